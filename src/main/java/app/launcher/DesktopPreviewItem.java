package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;

/** The look settings' preview item: a sample app's icon and title in a home cell. */
public final class DesktopPreviewItem extends DesktopItem {
    public final Drawable icon;
    public final String title;

    public DesktopPreviewItem(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    @Override
    public void bind(CellView cell) {
        cell.icon.setImageDrawable(icon);
        cell.label.setText(title);
        cell.label.setVisibility(hideLabel ? View.GONE : View.VISIBLE);
    }
}
