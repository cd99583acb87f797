/*
 * Preference row whose check box shows or hides a block of text under it, animating the resize.
 * bindViewHolder inflates that text view into the row container once and stores it as the check
 * box tag. onItemClick reads it back from that tag, so a row must be bound before it is clicked.
 * The text comes from textRes when set, else from text, and the summary comes from authorRes when
 * set.
 */
package app.launcher;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import dralalio.launcher.R;

public final class ExpandableTextPreference extends PrefItem {
    public CharSequence text;
    public boolean expanded;
    public int textRes = -1;
    /** The author line, shown as the summary. */
    public int authorRes = -1;
    /**
     * The only constructor sets this to true, so binding always picks the monospace typeface.
     */
    public final boolean monospace;

    public ExpandableTextPreference(String key) {
        super(key);
        this.monospace = true;
    }

    @Override
    public final void onItemClick(PrefViewHolder holder) {
        // The stored state is flipped first so the check box and the visibility below follow the
        // new value.
        boolean toggled = !this.expanded;
        ExpandableTextPreference preference = this;
        preference.expanded = toggled;
        View view = holder.checkBox;
        ((CheckBox) view).setChecked(preference.expanded);
        View tag = (TextView) ((CheckBox) view).getTag();
        ViewGroup parent = (ViewGroup) tag.getParent();
        // The transition must begin before the visibility change so ChangeBounds can animate the
        // parent's resize; 0 is VISIBLE and 8 is GONE.
        TransitionManager.beginDelayedTransition(parent, new ChangeBounds());
        tag.setVisibility(this.expanded ? 0 : 8);
    }

    @Override
    public final CharSequence getSummary(android.content.Context context) {
        return this.authorRes != -1 ? context.getResources().getText(this.authorRes) : super.getSummary(context);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.map_preference_widget_expand_arrow;
    }

    @Override
    public final void bindViewHolder(PrefViewHolder holder) {
        super.bindViewHolder(holder);
        CheckBox view = (CheckBox) holder.checkBox;
        Object tag = view.getTag();
        // A recycled holder already carries the text view as its tag, so that view is reused
        // instead of inflated again.
        TextView textView = tag instanceof TextView ? (TextView) tag : null;
        if (textView == null) {
            // the expandable text is inflated into the item container once and kept as the check box tag
            textView = (TextView) LayoutInflater.from(view.getContext())
                    .inflate(R.layout.map_preference_expand_text, (ViewGroup) holder.container)
                    .findViewById(android.R.id.message);
        }
        view.setTag(textView);
        int resId = this.textRes;
        // textRes -1 means no resource; the plain text field is used instead.
        if (resId != -1) {
            textView.setText(resId);
        } else {
            textView.setText(this.text);
        }
        textView.setTypeface(this.monospace ? Typeface.MONOSPACE : Typeface.SANS_SERIF);
        // Reads the theme attribute and falls back to the default color resource when the theme
        // does not define it; recycle hands the TypedArray back once the color is read.
        TypedArray array = textView.getContext().obtainStyledAttributes(new int[]{R.attr.expandableTextBackgroundColor});
        textView.setBackgroundColor(array.getColor(0,
                ContextCompat.getColor(textView.getContext(), R.color.expandableTextBackgroundColorDefault)));
        array.recycle();
        textView.setEnabled(this.enabled);
        view.setChecked(this.expanded);
        TransitionManager.beginDelayedTransition((ViewGroup) textView.getParent(), new ChangeBounds());
        textView.setVisibility(!this.expanded ? 8 : 0);
    }

}
