/*
 * Declares an empty final class that has no members and no behaviour.
 */
package app.launcher;

public final class Placeholder {
}
