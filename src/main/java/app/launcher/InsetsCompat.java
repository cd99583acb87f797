/*
 * Static helpers that each make one Android platform call and hand back its result unchanged,
 * covering window-inset types, insets controllers and insets animations, a Surface frame-rate hint
 * and fields of ApplicationExitInfo records. The class is abstract and keeps no state, so the
 * methods share nothing and can be called in any order. The helpers forward their arguments
 * directly, so a null receiver fails inside the helper with a NullPointerException. Inset type
 * arguments are bit masks built from imeType(), statusBarsType() and navigationBarsType(), and
 * several types can be combined with bitwise OR.
 */
package app.launcher;

import android.app.ApplicationExitInfo;
import android.graphics.Insets;
import android.view.Surface;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class InsetsCompat {
    public static int imeType() {
        return WindowInsets.Type.ime();
    }

    public static WindowInsetsController getInsetsController(View view) {
        return view.getWindowInsetsController();
    }

    public static void setAnimationCallback(View view, WindowInsetsAnimation.Callback callback) {
        view.setWindowInsetsAnimationCallback(callback);
    }

    public static long getDurationMillis(WindowInsetsAnimation windowInsetsAnimation) {
        return windowInsetsAnimation.getDurationMillis();
    }

    public static float getInterpolatedFraction(WindowInsetsAnimation windowInsetsAnimation) {
        return windowInsetsAnimation.getInterpolatedFraction();
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    /**
     * ApplicationExitInfo reports this memory size, like the PSS in getPss, in kilobytes.
     */
    public static long getRss(ApplicationExitInfo applicationExitInfo)  {
        return applicationExitInfo.getRss();
    }

    public static void noOp() {
    }

    public static int getImportance(ApplicationExitInfo applicationExitInfo) {
        return applicationExitInfo.getImportance();
    }

    public static String getProcessName(ApplicationExitInfo applicationExitInfo)  {
        return applicationExitInfo.getProcessName();
    }

    /**
     * Hides every inset type set in the mask, for example imeType() to close the soft keyboard;
     * showInsets below is the reverse.
     */
    public static void hideInsets(WindowInsetsController windowInsetsController, int type) {
        windowInsetsController.hide(type);
    }

    public static void removeControllableInsetsListener(
            WindowInsetsController windowInsetsController, WindowInsetsController.OnControllableInsetsChangedListener listener
    ) {
        windowInsetsController.removeOnControllableInsetsChangedListener(listener);
    }

    /**
     * Unlike getInsets, this gives the size the bars would take even while they are hidden, so a
     * layout can reserve room that stays stable when bars appear or vanish.
     */
    public static Insets getInsetsIgnoringVisibility(WindowInsets windowInsets, int type) {
        return windowInsets.getInsetsIgnoringVisibility(type);
    }

    /**
     * The raw fraction runs from 0 at the animation's start to 1 at its end;
     * getInterpolatedFraction gives the same progress passed through the animation's interpolator.
     */
    public static void setFraction(WindowInsetsAnimation windowInsetsAnimation, float fraction) {
        windowInsetsAnimation.setFraction(fraction);
    }

    /**
     * The compatibility argument is one of the Surface.FRAME_RATE_COMPATIBILITY_ constants and
     * tells the system how strictly to match the requested rate.
     */
    public static void setFrameRate(Surface surface, float frameRate, int compatibility) {
        surface.setFrameRate(frameRate, compatibility);
    }

    public static void addControllableInsetsListener(
            WindowInsetsController windowInsetsController, WindowInsetsController.OnControllableInsetsChangedListener listener
    ) {
        windowInsetsController.addOnControllableInsetsChangedListener(listener);
    }

    public static int statusBarsType() {
        return WindowInsets.Type.statusBars();
    }

    public static int navigationBarsType() {
        return WindowInsets.Type.navigationBars();
    }

    public static Insets getInsets(WindowInsets windowInsets, int type) {
        return windowInsets.getInsets(type);
    }

    /**
     * The lower bound is the inset size at one end of the animation and the upper bound the size
     * at the other; getLowerBound and getUpperBound read them back.
     */
    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static Insets getUpperBound(WindowInsetsAnimation.Bounds bounds) {
        return bounds.getUpperBound();
    }

    public static long getPss(ApplicationExitInfo applicationExitInfo) {
        return applicationExitInfo.getPss();
    }

    /**
     * The type mask says which insets the new animation moves, for example imeType() alone for a
     * keyboard animation; its duration is in milliseconds.
     */
    public static WindowInsetsAnimation createAnimation(
            int typeMask, Interpolator interpolator, long durationMillis
    ) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static float getFraction(WindowInsetsAnimation windowInsetsAnimation) {
        return windowInsetsAnimation.getFraction();
    }

    public static int getTypeMask(WindowInsetsAnimation windowInsetsAnimation) {
        return windowInsetsAnimation.getTypeMask();
    }

    public static int getPid(ApplicationExitInfo applicationExitInfo) {
        return applicationExitInfo.getPid();
    }

    public static void showInsets(WindowInsetsController windowInsetsController, int type) {
        windowInsetsController.show(type);
    }

    /**
     * Returning this shared constant from an insets listener marks the insets as used up, so they
     * are not passed on to child views.
     */
    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }

    /**
     * The cast fails with ClassCastException for any other kind of object, and null passes through
     * as null.
     */
    public static WindowInsetsAnimation toAnimation(Object object) {
        return (WindowInsetsAnimation) object;
    }

    public static Insets getLowerBound(WindowInsetsAnimation.Bounds bounds) {
        return bounds.getLowerBound();
    }
}
