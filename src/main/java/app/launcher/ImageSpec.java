/*
 * Immutable description of an image: its content Uri, pixel size, rotation and whether it has
 * transparency.
 */
package app.launcher;

import android.net.Uri;

import java.util.Objects;

public final class ImageSpec {
    public final int width;
    public final int height;
    public final int rotation;
    public final Uri contentUri;
    public final boolean transparent;

    public ImageSpec(Uri contentUri, int width, int height, boolean transparent, int rotation) {
        // A null Uri throws NullPointerException; width, height and rotation are stored unchecked.
        Objects.requireNonNull(contentUri);
        this.contentUri = contentUri;
        this.width = width;
        this.height = height;
        this.transparent = transparent;
        this.rotation = rotation;
    }
}
