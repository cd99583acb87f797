package app.launcher;

import android.graphics.Bitmap;

/** A paper texture bitmap drawn over a thumbnail (DialogActionContinuation case 12). */
public final class PaperTexture {
    public final Bitmap image;

    public PaperTexture(Bitmap image) {
        this.image = image;
    }
}
