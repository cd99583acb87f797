package app.launcher;

import java.util.List;
import kotlin.Pair;

/**
 * A drawer row of an app whose pop-up feed holds app shortcuts with notifications
 * (ListItemBuilder): a SimpleResult that also keeps those shortcuts, each paired with its
 * notification group (the app's own group may be null).
 */
public final class ResultPage extends SimpleResult {
    /** The companion the decompiled builder touches before building a page. */
    public static final Object Companion = new Object();

    public final List<Pair> shortcuts;

    public ResultPage(Element element, NotificationGroup group, List<Pair> shortcuts, int page, int pageSize,
            ItemStateSource resolver, PopupPresenter popups) {
        super(element, group, page, pageSize, resolver, popups);
        this.shortcuts = shortcuts;
    }

    @Override
    public boolean isContentSame(LaunchCallback other) {
        return other instanceof ResultPage && super.isContentSame(other) && shortcuts.equals(((ResultPage) other).shortcuts);
    }
}
