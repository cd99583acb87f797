package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * A titled row with an icon and a tap action, as PreferenceFactory.create builds it: the title (a
 * string resource or text), the icon (its resource and a suspend (Context) -> Drawable loader) and
 * the (Host, View, LaunchCallback, Bundle) action. No caller in the tree builds one through
 * create or reads it, so the last three values (0, false, null at the one site) keep the names
 * of what they are, not of a known use.
 */
public final class PreferenceRow {
    public final ItemComponents components;
    public final int titleRes;
    public final String title;
    public final int iconRes;
    public final Function2 iconLoader;
    public final QuadFunction action;
    public final int order;
    public final boolean selected;
    public final Object tag;

    /** defaultsMask bit 256 leaves tag null. */
    public PreferenceRow(ItemComponents components, int titleRes, String title, int iconRes, Function2 iconLoader,
            QuadFunction action, int order, boolean selected, Object tag, int defaultsMask) {
        this.components = components;
        this.titleRes = titleRes;
        this.title = title;
        this.iconRes = iconRes;
        this.iconLoader = iconLoader;
        this.action = action;
        this.order = order;
        this.selected = selected;
        this.tag = (defaultsMask & 256) != 0 ? null : tag;
    }
}
