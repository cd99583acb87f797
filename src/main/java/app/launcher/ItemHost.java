package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.CoroutineScope;

/**
 * The owner of a list whose rows show an icon that may still be loading (ListItemViewHolder's
 * type 1): the icon size its rows take, the scope their icon loads run in, and what a tap or long
 * press on a row does (onItemAction with the row's adapter position).
 */
public abstract class ItemHost {
    public final IconSizeManager iconSizeManager;
    public final CoroutineScope scope;

    protected ItemHost(IconSizeManager iconSizeManager, CoroutineScope scope) {
        this.iconSizeManager = iconSizeManager;
        this.scope = scope;
    }

    /** Sends taps on view to onItemAction with holder's position; a holder not bound is skipped. */
    public final void attach(final RecyclerView.ViewHolder holder, View view, final RowAction action) {
        view.setOnClickListener(v -> dispatch(holder, action, v));
    }

    /** onItemAction for holder's position; false when the holder is not bound to one. */
    public final boolean dispatch(RecyclerView.ViewHolder holder, RowAction action, View view) {
        int position = holder.getBindingAdapterPosition();
        return position != RecyclerView.NO_POSITION && onItemAction(position, action, view);
    }

    /** Handles action on the row at position; true when it was handled. */
    public abstract boolean onItemAction(int position, RowAction action, View view);
}
