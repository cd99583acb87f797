/*
 * Holder that keeps a typed reference to the TextView it also passes to HolderBase.
 */
package app.launcher;

import android.widget.TextView;

public final class TextViewHolder extends HolderBase {
    public final TextView textView;

    public TextViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
