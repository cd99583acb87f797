package app.launcher;

/**
 * The app drawer's controller, a Koin singleton (WizardStep registers it): it shows the drawer page
 * (AppDrawerPresenter, all apps) in the home list in place of the home page, and the home page
 * again. The drawer page is built for the home page on first opening and kept.
 */
public final class DrawerController {
    public AppDrawerPresenter page;

    /** Whether the drawer page is the one shown. */
    public boolean isOpen(IconEditor ui) {
        return page != null && ui.currentPage == page;
    }

    /** Shows the drawer: the screen becomes ALL and the home list shows the drawer's rows once built. */
    public void open(IconEditor ui, HomeScreenController home) {
        if (page == null) {
            page = AppDrawerPartsKt.drawerPage(home);
            page.attachPage();
        }
        ui.screenState = ScreenState.ALL;
        ui.register(page);
        page.refresh();
        page.onShown();
    }

    /** Shows the home page again. */
    public void close(IconEditor ui, HomeScreenController home) {
        if (!isOpen(ui)) {
            return;
        }
        ui.screenState = ScreenState.HOME;
        ui.register(home);
        ui.submitItems(home.getItems(), true);
        home.onShown();
    }
}
