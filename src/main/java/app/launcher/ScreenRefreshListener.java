package app.launcher;

/**
 * FeaturesScreen: the search row opens the search settings alert (SearchSettingsBuilder 0, as
 * PreferenceToggleAction 1 does); the two-column switch is stored as is (the home layout reads it).
 */
public final class ScreenRefreshListener implements PrefDefinition.OnClickListener, BooleanFilter {
    public final FeaturesScreen screen;

    public ScreenRefreshListener(FeaturesScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean onClick(PrefItem preference, PrefViewHolder holder) {
        SearchViewModel searchViewModel = screen.searchViewModel;
        searchViewModel.dispatcher.showAlert(new SearchSettingsBuilder(searchViewModel, 0));
        return true;
    }

    @Override
    public boolean accept(boolean it) {
        return true;
    }
}
