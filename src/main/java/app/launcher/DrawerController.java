package app.launcher;

/**
 * The app drawer's controller, a Koin singleton (WizardStep registers it). Its members come with
 * the drawer and search; only the type stands here.
 */
public final class DrawerController {
}
