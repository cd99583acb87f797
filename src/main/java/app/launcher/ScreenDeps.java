/*
 * Carries twelve dependencies as public final fields, each assigned once from the constructor
 * argument at the same position; nothing is checked or derived, so a null argument stays null in
 * its field.
 */
package app.launcher;

/**
 * What the settings root (UpsellScreen) builds its look section (LookPrefScreen) from, in that
 * screen's constructor order.
 */
public final class ScreenDeps {
    public final ScreenContext2 screenContext;
    public final DeviceService iconProvider;
    public final ActivityLiveData usageStats;
    public final IconEditor navigator;
    public final CardStyleSource fontProvider;
    public final AccountService wallpaperProvider;
    public final FragmentManagerRef appRepository;
    public final HomeLayout menu;
    public final StartupDependencies iconPackRepository;
    public final NotificationService gridSettings;
    public final FontChooserUiPayload colorSettings;
    public final ScreenHelper textSettings;

    /**
     * Each parameter has a different declared type, so passing two arguments in swapped positions
     * fails to compile instead of silently filling the wrong field.
     */
    public ScreenDeps(ScreenContext2 screenContext, DeviceService iconProvider, ActivityLiveData usageStats,
            IconEditor navigator, CardStyleSource fontProvider, AccountService wallpaperProvider,
            FragmentManagerRef appRepository, HomeLayout menu, StartupDependencies iconPackRepository,
            NotificationService gridSettings, FontChooserUiPayload colorSettings, ScreenHelper textSettings) {
        // All twelve fields are final and assigned only in this constructor, so no field points
        // elsewhere after construction.
        this.screenContext = screenContext;
        this.iconProvider = iconProvider;
        this.usageStats = usageStats;
        this.navigator = navigator;
        this.fontProvider = fontProvider;
        this.wallpaperProvider = wallpaperProvider;
        this.appRepository = appRepository;
        this.menu = menu;
        this.iconPackRepository = iconPackRepository;
        this.gridSettings = gridSettings;
        this.colorSettings = colorSettings;
        this.textSettings = textSettings;
    }
}
