package app.launcher;

import android.content.pm.PackageManager;

/**
 * What a new widget row is made with (Koin singleton, DialogAction2 CHANNEL_24; ThemeHelper and
 * WidgetBinder are given it, WidgetInstallAction reads it): the package manager for labels, the
 * user profiles for badges and serials, the height of one virtual widget cell in pixels, the
 * home-screen padding controller (its density) and the label splitter (title and section).
 */
public class Rules {
    public final PackageManager packageManager;
    public final UserProfileManager userProfiles;
    public final int cellSize;
    /** A HomeTopPaddingController (WidgetInstallAction reads its density). */
    public final Object paddingController;
    /** A LabelSplitter. */
    public final Object labelSplitter;

    public Rules(PackageManager packageManager, UserProfileManager userProfiles, int cellSize,
            Object paddingController, Object labelSplitter) {
        this.packageManager = packageManager;
        this.userProfiles = userProfiles;
        this.cellSize = cellSize;
        this.paddingController = paddingController;
        this.labelSplitter = labelSplitter;
    }
}
