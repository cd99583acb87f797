package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row's view holder that gets its row view as it is (WidgetViewHolder). */
public abstract class BaseItemViewHolder extends RecyclerView.ViewHolder {
    public BaseItemViewHolder(View view) {
        super(view);
    }
}
