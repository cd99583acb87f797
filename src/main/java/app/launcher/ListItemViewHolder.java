/*
 * One recycler holder class serves four row kinds. Each constructor records its kind in $type and
 * fills owner, titleRegion and iconView with different objects, and bind switches on $type to cast
 * them back. Kind 0 shows a status text with an icon, and kind 1 shows an icon whose loading runs
 * as a coroutine. Kind 2 shows a header prefixed by a folder image span, and kind 3 shows an error
 * panel with a headline, message and detail. An entry or field of the wrong kind fails with
 * ClassCastException.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import dralalio.launcher.R;

import kotlin.NoWhenBranchMatchedException;

import np.NPFog;
import kotlinx.coroutines.Job;

public final class ListItemViewHolder extends BaseViewHolder<Object> {
    public final int $type;
    public final Object owner;
    public Object titleRegion;
    public final Object iconView;

    /**
     * Kind 0: owner is the ContextHolder whose context later loads the status icon in bind.
     */
    public ListItemViewHolder(ContextHolder contextHolder, View itemView) {
        super(itemView);
        this.$type = 0;
        this.owner = contextHolder;
        this.titleRegion = (TextView) itemView.findViewById(NPFog.d(2122457160));
        this.iconView = (ImageView) itemView.findViewById(NPFog.d(2122457172));
    }

    /**
     * Kind 1: titleRegion starts null and later holds the Job of the current icon load, so the
     * next bind can cancel it.
     */
    public ListItemViewHolder(ItemHost itemHost, View itemView) {
        super(itemView);
        this.$type = 1;
        this.owner = itemHost;
        ImageView iv = (ImageView) itemView.findViewById(NPFog.d(2122457172));
        this.iconView = iv;
        IconSizeManager iconSizeManager = (IconSizeManager) itemHost.iconSizeManager;
        // Icon sizing is applied once, when the holder is created, rather than on every bind.
        iconSizeManager.applyIconSize(iv, 2);
        // Clicks are wired through the host, and long clicks use a LongClickListener that holds
        // both this holder and the host.
        itemHost.attach(this, itemView, RowAction.CLICK);
        RowAction longClickAction = RowAction.LONG_CLICK;
        itemView.setOnLongClickListener(new LongClickListener(this, longClickAction, itemHost, 1));
    }

    /**
     * Kind 2: the folder drawable is wrapped once in a CenteredImageSpan and kept in iconView, so
     * every header bound to this holder reuses the same span.
     */
    public ListItemViewHolder(WallpaperCollectionAdapter adapter, View itemView) {
        super(itemView);
        this.$type = 2;
        this.owner = adapter;
        this.titleRegion = (TextView) itemView.findViewById(NPFog.d(2122457491));
        Context context = itemView.getContext();
        // Throws NullPointerException here if adapter is null.
        adapter.getClass();
        Drawable drawableRes = ContextCompat.getDrawable(context, R.drawable.ic_ip_act_folder);
        this.iconView = new CenteredImageSpan(drawableRes, 1.8f, true);
    }

    /**
     * Kind 3: titleRegion, iconView and owner hold the headline, message and detail TextViews, so
     * owner is a view here rather than a host.
     */
    public ListItemViewHolder(View itemView) {
        super(itemView);
        this.$type = 3;
        this.titleRegion = (TextView) itemView.findViewById(NPFog.d(2122457162));
        this.iconView = (TextView) itemView.findViewById(NPFog.d(2122457558));
        this.owner = (TextView) itemView.findViewById(NPFog.d(2122457502));
    }

    @Override
    public final void bind(Object entry) {
        switch (this.$type) {
            case 0:
                StatusRow textItem = (StatusRow) entry;
                CharSequence text = textItem.text;
                ((TextView) this.titleRegion).setText(text);
                int status = textItem.status;
                int iconRes1 = 0;
                // Status 0, 1 and 2 map to the check, info and clock icons, and any other value
                // throws NoWhenBranchMatchedException.
                switch (status) {
                    case 0:
                        iconRes1 = R.drawable.ic_ip_act_check_circle;
                        break;
                    case 1:
                        iconRes1 = R.drawable.ic_ip_act_info;
                        break;
                    case 2:
                        iconRes1 = R.drawable.ic_ip_act_clock;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                Object obj = this.owner;
                Context context = ((ContextHolder) obj).context;
                Drawable drawableRes = ContextCompat.getDrawable(context, iconRes1);
                ((ImageView) this.iconView).setImageDrawable(drawableRes);
                return;
            case 1:
                IconUpdate iconUpdate = (IconUpdate) entry;
                Job task = (Job) this.titleRegion;
                // Cancels the load started by this holder's previous bind, if any, before the new
                // drawable is shown.
                if (task != null) {
                    task.cancel(null);
                }
                Drawable drawable = iconUpdate.drawable;
                ImageView imageView = (ImageView) this.iconView;
                imageView.setImageDrawable(drawable);
                // An uncached update starts a new load in the host's scope and keeps its Job for
                // the next bind. A cached drawable fades in from alpha 0 to 1 over 200 ms.
                if (!iconUpdate.cached) {
                    Object obj2 = this.owner;
                    ItemHost itemHostVar = (ItemHost) obj2;
                    this.titleRegion = CoroutineLauncher.launch(itemHostVar.scope, null, new IconLoadBlock(iconUpdate, this, null), 3);
                    return;
                } else {
                    imageView.setAlpha(0.0f);
                    imageView.animate().alpha(1.0f).setInterpolator(Interpolators.FADE_IN).setDuration(200L);
                    return;
                }
            case 2:
                String text4 = ((SectionHeader) entry).key;
                ((WallpaperCollectionAdapter) this.owner).getClass();
                // The header reads as the folder span, then a narrow no-break space (U+202F), then
                // the key.
                SpannableStringBuilder spannable = new SpannableStringBuilder();
                SpanUtils.append(spannable, (CenteredImageSpan) this.iconView);
                spannable.append('\u202f');
                spannable.append(text4);
                ((TextView) this.titleRegion).setText(spannable);
                return;
            default:
                ErrorState errorState = (ErrorState) entry;
                View view = this.itemView;
                Context context5 = view.getContext();
                SpannableStringBuilder spannable2 = new SpannableStringBuilder();
                int iconRes = errorState.iconRes;
                // A zero iconRes leaves the headline with no icon. Otherwise the icon is tinted
                // with the theme's primaryColorThin attribute and followed by a space.
                if (iconRes != 0) {
                    Drawable drawable5 = ContextCompat.getDrawable(context5, iconRes);
                    DrawableCompat.setTint(drawable5, TextFormatter.resolveAttr(context5, R.attr.primaryColorThin, null, 6));
                    CenteredImageSpan centeredImageSpan = new CenteredImageSpan(drawable5, 1.8f, true);
                    SpanUtils.append(spannable2, centeredImageSpan);
                    spannable2.append(" ");
                }
                spannable2.append(context5.getText(R.string.error_loading_wallpapers));
                ((TextView) this.titleRegion).setText(spannable2);
                TextView textView = (TextView) this.iconView;
                int messageRes = errorState.messageRes;
                // The message line is hidden (8 is View.GONE) when messageRes is 0 or resolves to
                // empty text. Otherwise it is made visible (0) and shows that text.
                if (messageRes == 0) {
                    textView.setVisibility(8);
                } else {
                    CharSequence text2 = context5.getText(messageRes);
                    boolean visible = (text2 == null || text2.length() == 0) ^ true;
                    int visibility2 = visible ? 0 : 8;
                    textView.setVisibility(visibility2);
                    if (visible) {
                        textView.setText(text2);
                    }
                }
                TextView textView2 = (TextView) this.owner;
                int detailRes = errorState.detailRes;
                // The detail line follows the same rule as the message line, using detailRes and
                // the TextView held in owner.
                if (detailRes == 0) {
                    textView2.setVisibility(8);
                    return;
                }
                CharSequence text3 = context5.getText(detailRes);
                boolean visible2 = !(text3 == null || text3.length() == 0);
                int visibility3 = visible2 ? 0 : 8;
                textView2.setVisibility(visibility3);
                if (visible2) {
                    textView2.setText(text3);
                    return;
                }
                return;
        }
    }
}
