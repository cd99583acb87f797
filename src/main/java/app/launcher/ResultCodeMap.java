/*
 * Turns each LifecycleSupport ordinal into a case number for a switch. For example, ordinal 3
 * gives case 1 and ordinal 0 gives case 6. Any slot that is not assigned keeps the default 0.
 */
package app.launcher;

/** Switch lookup table indexed by the ordinals of {@link LifecycleSupport#values}. */
public abstract class ResultCodeMap {
    /**
     * The array has one slot per LifecycleSupport constant, so each ordinal up to the last is a
     * valid index.
     */
    public static final int[] mapping = new int[LifecycleSupport.values.clone().length];

    static {
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
