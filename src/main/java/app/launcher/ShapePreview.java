package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import kotlin.jvm.functions.Function1;

/**
 * The shape picker's preview (IconPackDialogFunction 1): the glyph of the shape chosen now (the
 * stored one until a row is tapped), as a function of the sheet's context.
 */
public final class ShapePreview implements Function1 {
    public final PreviewLoader loader;
    public int shape;

    public ShapePreview(PreviewLoader loader) {
        this.loader = loader;
        this.shape = loader.storedShape();
    }

    @Override
    public Object invoke(Object context) {
        int res = shape == 2 ? R.drawable.ic_ip_act_circle : shape == 4 ? R.drawable.ic_ip_act_rounded_rectangle : R.drawable.ic_ip_act_squircle;
        return androidx.core.content.ContextCompat.getDrawable((Context) context, res);
    }
}
