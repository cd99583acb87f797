/*
 * Single-method contract for anything whose pending work can be cancelled.
 */
package app.launcher;

public interface Cancelable {
    void cancel();
}
