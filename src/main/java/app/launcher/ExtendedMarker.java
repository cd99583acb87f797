/*
 * Extends Callback2 without adding any members of its own.
 */
package app.launcher;

public interface ExtendedMarker extends Callback2 {
}
