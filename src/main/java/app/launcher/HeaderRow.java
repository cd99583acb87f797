package app.launcher;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * A channel's header row in the batched-notifications list: the section title ("Mail • 3") over
 * the channel's rows; a tap runs its action (ChannelHeaderAction). Rebuilt on every list update,
 * so two headers are the same row when their actions name the same channel, and show the same
 * content when their titles are equal. Bound into the row's TextView (its layout comes with the
 * holder registered under VIEW_TYPE).
 */
public final class HeaderRow extends LaunchCallback {
    public static final int VIEW_TYPE = 67;

    public final CharSequence title;
    public final ChannelHeaderAction action;

    public HeaderRow(CharSequence title, ChannelHeaderAction action) {
        super(VIEW_TYPE);
        this.title = title;
        this.action = action;
    }

    @Override
    public boolean matches(LaunchCallback other) {
        return other instanceof HeaderRow && ((HeaderRow) other).action.sameChannel(action);
    }

    @Override
    public boolean isContentSame(LaunchCallback other) {
        return other instanceof HeaderRow && TextUtils.equals(((HeaderRow) other).title, title);
    }

    @Override
    public void bindViewHolder(ContextViewHolder holder) {
        View view = holder.itemView;
        if (view instanceof TextView) {
            ((TextView) view).setText(title);
        }
    }

    @Override
    public void onItemClick(ItemColumns columns, ContextViewHolder holder, View view) {
        action.invoke(view);
    }
}
