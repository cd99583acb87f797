package app.launcher;

/** The launcher's own package (application id), whose entries ItemManager never lists. */
public final class LauncherPackage {
    public static final String NAME = "dralalio.launcher";

    private LauncherPackage() {
    }
}
