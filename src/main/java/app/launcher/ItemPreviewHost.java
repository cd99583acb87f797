package app.launcher;

/**
 * What an item preview row is bound with (SwitchLambda3 9 hands these to ItemViewBinder): the home
 * store, analytics, the theme, the icon size settings and the home layout.
 */
public final class ItemPreviewHost {
    public final HomeStore store;
    public final Analytics analytics;
    public final ThemeProvider theme;
    public final IconSizeManager layout;
    public final HomeLayout homeLayout;

    public ItemPreviewHost(HomeStore store, Analytics analytics, ThemeProvider theme, IconSizeManager layout, HomeLayout homeLayout) {
        this.store = store;
        this.analytics = analytics;
        this.theme = theme;
        this.layout = layout;
        this.homeLayout = homeLayout;
    }
}
