package app.launcher;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One home-screen cell (an icon over its label) built in parent: the look settings' preview cell
 * (PrefAdapterImpl.bindPreview, type 16: a desktop app). With attach, it replaces parent's
 * children; onClick (a View.OnClickListener, or null) answers taps on it. labelShadow and
 * singleLine are how the label is drawn on the wallpaper.
 */
public final class CellView {
    public final int type;
    public final LinearLayout itemView;
    public final ImageView icon;
    public final TextView label;

    public CellView(int type, ViewGroup parent, Object onClick, boolean attach, boolean singleLine, boolean labelShadow) {
        this.type = type;
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        itemView = new LinearLayout(context);
        itemView.setOrientation(LinearLayout.VERTICAL);
        itemView.setGravity(Gravity.CENTER_HORIZONTAL);
        icon = new ImageView(context);
        int size = Math.round(48 * density);
        itemView.addView(icon, new LinearLayout.LayoutParams(size, size));
        label = new TextView(context);
        label.setGravity(Gravity.CENTER_HORIZONTAL);
        label.setSingleLine(singleLine);
        if (!labelShadow) {
            label.setShadowLayer(0f, 0f, 0f, 0);
        }
        itemView.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (onClick instanceof View.OnClickListener) {
            itemView.setOnClickListener((View.OnClickListener) onClick);
        }
        if (attach) {
            parent.removeAllViews();
            parent.addView(itemView);
        }
    }
}
