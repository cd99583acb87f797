package app.launcher;

import android.content.SharedPreferences;

/**
 * Koin singleton (ServiceFactory2 case 3) that hands the home list's touch handling its
 * dependencies: HomeRecyclerController passes them on to HomeTouchListener.
 */
public final class UrlOpener {
    public final UsageStats liveData;
    public final IconEditor config;
    public final SharedPreferences prefs;
    public final HomeLayout menu;

    public UrlOpener(UsageStats liveData, IconEditor config, SharedPreferences prefs, HomeLayout menu) {
        this.liveData = liveData;
        this.config = config;
        this.prefs = prefs;
        this.menu = menu;
    }
}
