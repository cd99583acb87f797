/*
 * Four sizing modes, whose ordinals follow the declaration order shown.
 */
package app.launcher;

public enum SizeMode {
    FIXED,
    WRAP_CONTENT,
    MATCH_CONSTRAINT,
    MATCH_PARENT
}
