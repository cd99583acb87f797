/*
 * One-method interface for any object that offers a no-argument refresh action.
 */
package app.launcher;

public interface Refreshable {
    void refresh();
}
