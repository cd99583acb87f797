package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.jvm.functions.Function1;

/**
 * A row or dialog icon given as a drawable resource tinted with a colour resource (an app's
 * brand colour, as the community links use), or as a ready drawable. The options sheet loads it
 * with the sheet's context (a function of the context).
 */
public final class IconSpec implements Function1<Context, Drawable> {
    public final int iconRes;
    public final int colorRes;
    public final Drawable drawable;

    public IconSpec(int iconRes, int colorRes, Drawable drawable) {
        this.iconRes = iconRes;
        this.colorRes = colorRes;
        this.drawable = drawable;
    }

    @Override
    public Drawable invoke(Context context) {
        if (drawable != null) {
            return drawable;
        }
        Drawable icon = ContextCompat.getDrawable(context, iconRes);
        if (icon == null || colorRes == 0) {
            return icon;
        }
        icon = DrawableCompat.wrap(icon.mutate());
        DrawableCompat.setTint(icon, ContextCompat.getColor(context, colorRes));
        return icon;
    }
}
