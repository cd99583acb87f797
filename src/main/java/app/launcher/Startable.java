/*
 * Adds reset, start and stop calls to the Lifecycle contract.
 */
package app.launcher;

public interface Startable extends Lifecycle {
    void reset();
    void start();

    void stop();
}
