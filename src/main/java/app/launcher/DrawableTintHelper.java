/*
 * Lazily creates one shared instance that wraps AppCompat's ResourceManagerInternal with FileStore
 * hooks installed, and loads drawables through it. Static helpers turn a TintInfo into a
 * PorterDuff colour filter on a drawable. Instance creation is synchronized on the class and
 * getDrawable on the instance, so these are separate locks.
 */
package app.launcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.widget.TintInfo;

/**
 * Helper for accessing features in {@link Drawable}.
 */
public final class DrawableTintHelper {

    /**
     * Used when a TintInfo has a tint list but no tint mode.
     */
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    /**
     * Null until ensureInstance runs; it is written only while the class lock is held.
     */
    public static DrawableTintHelper instance;

    public ResourceManagerInternal delegate;

    /**
     * Creates the instance, fetches the shared resource manager and installs hooks once; later
     * calls find it non-null and do nothing.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new DrawableTintHelper();
            instance.delegate = ResourceManagerInternal.get();
            instance.delegate.setHooks(new FileStore());
        }
    }

    /**
     * Calling ensureInstance again re-checks null under the same lock, so two callers never build
     * two instances.
     */
    public static synchronized DrawableTintHelper getInstance() {
        if (instance == null) {
            ensureInstance();
        }
        return instance;
    }

    public final synchronized Drawable getDrawable(Context context, int resId) {
        return this.delegate.getDrawable(context, resId);
    }

    /**
     * Applies a tint chosen for the given state array, not for the drawable's own state. If mutate
     * returns a different object, the method returns without changing anything.
     */
    public static void applyTint(Drawable drawable, TintInfo tintInfo, int[] state) {
        PorterDuff.Mode defaultMode = DEFAULT_TINT_MODE;
        int[] drawableState = drawable.getState();
        int[] selectedStateSet = ThemeUtils.SELECTED_STATE_SET;
        if (drawable.mutate() == drawable) {
            // Re-apply the state so that layers pick up the new filter
            if (drawable instanceof LayerDrawable) {
                if (drawable.isStateful()) {
                    // Setting an empty array first makes the following setState differ from the
                    // current state.
                    drawable.setState(new int[0]);
                    drawable.setState(drawableState);
                }
            }
            // With neither a list nor a mode, any existing filter is removed.
            if (!tintInfo.mHasTintList && !tintInfo.mHasTintMode) {
                drawable.clearColorFilter();
            } else {
                ColorStateList tintList;
                PorterDuff.Mode tintMode = null;
                if (tintInfo.mHasTintList) {
                    tintList = (ColorStateList) tintInfo.mTintList;
                } else {
                    tintList = null;
                }
                if (tintInfo.mHasTintMode) {
                    tintMode = (PorterDuff.Mode) tintInfo.mTintMode;
                } else {
                    tintMode = DEFAULT_TINT_MODE;
                }
                PorterDuffColorFilter colorFilter = null;
                // The mode is never null here. If only a mode is set, tintList is null and the
                // filter stays null, so setColorFilter clears it.
                if (tintList != null && tintMode != null) {
                    // Falls back to colour 0 when no entry of the list matches the state.
                    int color = tintList.getColorForState(state, 0);
                    colorFilter = ResourceManagerInternal.getPorterDuffColorFilter(color, tintMode);
                }
                drawable.setColorFilter(colorFilter);
            }
            // On API 23 and lower the drawable is invalidated explicitly after the filter changes.
            if (Build.VERSION.SDK_INT <= 23) {
                drawable.invalidateSelf();
            }
        }
    }

    public static synchronized PorterDuffColorFilter createTintFilter(int color, PorterDuff.Mode mode) {
        return ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
    }
}
