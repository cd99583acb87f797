/*
 * A single-method interface for a unit of work with no arguments and no result.
 */
package app.launcher;

public interface Task {
    void execute();
}
