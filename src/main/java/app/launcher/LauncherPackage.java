package app.launcher;

/** The launcher's own package (application id), whose entries ItemManager never lists. */
public final class LauncherPackage {
    public static final String NAME = "dralalio.launcher";
    /** The launcher's own component (its HOME activity): what the uninstall row removes (IndexedAction 6). */
    public static final android.content.ComponentName component =
            new android.content.ComponentName(NAME, "dralalio.launcher.ui.HomeActivity");

    private LauncherPackage() {
    }
}
