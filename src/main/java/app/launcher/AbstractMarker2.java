/*
 * Declares an empty abstract class that holds no state and has no behavior.
 */
package app.launcher;

public abstract class AbstractMarker2 {
}
