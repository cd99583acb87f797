package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * The icon-shape chooser's row icons (LambdaDispatcher 26 shares one among its rows): each shape
 * row shows its glyph (circle, squircle, rounded rectangle). (ShapeChooser is another role: the
 * avatar / effect shape source.)
 */
public final class ShapeIcons {
    public final int arity;

    public ShapeIcons(int arity) {
        this.arity = arity;
    }

    public Drawable iconFor(Context context, int iconRes) {
        return ContextCompat.getDrawable(context, iconRes);
    }
}
