/*
 * Single-method callback interface that takes one object and returns nothing.
 */
package app.launcher;

public interface ValueConsumer {
    void accept(Object obj);
}
