package app.launcher;

/**
 * FeaturesScreen: the search row opens the search settings sheet (SearchSettingsBuilder 1, the
 * "search" category: the web-suggestion row, whose tap opens the engine choice, contact search,
 * the HOME_SEARCH switch, the calculator), a sheet as PreferenceToggleAction 0 opens one; the
 * two-column switch is stored as is (the home layout reads it).
 */
public final class ScreenRefreshListener implements PrefDefinition.OnClickListener, BooleanFilter {
    public final FeaturesScreen screen;

    public ScreenRefreshListener(FeaturesScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean onClick(PrefItem preference, PrefViewHolder holder) {
        SearchViewModel searchViewModel = screen.searchViewModel;
        searchViewModel.dispatcher.dispatch(new SearchSettingsBuilder(searchViewModel, 1));
        return true;
    }

    @Override
    public boolean accept(boolean it) {
        return true;
    }
}
