/*
 * Holds one preference row's state and binds it into a PrefViewHolder's views. An item must have
 * its adapter set before onBindViewHolder, which throws otherwise; notifyPreferenceChanged then
 * asks that adapter's list model to rebind the item's stored position. getSummary picks the
 * summary text by enabled state, and needsAnimation makes the next bind flash the row.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;

public class PrefItem extends PrefDefinition {
    public boolean enabled;
    public PrefScreenResult adapter;
    public int position;
    public SharedPreferences preferences;
    public Object preferenceListener;
    /**
     * Set to request a highlight; the next bind clears it, so each request flashes the row on one
     * bind only.
     */
    public final AtomicBoolean needsAnimation = new AtomicBoolean(false);
    /** Told after each tap on the row was handled; none unless a host sets one. */
    public ClickObserver observer;

    public PrefItem(String key) {
        super(key);
        this.enabled = true;
    }

    /**
     * Does nothing until an adapter with a list model is attached; position must match the row the
     * item is bound to, and 1 is passed as the change payload.
     */
    public final void notifyPreferenceChanged() {
        PrefScreenResult prefScreenResult = this.adapter;
        if (prefScreenResult != null) {
            int position = this.position;
            androidx.recyclerview.widget.RecyclerView.Adapter listModel = prefScreenResult.listModel;
            if (listModel != null) {
                listModel.notifyItemChanged(position, 1);
            }
        }
    }

    public void onClick() {
    }

    /** A tap on the bound row (MultiActionClickListener 2): its click listener, then onClick. */
    public final void bind(PrefViewHolder holder) {
        onItemClick(holder);
    }

    public CharSequence getSummary(Context context) {
        // When disabled, uses summaryOffRes, then summaryOffText. Otherwise uses summaryRes,
        // then summary. -1 means no resource, and the result may be null.
        return (this.enabled || this.summaryOffRes == -1) ? (this.enabled || this.summaryOffText == null) ? this.summaryRes != -1 ? context.getResources().getText(this.summaryRes) : this.summary : this.summaryOffText : context.getResources().getText(this.summaryOffRes);
    }

    public void onPrepareViewHolder(PrefViewHolder holder) {
    }

    public void onBindViewHolder(PrefViewHolder holder) {
        int frameVisibility;
        int gravity;
        PrefScreenResult prefScreenResult = this.adapter;
        if (prefScreenResult == null) {
            // Binding reads the screen's settings (hideWidgets, centered), so an unattached item
            // is an error.
            throw new IllegalStateException("Trying to bind view for a preference not attached to a screen!".toString());
        }
        View itemView = holder.itemView;
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // -2 is WRAP_CONTENT; a hidden item collapses to zero height and is set GONE, skipping the
        // rest of the bind.
        layoutParams.height = this.visible ? -2 : 0;
        if (!this.visible) {
            itemView.setVisibility(8);
            return;
        }
        if (this.enabled != itemView.isEnabled()) {
            PrefViewHolder.setViewEnabled(itemView, this.enabled);
        }
        ImageView imageView = holder.imageView;
        // An icon resource wins over an icon drawable, and the widget frame's visibility follows
        // whether either is set.
        if (imageView != null && this.iconRes != -1) {
            imageView.setImageResource(this.iconRes);
            frameVisibility = 0;
        } else if (imageView != null && this.icon != null) {
            imageView.setImageDrawable(this.icon);
            frameVisibility = 0;
        } else {
            if (imageView != null) {
                imageView.setImageDrawable(null);
            }
            // Without an icon the frame keeps its space unless the screen hides it
            frameVisibility = prefScreenResult.hideWidgets ? 8 : 0;
        }
        View widgetFrame = holder.widgetFrame;
        widgetFrame.setVisibility(frameVisibility);
        // 17 centers content; 8388627 is start with vertical centering.
        if (widgetFrame.getVisibility() == 0 && (widgetFrame instanceof LinearLayout)) {
            if (prefScreenResult.centered) {
                gravity = 17;
            } else {
                gravity = 8388627;
            }
            ((LinearLayout) widgetFrame).setGravity(gravity);
        }
        int titleRes = this.titleRes;
        TextView titleView = holder.title;
        if (titleRes != -1) {
            titleView.setText(titleRes);
        } else {
            titleView.setText(this.title);
        }
        // Line limits come from shared CursorColumns values, not from the item.
        titleView.setMaxLines(CursorColumns.titleMaxLines);
        TextView summaryView = holder.summary;
        if (summaryView != null) {
            CharSequence summary = getSummary(summaryView.getContext());
            summaryView.setText(summary);
            summaryView.setMaxLines(CursorColumns.summaryMaxLines);
            // A null summary sets the summary view GONE.
            summaryView.setVisibility(summary != null ? 0 : 8);
        }
        TextView detailView = holder.detail;
        if (detailView != null) {
            // Same order as the title: resource first, then text, and the view is hidden when
            // neither exists.
            if (this.secondaryRes != -1) {
                detailView.setText(this.secondaryRes);
                detailView.setVisibility(0);
            } else if (this.secondaryText == null) {
                detailView.setText(null);
                detailView.setVisibility(8);
            } else {
                detailView.setText(this.secondaryText);
                detailView.setVisibility(0);
            }
        }
        ViewGroup viewGroup = holder.widgetContainer;
        if (viewGroup != null) {
            // The container shows only when it has child views and the item is not a
            // SeekBarPreference.
            viewGroup.setVisibility(viewGroup.getChildCount() > 0 && !(this instanceof SeekBarPreference) ? 0 : 8);
        }
        itemView.setVisibility(0);
        if (this.needsAnimation.getAndSet(false)) {
            // One runnable is posted twice, at 300 and 600 ms, so it runs two times on the same
            // view.
            HighlightRunnable highlightRunnable = new HighlightRunnable(itemView, 0);
            itemView.postDelayed(highlightRunnable, 300L);
            itemView.postDelayed(highlightRunnable, 600L);
        }
    }

    /**
     * -1 means no widget layout; subclasses may override this.
     */
    public int getWidgetLayoutRes() {
        return -1;
    }
}
