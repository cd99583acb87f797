/*
 * Holds one int constant, DEFAULT_VALUE, fixed at zero.
 */
package app.launcher;

public interface DefaultValues2 {
    int DEFAULT_VALUE = 0;
}
