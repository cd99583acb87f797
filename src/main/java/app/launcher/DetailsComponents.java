package app.launcher;

/** What an item's details are built from (Prefs.showDetails hands them to ItemDetails). */
public final class DetailsComponents {
    public final DetailsSettings settings;
    public final DetailsFormatter formatter;
    public final DetailsRepository repository;
    public final DetailsActions actions;

    public DetailsComponents(DetailsSettings settings, DetailsFormatter formatter, DetailsRepository repository, DetailsActions actions) {
        this.settings = settings;
        this.formatter = formatter;
        this.repository = repository;
        this.actions = actions;
    }
}
