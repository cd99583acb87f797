package app.launcher;

import android.graphics.Bitmap;

import coil.bitmap.BitmapPool;
import coil.size.Size;
import coil.transform.Transformation;
import kotlin.coroutines.Continuation;

/**
 * Crops a wallpaper thumbnail about its centre to the width/height ratio of the full-size preview
 * (WallpaperViewHolder), so the tile shows the part of the wallpaper the preview will.
 */
public final class AspectRatioTransformation implements Transformation {
    public final float ratio;

    public AspectRatioTransformation(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public String key() {
        return "aspect:" + ratio;
    }

    @Override
    public Object transform(BitmapPool pool, Bitmap input, Size size, Continuation<? super Bitmap> continuation) {
        int width = input.getWidth();
        int height = input.getHeight();
        if (ratio <= 0f || width == 0 || height == 0) {
            return input;
        }
        int cropWidth = width;
        int cropHeight = Math.round(width / ratio);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * ratio);
        }
        if (cropWidth == width && cropHeight == height) {
            return input;
        }
        return Bitmap.createBitmap(input, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }
}
