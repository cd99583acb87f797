/*
 * Defines a class with no fields or methods.
 */
package app.launcher;

/**
 * Final, so it cannot be subclassed; Java supplies a public no-argument constructor.
 */
public final class EmptyHolder {
}
