/*
 * Single-method mapping from one Value to another Value.
 */
package app.launcher;

public interface Transform {
    Value apply(Value tag);
}
