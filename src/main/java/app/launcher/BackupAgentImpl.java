package app.launcher;

import android.os.Build;

/**
 * Platform checks for the theme code, read once at class load (as FeatureFlags2 does).
 */
public final class BackupAgentImpl {
    private static final int SDK = Build.VERSION.SDK_INT;

    /** WallpaperManager colour callbacks and WallpaperColors exist (8.1). */
    public static final boolean loadWallpaperPalette = SDK >= 27;
    /** The system has a dark theme of its own (10), so the default mode follows it. */
    public static final boolean notifiedBackupTransportListeners = SDK >= 29;
    /** The night mode may follow the system setting (9). */
    public static final boolean availableThemePreviewView = SDK >= 28;
    /** Material You: system accent colours and the dynamic theme (12). */
    public static final boolean notifyThemeRefreshRequested = SDK >= 31;

    private BackupAgentImpl() {
    }
}
