/*
 * Declares an abstract class with no members, so subclasses inherit only what Object provides.
 */
package app.launcher;

public abstract class EmptyBase {}
