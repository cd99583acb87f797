/*
 * Declares an empty abstract class with no members in this package.
 */
package app.launcher;

public abstract class EmptyBase {}
