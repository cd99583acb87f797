package app.launcher;

import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;

/**
 * The font chooser: the font manager with the dialog host and account the chooser's dialogs use
 * (LookPrefScreen's FontChooserUiPayload); DialogActionContinuation2 case 19 lists the fonts.
 */
public final class FontManagerHolder {
    public final FontManager manager;
    public final FontManager capture;
    public final CacheableEntry context;
    public final AccountInfo account;
    /** The dialog host entry (context), under the name the chooser's selection step reads. */
    public final CacheableEntry entry;

    public FontManagerHolder(FontManager manager, CacheableEntry context, AccountInfo account) {
        this.manager = manager;
        this.capture = manager;
        this.context = context;
        this.account = account;
        this.entry = context;
    }

    /**
     * A single-choice font row whose title is drawn in its own typeface. pro marks the Pro
     * family row; choosing it is gated by the chooser's onChange, not here. Mask bit 3 drops the
     * summary, bit 6 the action.
     */
    public static void addFontItem(DialogBuilder sheet, Object key, CharSequence title, CharSequence summary,
            Typeface typeface, Object action, boolean pro, int mask) {
        CharSequence styled = title;
        if (typeface != null && title != null && Build.VERSION.SDK_INT >= 28) {
            SpannableString s = new SpannableString(title);
            s.setSpan(TextApiHelper.newTypefaceSpan(typeface), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            styled = s;
        }
        SheetRows.addRow(sheet, key, styled, (mask & 8) != 0 ? null : summary, null,
                (mask & 64) != 0 ? null : action, false, SheetRows.CONTROL_SINGLE);
    }
}
