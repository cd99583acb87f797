/*
 * Enumerates four lock states, from NONE through UNLOCKED_BUT_ACT_AS_LOCKED.
 */
package app.launcher;

public enum LockState {
    NONE,
    UNLOCKED,
    LOCKED,
    UNLOCKED_BUT_ACT_AS_LOCKED
}
