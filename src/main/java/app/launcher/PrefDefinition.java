package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * What every preference row shows: key, title, summary (with a disabled variant), icon and a
 * secondary text; -1 means "no resource", a resource wins over the plain text. Subclasses bind
 * the row (PrefItem) and react to taps.
 */
public abstract class PrefDefinition {

    /** Handles a tap on a row; returning true consumes it, false lets the row's own onClick run. */
    public interface OnClickListener {
        boolean onClick(PrefItem preference, PrefViewHolder holder);
    }

    public final String key;
    public int titleRes = -1;
    public CharSequence title = "";
    public int summaryRes = -1;
    public CharSequence summary;
    public int summaryOffRes = -1;
    public CharSequence summaryOffText;
    public int iconRes = -1;
    public Drawable icon;
    public int secondaryRes = -1;
    public CharSequence secondaryText;
    public boolean visible = true;
    public OnClickListener clickListener;

    public PrefDefinition(String key) {
        this.key = key;
    }

    public abstract void onClick();

    public abstract void notifyPreferenceChanged();

    /** Reads the stored value once the row is attached to its screen (preferences are set). */
    public void loadValue() {
    }

    /** Redraws the row, e.g. after its summary or state changed. */
    public final void refresh() {
        notifyPreferenceChanged();
    }

    public final void updateSummary() {
        notifyPreferenceChanged();
    }

    public abstract void onBindViewHolder(PrefViewHolder holder);

    public abstract int getWidgetLayoutRes();

    /** Tap on the row: the click listener first, then the row's own onClick. */
    public void onItemClick(PrefViewHolder holder) {
        OnClickListener listener = this.clickListener;
        if (listener == null || !listener.onClick((PrefItem) this, holder)) {
            onClick();
        }
    }

    public void bindViewHolder(PrefViewHolder holder) {
        onBindViewHolder(holder);
    }

    /** Layout inflated into the row's widget frame, or -1 for none. */
    public int getLayoutResId() {
        return getWidgetLayoutRes();
    }
}
