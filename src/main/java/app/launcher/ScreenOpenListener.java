package app.launcher;

/**
 * FeaturesScreen: 0 the pop-ups row shows the pop-up explanation (ProPopupAction 0, an alert on the
 * app's dialog navigator); 1 the smart sort switch; 2 the hidden apps row opens the hidden apps page.
 */
public final class ScreenOpenListener implements PrefDefinition.OnClickListener, BooleanFilter {
    public final FeaturesScreen screen;
    public final int kind;

    public ScreenOpenListener(FeaturesScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public boolean onClick(PrefItem preference, PrefViewHolder holder) {
        if (kind == 0) {
            // ProPopupAction 0 fills an alert; the app-wide dialog navigator (the one the search
            // view model holds) shows it.
            screen.searchViewModel.dispatcher.showAlert(new ProPopupAction(screen.itemSizeState, 0));
            return true;
        }
        if (kind == 2) {
            // The hidden apps page (HiddenAppsSection: the feed repository's hidden-apps feed) shows as
            // the favourites editor does (AppListScreen), an entry of the navigator, over the settings.
            ListHost host = new ListHost((ActionHolder) screen.iconEditor.factory.store.getValue(), ListScreens.sourceArgs());
            AppListEntry page = new AppListEntry(new HiddenAppsSection(host));
            page.accessLevel = AccessLevel.SETTINGS;
            ((Navigator) screen.searchViewModel.dispatcher).show(page);
            return true;
        }
        return false;
    }

    @Override
    public boolean accept(boolean it) {
        return true;
    }
}
