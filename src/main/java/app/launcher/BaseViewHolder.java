// Hands on to androidx.recyclerview.widget.RecyclerView.ViewHolder.
package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
