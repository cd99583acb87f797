/*
 * Calls WorkManager's Logger.tagWithPrefix for "InputMerger" when the class initializes.
 */
package app.launcher;

public abstract class InputMergerTag {
    public static final int defaultFlags = 0;

    static {
        androidx.work.Logger.tagWithPrefix("InputMerger");
    }
}
