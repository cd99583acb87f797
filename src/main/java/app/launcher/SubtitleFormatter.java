/*
 * Joins a title and an optional subtitle into one CharSequence. The subtitle goes on a new line,
 * scaled to 0.85714287 of the normal text size.
 */
package app.launcher;

import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SubtitleFormatter {

    @NonNull
    public static CharSequence appendSmallSubtitle(@NonNull CharSequence title, @Nullable CharSequence subtitle) {
        // A null or empty subtitle returns the title itself, with no newline added.
        if (subtitle == null || subtitle.length() == 0) {
            return title;
        }
        RelativeSizeSpan smallSpan = new RelativeSizeSpan(0.85714287f);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(title);
        builder.append('\n');
        // The size span covers only the appended subtitle text, and flag 0 passes no extra span
        // flags.
        builder.append(subtitle, smallSpan, 0);
        return builder;
    }
}
