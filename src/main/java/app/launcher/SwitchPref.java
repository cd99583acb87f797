package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

/**
 * A row with an on/off switch stored under its key. A tap toggles it unless changeListener
 * rejects the new value; summaryOnRes, when set, is the summary while on.
 */
public class SwitchPref extends PrefItem {
    public boolean defaultValue;
    public boolean checked;
    public int summaryOnRes = -1;
    public BooleanFilter changeListener;

    public SwitchPref(String key) {
        super(key);
    }

    @Override
    public void loadValue() {
        SharedPreferences prefs = this.preferences;
        this.checked = prefs != null ? prefs.getBoolean(key, defaultValue) : defaultValue;
    }

    /** Sets and stores the state (the caller redraws the row). */
    public final void setChecked(boolean checked) {
        this.checked = checked;
        SharedPreferences prefs = this.preferences;
        if (prefs != null) {
            prefs.edit().putBoolean(key, checked).apply();
        }
    }

    @Override
    public void onClick() {
        boolean newValue = !checked;
        BooleanFilter listener = this.changeListener;
        if (listener == null || listener.accept(newValue)) {
            setChecked(newValue);
            notifyPreferenceChanged();
        }
    }

    @Override
    public CharSequence getSummary(Context context) {
        if (enabled && checked && summaryOnRes != -1) {
            return context.getResources().getText(summaryOnRes);
        }
        return super.getSummary(context);
    }

    @Override
    public void onBindViewHolder(PrefViewHolder holder) {
        super.onBindViewHolder(holder);
        ViewGroup container = holder.widgetContainer;
        if (container == null) {
            return;
        }
        CompoundButton toggle;
        if (container.getChildCount() > 0 && container.getChildAt(0) instanceof CompoundButton) {
            toggle = (CompoundButton) container.getChildAt(0);
        } else {
            container.removeAllViews();
            toggle = new Switch(container.getContext());
            // The row takes the taps; the switch only shows the state.
            toggle.setClickable(false);
            toggle.setFocusable(false);
            container.addView(toggle);
        }
        toggle.setChecked(checked);
        toggle.setEnabled(enabled);
        container.setVisibility(0);
    }
}
