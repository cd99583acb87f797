// Stand-in for de.Maxr1998.modernpreferences.PreferencesAdapter (ModernAndroidPreferences is not
// served): the RecyclerView adapter over the open preference screen. The launcher's copy of the
// library's preference classes (app.launcher.PrefItem, PrefScreenResult, NavigatorHost, ...) stays
// as it is; this adds the concrete list: one row per preference of the screen on top of the stack,
// bound by the preference, with taps handed to the row click of MultiActionClickListener (2),
// which opens sub-screens or lets the preference act and store its value.
package de.Maxr1998.modernpreferences;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.MultiActionClickListener;
import app.launcher.NavigatorHost;
import app.launcher.PrefItem;
import app.launcher.PrefScreenResult;
import app.launcher.PrefViewHolder;

public class PreferencesAdapter extends NavigatorHost {

    public PreferencesAdapter(PrefScreenResult root) {
        stack.push(root);
        root.listModel = this;
    }

    /** Back: the screen under the top one shows again; false when the root is shown. */
    public boolean goBack() {
        if (stack.size() < 2) {
            return false;
        }
        stack.pop().listModel = null;
        getState().listModel = this;
        notifyDataSetChanged();
        return true;
    }

    @Override
    public int getItemCount() {
        return getState().size();
    }

    /** A preference with a layout of its own (getLayoutResId) gets it (a whole row or a widget); the others share the plain row. */
    @Override
    public int getItemViewType(int position) {
        return getState().get(position).getLayoutResId();
    }

    @Override
    public PrefViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == -1) {
            return new PrefViewHolder(plainRow(context));
        }
        View layout = LayoutInflater.from(context).inflate(viewType, parent, false);
        // A layout with a title is a whole row (the slider's); any other is the preference's widget
        // (the expandable text's arrow), put in the plain row's widget frame.
        if (layout.findViewById(android.R.id.title) != null) {
            return new PrefViewHolder(layout);
        }
        View row = plainRow(context);
        ((ViewGroup) row.findViewById(android.R.id.widget_frame)).addView(layout);
        return new PrefViewHolder(row);
    }

    @Override
    public void onBindViewHolder(PrefViewHolder holder, int position) {
        PrefItem item = getState().get(position);
        item.bindViewHolder(holder);
        holder.itemView.setOnClickListener(new MultiActionClickListener(item, this, holder, 2));
    }

    /**
     * Icon, title over summary and detail, and the widget frame at the end, under the framework ids;
     * what a preference adds to the row (the expandable text) goes under them.
     */
    private static View plainRow(Context context) {
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setPadding(pad, pad / 2, pad, pad / 2);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        item.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout iconFrame = new LinearLayout(context);
        iconFrame.setId(android.R.id.icon_frame);
        ImageView icon = new ImageView(context);
        icon.setId(android.R.id.icon);
        iconFrame.addView(icon, new LinearLayout.LayoutParams(pad * 2, pad * 2));
        iconFrame.setPadding(0, 0, pad, 0);
        row.addView(iconFrame);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        int[] ids = {android.R.id.title, android.R.id.summary, android.R.id.text2};
        for (int id : ids) {
            TextView text = new TextView(context);
            text.setId(id);
            texts.addView(text);
        }
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        LinearLayout widgetFrame = new LinearLayout(context);
        widgetFrame.setId(android.R.id.widget_frame);
        row.addView(widgetFrame);
        return item;
    }
}
