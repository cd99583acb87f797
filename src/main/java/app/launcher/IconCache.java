package app.launcher;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.UserHandle;

/**
 * Turns app icons into the launcher's icons for one icon size: drawn once into a bitmap of that
 * size, non-adaptive icons optionally reshaped onto an adaptive background (the callers badge them
 * for their profile beforehand). IconSizeManager keeps one per size (its getCache()).
 */
public class IconCache implements StateMarker {
    /** Inset of a legacy icon placed on an adaptive background (its safe zone). */
    private static final float LEGACY_ICON_INSET = 0.2f;

    public final Context context;
    public final int iconSize;
    /** The density to ask app icons in (LauncherActivityInfo.getIcon(density)). */
    public final int density;

    public IconCache(Context context, int iconSize) {
        this.context = context;
        this.iconSize = iconSize;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.density = am != null ? am.getLauncherLargeIconDensity()
                : context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * The launcher icon of the drawable: reshaped when asked and it is not adaptive already,
     * drawn at the icon size; user is the profile it belongs to, already badged by the caller.
     */
    public Drawable cacheIcon(Drawable icon, UserHandle user, boolean shouldReshapeNonAdaptiveIcons) {
        Drawable shaped = icon;
        if (shouldReshapeNonAdaptiveIcons && Build.VERSION.SDK_INT >= 26
                && !(icon instanceof AdaptiveIconDrawable)) {
            shaped = new AdaptiveIconDrawable(new ColorDrawable(Color.WHITE),
                    new InsetDrawable(icon, LEGACY_ICON_INSET));
        }
        int size = iconSize > 0 ? iconSize : Math.max(1, icon.getIntrinsicWidth());
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        shaped.setBounds(0, 0, size, size);
        shaped.draw(canvas);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public Drawable loadIcon(Drawable icon, UserHandle user, boolean shouldReshapeNonAdaptiveIcons) {
        return cacheIcon(icon, user, shouldReshapeNonAdaptiveIcons);
    }

    /**
     * The launcher icon of an app item (suspend; AppIconRequest is its frame): icon when one is at
     * hand, else the item's own icon (badged when badged is set, AppInfo.loadIconBadged), drawn by
     * cacheIcon for user. loader and session are the frame's slots for its callers' icon loader and
     * service; this size's cache needs neither.
     */
    public final Object dispatchAll(IconLoader loader, AppInfo info, IconService session, UserHandle user,
            Drawable icon, boolean reshape, boolean badged, kotlin.coroutines.Continuation continuation) {
        AppIconRequest frame;
        if (continuation instanceof AppIconRequest
                && (((AppIconRequest) continuation).flags & Integer.MIN_VALUE) != 0) {
            frame = (AppIconRequest) continuation;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new AppIconRequest(this, continuation);
        }
        Object result = frame.result;
        if (frame.flags == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            if (icon != null) {
                return cacheIcon(icon, user, reshape);
            }
            frame.info = info;
            frame.user = user;
            frame.savedFlag = reshape;
            frame.flags = 1;
            result = badged ? info.loadIconBadged(context, frame) : info.loadIcon(context, frame);
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            user = frame.user;
            reshape = frame.savedFlag;
        }
        return cacheIcon((Drawable) result, user, reshape);
    }
}
