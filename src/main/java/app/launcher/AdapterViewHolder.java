package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder base of the project's typed list adapters: the adapter binds each item to its holder and
 * lets it drop running work when the row is recycled. Holders that only show fixed content keep
 * both no-ops.
 */
public abstract class AdapterViewHolder<T> extends RecyclerView.ViewHolder {
    public AdapterViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(T item) {
    }

    public void recycle() {
    }
}
