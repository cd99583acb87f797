/*
 * Declares a single accessor that returns an untyped value from its implementor.
 */
package app.launcher;

public interface ValueHolder5 {
    Object getValue();
}
