/*
 * Shows a details dialog for an item: showDetails skips some app entries, logs manual opens to
 * analytics, builds ItemDetails from the components held by the attached view and presents it
 * through the view's entry. The view field must be set before a call can show anything.
 */
package app.launcher;

public final class Prefs implements Marker3 {
    public final Analytics context;
    public PrefsView view;

    public Prefs(final Analytics context) {
        this.context = context;
    }

    public final void showDetails(final ItemState config, final boolean manually) {
        // App info entries whose key code is 5 have no details
        if (!(config instanceof AppInfo) || ((AppInfo) config).key.typ != 5) {
            // Only user-triggered opens are logged, and the event is logged even when no view is
            // attached.
            if (manually) {
                AnalyticsLogger.logEvent(this.context, "details_dialog");
            }
            final PrefsView view = this.view;
            if (view != null) {
                final DetailsComponents components = (DetailsComponents) view.delegate;
                final DetailsSettings settings = components.settings;
                final DetailsFormatter formatter = components.formatter;
                final DetailsRepository repository = components.repository;
                final DetailsActions actions = components.actions;
                final ItemDetails details = new ItemDetails(config, repository, actions, settings, formatter);
                final DetailsContent content = details.content;
                // Delegated content with a non-null delegate is built but not presented.
                if (!(content instanceof DelegatedContent) || ((DelegatedContent) content).delegate == null) {
                    DetailsPresenter.present((DetailsHost) view.entry, details);
                }
            }
        }
    }
}
