/*
 * List row holder for items with an optional checkbox, a summary line and an optional icon. The
 * constructor finds its views by resource id, registers clicks through the presenter and adds a
 * long-click listener. Each bind runs the base binding, then sets the checked state, summary and
 * enabled state, and notifies the item's bound callback. Icons load in a coroutine in the
 * presenter's scope, and iconJob holds that job so a later rebind can cancel it.
 */
package app.launcher;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import np.NPFog;
import kotlinx.coroutines.Job;

public final class ShortcutViewHolder extends SheetRowHolder {
    public final ItemHost adapter;
    public final CompoundButton checkBox;
    public final TextView label;
    public final AppCompatImageView iconView;
    public Job iconJob;
    /**
     * The checkbox and icon view may be missing from the layout because binding checks them for
     * null, but the summary label is used without a check and must exist.
     */
    public ShortcutViewHolder(final ItemHost presenter, final View view) {
        super(presenter, view);
        this.adapter = presenter;
        View findViewById = view.findViewById(NPFog.d(2122457530));
        this.checkBox = (CompoundButton) findViewById;
        this.label = (TextView)view.findViewById(NPFog.d(2122457939));
        this.iconView = (AppCompatImageView)view.findViewById(NPFog.d(2122457172));
        presenter.attach(this, view, RowAction.CLICK);
        final RowAction longPress = RowAction.LONG_CLICK;
        view.setOnLongClickListener(new LongClickListener(this, longPress, presenter, 1));
    }

    /**
     * Both bind entry points cast to CompoundItem, so any other item type fails with
     * ClassCastException.
     */
    @Override
    public final void bind(final ListItem listItem) {
        bindCompound((CompoundItem) listItem);
    }

    @Override
    public final void bindPreference(final BaseItem preferenceItem) {
        bindCompound((CompoundItem) preferenceItem);
    }

    public final void bindCompound(final CompoundItem compoundItem) {
        super.bindPreference(compoundItem);
        final CompoundButton checkBox = this.checkBox;
        if (checkBox != null) {
            checkBox.setChecked(compoundItem.checked);
        }
        final CharSequence summary = compoundItem.summary;
        final boolean hasSummary = summary != null && summary.length() != 0;
        final TextView label = this.label;
        // A null or empty summary hides the label with GONE, so it takes no space.
        label.setVisibility(hasSummary ? View.VISIBLE : View.GONE);
        if (hasSummary) {
            label.setText(summary);
        }
        final View rootView = this.rootView;
        final boolean enabled = compoundItem.enabled;
        rootView.setClickable(enabled);
        rootView.setEnabled(enabled);
        final HolderCallback callback = compoundItem.boundCallback;
        if (callback != null) {
            callback.onBound(this);
        }
        final AppCompatImageView iconView = this.iconView;
        if (iconView != null) {
            // Cancel any icon load still running for a previously bound item.
            final Job previousJob = this.iconJob;
            if (previousJob != null) {
                previousJob.cancel(null);
                this.iconJob = null;
            }
            // Visibility depends only on whether the item has an icon source, not on whether the
            // icon has loaded yet.
            iconView.setVisibility(compoundItem.iconSource == null ? View.GONE : View.VISIBLE);
            if (compoundItem.iconLoaded) {
                iconView.setImageDrawable(compoundItem.iconDrawable);
            } else {
                // The view is cleared first, so a recycled row does not show the previous item's
                // icon while the new one loads.
                iconView.setImageDrawable(null);
                final ItemHost presenter = this.adapter;
                this.iconJob = CoroutineLauncher.launch(presenter.scope, null, new IconLoadTask(compoundItem, presenter, iconView, null), 3);
            }
        }
    }
}
