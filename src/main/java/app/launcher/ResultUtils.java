// Hands on to kotlin.ResultKt (Kotlin standard library).
package app.launcher;

import kotlin.ResultKt;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** libsu's cached main shell (merged here by R8): RootShellProvider keeps the newest in slot 0 while enabled. */
    public static boolean enabled;
    public static final Shell[] shells = new Shell[1];

    /** Colours a view's background (FirstStartDialog's overlays). */
    public static void applyColor(android.view.View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void requireNoFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * The first field of the wallpaper image holders (WallpaperViewHolder; ExpandableCardViewHolder's
     * wallpaper header, as createContainer): neither reads it; see DefaultImageLoader.
     */
    public static DefaultImageLoader createImageLoader() {
        return new DefaultImageLoader();
    }

    /** ExpandableCardViewHolder's name for createImageLoader. */
    public static Object createContainer() {
        return createImageLoader();
    }
}
