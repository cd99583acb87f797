package app.launcher;

/** Shows an item's details on its host (Prefs.showDetails). */
public final class DetailsPresenter {
    private DetailsPresenter() {
    }

    public static void present(DetailsHost host, ItemDetails details) {
        host.showDetails(details);
    }
}
