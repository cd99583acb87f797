package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row's long press handed to its list's owner (kind 1: ItemHost.dispatch with the action given,
 * RowAction.LONG_CLICK from ListItemViewHolder). ShortcutViewHolder builds it the same way with its
 * own owner and action types, which have no handler yet: a long press there is not consumed.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final RecyclerView.ViewHolder holder;
    public final Object action;
    public final Object host;
    public final int kind;

    public LongClickListener(RecyclerView.ViewHolder holder, Object action, Object host, int kind) {
        this.holder = holder;
        this.action = action;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        if (kind == 1 && host instanceof ItemHost && action instanceof RowAction) {
            return ((ItemHost) host).dispatch(holder, (RowAction) action, view);
        }
        // No handler is known for other owners (ShortcutViewHolder's): the press is not consumed.
        return false;
    }
}
