package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * What the home clock's line under the date shows (the agenda tip's preview of it, CardBinder):
 * the text (the next appointment or the weather) and its icon, 0 for none.
 */
public final class ViewState {
    public final CharSequence subtitleText;
    public final int iconRes;

    public ViewState(CharSequence subtitleText, int iconRes) {
        this.subtitleText = subtitleText;
        this.iconRes = iconRes;
    }

    public final Drawable createIcon(Context context) {
        return iconRes != 0 ? ContextCompat.getDrawable(context, iconRes) : null;
    }
}
