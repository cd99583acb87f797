package app.launcher;

import android.content.Context;
import android.widget.ArrayAdapter;

/** The rows of a choice list in an alert dialog: stable ids, the row's position. */
public final class ChoiceListAdapter extends ArrayAdapter<CharSequence> {
    public ChoiceListAdapter(Context context, int layout, int textViewId, CharSequence[] items) {
        super(context, layout, textViewId, items != null ? items : new CharSequence[0]);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
