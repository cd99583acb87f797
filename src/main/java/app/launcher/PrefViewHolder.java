package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The views of one preference row, looked up once by their framework ids. */
public class PrefViewHolder extends RecyclerView.ViewHolder {
    public final ViewGroup container;
    public final ImageView imageView;
    public final View widgetFrame;
    public final TextView title;
    public final TextView summary;
    public final TextView detail;
    public final ViewGroup widgetContainer;
    public final View checkBox;
    /** The line under the row, where the row layout has one (set by the adapter; may be null). */
    public View divider;

    public PrefViewHolder(View itemView) {
        super(itemView);
        this.container = itemView instanceof ViewGroup ? (ViewGroup) itemView : null;
        this.imageView = itemView.findViewById(android.R.id.icon);
        View iconFrame = itemView.findViewById(android.R.id.icon_frame);
        this.widgetFrame = iconFrame != null ? iconFrame : this.imageView;
        this.title = itemView.findViewById(android.R.id.title);
        this.summary = itemView.findViewById(android.R.id.summary);
        this.detail = itemView.findViewById(android.R.id.text2);
        this.widgetContainer = itemView.findViewById(android.R.id.widget_frame);
        this.checkBox = itemView.findViewById(android.R.id.checkbox);
    }

    /** The row's widget layout as inflated into the widget frame (SeekBarPreference's stub). */
    public View getSeekBarSpace() {
        return widgetContainer != null && widgetContainer.getChildCount() > 0 ? widgetContainer.getChildAt(0) : null;
    }

    /** Enables or disables view and, for a group, all views inside it. */
    public static void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setViewEnabled(group.getChildAt(i), enabled);
            }
        }
    }
}
