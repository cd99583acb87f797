/*
 * Binds one list row in one of three layouts, picked by which constructor ran and recorded in
 * variant: 0 for ActionTile rows wired through a CalendarTileSource, 1 for IconTextItem rows wired
 * through an ItemOptionsAdapter, and 2 for OptionTip rows with no extra wiring. bind dispatches on
 * variant and casts the item to the matching type, so passing another type throws
 * ClassCastException. Optional text is hidden with GONE when empty rather than shown blank.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import np.NPFog;

public class MessageViewHolder extends BaseViewHolder<Object> {
    /**
     * Fixed per constructor; selects the branch taken in bind.
     */
    public final int variant;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public MessageViewHolder(ItemOptionsAdapter itemOptionsAdapter, View itemView) {
        super(itemView);
        this.variant = 1;
        ImageView icon = (ImageView) itemView.findViewById(NPFog.d(2122457172));
        this.iconView = icon;
        this.titleView = (TextView) itemView.findViewById(NPFog.d(2122457160));
        this.subtitleView = (TextView) itemView.findViewById(NPFog.d(2122457939));
        // Registers a ClickAction on the container view; the icon is then forced visible when the
        // layout has one.
        itemOptionsAdapter.attachToContainer(this, itemView, new ClickAction(itemOptionsAdapter, 1, this));
        if (icon != null) {
            icon.setVisibility(0);
        }
    }

    public MessageViewHolder(View view) {
        super(view);
        this.variant = 2;
        this.titleView = (TextView) view.findViewById(NPFog.d(2122457160));
        this.subtitleView = (TextView) view.findViewById(NPFog.d(2122457939));
        this.iconView = (ImageView) view.findViewById(NPFog.d(2122457172));
    }

    public MessageViewHolder(CalendarTileSource calendarTileSource, View view) {
        super(view);
        this.variant = 0;
        this.titleView = (TextView) view.findViewById(NPFog.d(2122457160));
        // Unlike the other variants, the subtitle here is looked up under a different view id.
        this.subtitleView = (TextView) view.findViewById(NPFog.d(2122457522));
        this.iconView = (ImageView) view.findViewById(NPFog.d(2122457172));
        calendarTileSource.bind(this, view, ActionTile.CLICK);
    }

    @Override
    public void bind(Object item) {
        switch (this.variant) {
            case 0:
                ActionTile titleItem = (ActionTile) item;
                boolean visible = true;
                // True only when title is non-null and non-empty; 0 and 8 are View.VISIBLE and
                // View.GONE.
                boolean z3 = (titleItem.title == null || titleItem.title.length() == 0) ^ true;
                this.titleView.setVisibility(z3 ? 0 : 8);
                if (z3) {
                    this.titleView.setText(titleItem.title);
                }
                TextView textView = this.subtitleView;
                if (textView != null) {
                    if (titleItem.text == null || titleItem.text.length() == 0) {
                        visible = false;
                    }
                    textView.setVisibility(visible ? 0 : 8);
                    if (visible) {
                        this.subtitleView.setText(titleItem.text);
                    }
                }
                // iconView is not null-checked in this branch, so the layout must contain it.
                this.iconView.setImageDrawable(titleItem.icon);
                return;
            case 1:
                bindIconAndText((IconTextItem) item);
                return;
            default:
                OptionTip linkItem = (OptionTip) item;
                this.titleView.setText(linkItem.title);
                // openInNewWindow supplies the subtitle text; when it is null or empty the
                // subtitle view is hidden.
                boolean z = (linkItem.openInNewWindow == null || linkItem.openInNewWindow.length() == 0) ^ true;
                TextView textView2 = this.subtitleView;
                textView2.setVisibility(z ? 0 : 8);
                if (z) {
                    // LinkMovementMethod with SPANNABLE text makes link spans inside the text
                    // clickable.
                    textView2.setMovementMethod(LinkMovementMethod.getInstance());
                    textView2.setText(linkItem.openInNewWindow, TextView.BufferType.SPANNABLE);
                }
                this.iconView.setImageDrawable(linkItem.icon);
                return;
        }
    }

    /**
     * Fills icon, title and subtitle for variant 1; each view is null-checked, so layouts lacking
     * one of them still bind.
     */
    public void bindIconAndText(IconTextItem data) {
        ImageView imageView = this.iconView;
        if (imageView != null) {
            Context context = this.itemView.getContext();
            Drawable icon = (Drawable) data.icon.resolve(context);
            // A null drawable clears the image; otherwise the icon is wrapped in DrawableAlpha
            // with factor 0.6666667f.
            imageView.setImageDrawable(icon != null ? new DrawableAlpha(icon, 0.6666667f) : null);
        }

        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(data.title);
        }
        TextView textView2 = this.subtitleView;
        if (textView2 != null) {
            CharSequence displayText = data.name;
            boolean z = (displayText == null || displayText.length() == 0) ^ true;
            textView2.setVisibility(z ? 0 : 8);
            if (z) {
                textView2.setText(displayText);
            }
        }
    }
}
