package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * A built preference screen: its rows in order, each attached to it (position, preferences) and
 * loaded. It is itself a row, so a parent screen can list it and open it, and the item its page is
 * shown for (AdapterOptions).
 */
public class PrefScreenResult extends PrefItem implements AdapterOptions {
    public final List<PrefItem> items;
    /** The adapter that shows this screen; set by the settings host, read to redraw rows. */
    public RecyclerView.Adapter listModel;
    /** Rows without an icon give up the icon's space. */
    public boolean hideWidgets;
    /** Icons are centred in their frame. */
    public boolean centered;
    public final boolean isSubScreen;
    public final boolean dividerVisible;
    public final boolean iconTinted;
    public final boolean collapsible;
    public boolean collapsed;

    PrefScreenResult(PrefScreenBuilder builder) {
        super(builder.key);
        this.titleRes = builder.titleRes;
        this.title = builder.title;
        this.summaryRes = builder.summaryRes;
        this.summary = builder.summary;
        this.iconRes = builder.iconRes;
        this.visible = builder.visible;
        this.preferences = builder.preferences;
        this.items = Collections.unmodifiableList(builder.items);
        this.hideWidgets = builder.hideWidgets;
        this.centered = builder.centered;
        this.isSubScreen = builder.isSubScreen;
        this.dividerVisible = builder.dividerVisible;
        this.iconTinted = builder.iconTinted;
        this.collapsible = builder.collapsible;
        this.collapsed = builder.collapsed;
        for (int i = 0; i < items.size(); i++) {
            PrefItem item = items.get(i);
            item.adapter = this;
            item.position = i;
            if (item.preferences == null) {
                item.preferences = builder.preferences;
            }
            item.loadValue();
        }
    }

    public final int size() {
        return items.size();
    }

    public final PrefItem get(int position) {
        return items.get(position);
    }

    /** Position of the row with key, or -1. */
    public final int indexOf(String key) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).key.equals(key)) {
                return i;
            }
        }
        return -1;
    }
}
