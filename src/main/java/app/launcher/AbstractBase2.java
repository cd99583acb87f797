/*
 * Empty abstract class that declares no fields, constructors or methods.
 */
package app.launcher;

public abstract class AbstractBase2 {}
