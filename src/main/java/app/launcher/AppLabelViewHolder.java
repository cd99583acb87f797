/*
 * Binds one list row: a title with a line limit, an optional label below it that is hidden when
 * there is no text, and whether the row takes clicks at all. bind does the work; bindDefaults
 * replaces masked arguments with defaults and then calls bind.
 */
package app.launcher;

import android.view.View;
import android.widget.TextView;

public final class AppLabelViewHolder extends BaseViewHolder {

    public AppLabelViewHolder(ViewHolderHost host, View itemView, int bottomMargin) {
        super(host, itemView, bottomMargin, true, false);
    }

    // each set bit of defaults selects the default for one argument
    public static void bindDefaults(
            AppLabelViewHolder holder,
            int maxLines,
            CharSequence text,
            int maxTextLines,
            int defaults) {
        if ((defaults & 1) != 0) {
            maxLines = 1;
        }
        if ((defaults & 4) != 0) {
            maxTextLines = 1;
        }
        // Only bit 8 decides enabled; for example defaults 9 gives maxLines 1 and an enabled row,
        // while 5 sets both line limits to 1 and leaves the row disabled.
        defaults &= 8;
        boolean enabled = defaults != 0;
        holder.bind(maxLines, text, maxTextLines, enabled);
    }

    @Override
    public final String toString() {
        titleView.getText();
        label.getText();
        return "Flvh(ht=***, ct=***)";
    }

    public final void bind(int maxLines, CharSequence headerText, int descMaxLines, boolean enabled) {
        itemView.setClickable(enabled);
        itemView.setEnabled(enabled);
        titleView.setMaxLines(maxLines);

        // Null and empty text both hide the label with GONE so it takes no space, and its old text
        // and line limit are then left untouched.
        boolean hasText = headerText != null && headerText.length() != 0;
        int visibility = hasText ? View.VISIBLE : View.GONE;
        TextView label = this.label;
        label.setVisibility(visibility);

        if (hasText) {
            label.setText(headerText);
            label.setMaxLines(descMaxLines);
        }
    }
}
