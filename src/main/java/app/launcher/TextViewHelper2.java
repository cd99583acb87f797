/*
 * Static pass-throughs to TextView for setting the text locale and for setting or reading the
 * relative compound drawables.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.util.Locale;

public abstract class TextViewHelper2 {
    public static void setTextLocale(TextView textView, Locale locale) {
        textView.setTextLocale(locale);
    }

    /**
     * Arguments run start, top, end, bottom; each drawable takes its intrinsic bounds, and null
     * leaves that side empty.
     */
    public static void setRelativeDrawables(TextView textView, Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawable2, drawable3, drawable4);
    }

    public static Drawable[] getRelativeDrawables(TextView textView) {
        return textView.getCompoundDrawablesRelative();
    }
}
