package app.launcher;

import android.content.res.Resources;

/**
 * What HomeRecyclerController hands on to the home list's scrollbar and gesture helper
 * (AppContainer) besides the views. The helper's own members, and so these values' types, come
 * with the home screen.
 */
public final class HomeLayoutConfig {
    public final Object fragmentManagerRef;
    public final Object notifier;
    public final Object appList;
    public final Object menu;
    public final Resources resources;
    public final Object scrollState;

    public HomeLayoutConfig(Object fragmentManagerRef, Object notifier, Object appList, Object menu,
            Resources resources, Object scrollState) {
        this.fragmentManagerRef = fragmentManagerRef;
        this.notifier = notifier;
        this.appList = appList;
        this.menu = menu;
        this.resources = resources;
        this.scrollState = scrollState;
    }
}
