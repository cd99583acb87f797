package app.launcher;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function4;

/**
 * A result action of the search screen, as the row factory builds it (ItemLoader.buildItem for
 * AppSearchItem's calculator result and "search more apps" row, AppRepository.create$default for
 * AppSearchProvider's private space row): its title (a string resource or a text), its icon, the
 * group it sits under, whether it is drawn compact, its style (SEARCH, or null for a plain result)
 * and the (Host, View, LaunchCallback, Bundle) action a tap runs (ContextActionHandler,
 * ActionListener). The factory's parameters follow AbstractAppList's named ones (titleRes,
 * iconRes, group, compact, style, onClick); the ints and objects between them are never given at
 * any site and are not kept. GUESS: no holder for this view type is in the tree; a TextView row
 * shows the title with the icon at its start.
 */
public final class SearchActionRow extends LaunchCallback {
    public static final int VIEW_TYPE = 62;

    public final int titleRes;
    public final String title;
    public final int iconRes;
    /** The ActionGroup the row sits under (kept untyped so the factory needs no Kotlin class). */
    public final Object group;
    public final boolean compact;
    public final ActionType style;
    public final Function4 onClick;

    public SearchActionRow(int titleRes, String title, int iconRes, Object group, boolean compact,
            ActionType style, long id, Function4 onClick) {
        super(VIEW_TYPE, id);
        this.titleRes = titleRes;
        this.title = title;
        this.iconRes = iconRes;
        this.group = group;
        this.compact = compact;
        this.style = style;
        this.onClick = onClick;
    }

    /**
     * The factory with Kotlin's default-argument mask: a set bit n leaves parameter n (titleRes 0,
     * title 1, iconRes 6, group 8, compact 9, style 10, id 11) at its default (0, null, false; a
     * fresh row id for the id).
     */
    public static SearchActionRow create(int titleRes, String title, int iconRes, Object group,
            boolean compact, ActionType style, long id, Function4 onClick, int mask) {
        return new SearchActionRow(
                (mask & 1) != 0 ? 0 : titleRes,
                (mask & 2) != 0 ? null : title,
                (mask & 64) != 0 ? 0 : iconRes,
                (mask & 256) != 0 ? null : group,
                (mask & 512) == 0 && compact,
                (mask & 1024) != 0 ? null : style,
                (mask & 2048) != 0 ? OptionIdGenerator.counter.getAndIncrement() : id,
                onClick);
    }

    @Override
    public boolean isContentSame(LaunchCallback other) {
        if (!(other instanceof SearchActionRow)) {
            return false;
        }
        SearchActionRow row = (SearchActionRow) other;
        return row.titleRes == titleRes && java.util.Objects.equals(row.title, title)
                && row.iconRes == iconRes && row.style == style && row.compact == compact;
    }

    @Override
    public void bindViewHolder(ContextViewHolder holder) {
        View view = holder.itemView;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (title != null) {
                text.setText(title);
            } else if (titleRes != 0) {
                text.setText(titleRes);
            } else {
                text.setText("");
            }
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        }
    }

    /** Its holder (the home list's view type 62): the row's text view; a tap reaches onItemClick. */
    public static ContextViewHolder createHolder(android.view.ViewGroup parent, ViewHolderSetup setup) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(dralalio.launcher.R.layout.search_action_row, parent, false);
        return new ContextViewHolder(setup, view, true);
    }

    /** A tap runs the action with the list's host, the tapped view, this row and no extras. */
    @Override
    public void onItemClick(ItemColumns columns, ContextViewHolder holder, View view) {
        onClick.invoke(columns, view, this, Bundle.EMPTY);
    }
}
