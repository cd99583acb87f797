package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of a switch or toggle row (ClickDispatcher 6 and 7): a tap builds the row's copy with
 * the other checked state and hands it to listener, which decides whether to apply it.
 */
public class RowViewHolder extends RecyclerView.ViewHolder {
    public final Listener listener;

    public RowViewHolder(View itemView, Listener listener) {
        super(itemView);
        this.listener = listener;
    }

    /** Gets the changed copy of a row (a SwitchRow or ToggleRow). */
    public interface Listener {
        void onChanged(Object row);
    }
}
