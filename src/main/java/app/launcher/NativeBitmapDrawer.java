package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * The texture step of the thumbnail drawers (DialogActionContinuation 11 and 12): draws the src
 * region of a bitmap over the drawer's canvas in the scheme colour (BitmapDrawer.drawBitmap).
 * opaque and mask are the decompiled call's flag and defaults mask; the stand-in drawer has no
 * use for them.
 */
public final class NativeBitmapDrawer {
    private NativeBitmapDrawer() {
    }

    public static void draw(BitmapDrawer drawer, Bitmap bitmap, int color, Rect src, boolean opaque, int mask) {
        drawer.drawBitmap(bitmap, color, src);
    }
}
