/*
 * Declares a type that reports a single int through count().
 */
package app.launcher;

public interface Countable {

    public int count();
}
