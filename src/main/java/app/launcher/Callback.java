/*
 * Declares a single callback that receives a value together with an Event.
 */
package app.launcher;

public interface Callback {
    void accept(Object value, Event event);
}
