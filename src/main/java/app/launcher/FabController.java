package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.dynamicanimation.animation.SpringForce;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Drives the home screen's floating action button (HomeScreenController builds it with itself,
 * as the page and as the FAB handler, and the FabControllerDeps values). launcherModel is the
 * app repository whose fabApps/fabSwipeApps lists the FAB launches; the FAB is Pro-only
 * (isUnlocked is the licence's Pro flag); spring puts the button back after a swipe launch.
 */
public final class FabController {
    public final Object page;
    public final Object handler;
    public final Object launcherModel;
    public final Object userManager;
    public final Object imageLoader;
    public final Object shortcutManager;
    public final Object wallpaperRepository;
    public final Object permissionManager;
    public final Context context;
    public final SharedPreferences prefs;
    public final Object searchHistory;
    public final Object iconProvider;
    public final Object licenseRepository;
    public final Object launcherApps;
    public final Object contactsRepository;
    public final Object weatherRepository;
    public final Object iconLoader;
    public final Analytics analytics;
    public final Object searchProvider;
    public final Object haptics;
    /** The running coin flip, so a swipe while one is pending starts no second one. */
    public Job coinFlipJob;
    /**
     * What the FAB asks of the activity that shows it (pick an app, a Pro prompt, a new icon); the
     * activity collects it while shown, older events are dropped past 8.
     */
    public final MutableSharedFlow<Object> events = SharedFlowKt.MutableSharedFlow(0, 8, BufferOverflow.DROP_OLDEST);
    /** The spring that settles the swiped button back at translation 0. */
    public final Lazy<SpringForce> spring = LazyKt.lazy(() -> new SpringForce(0f)
            .setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY)
            .setStiffness(SpringForce.STIFFNESS_LOW));

    public FabController(Object page, Object handler, Object apps, Object userManager,
            Object imageLoader, Object shortcutManager, Object wallpaperRepository,
            Object permissionManager, Context context, SharedPreferences prefs, Object searchHistory,
            Object iconProvider, Object licenseRepository, Object launcherApps,
            Object contactsRepository, Object weatherRepository, Object iconLoader,
            Analytics analytics, Object searchProvider, Object haptics) {
        this.page = page;
        this.handler = handler;
        this.launcherModel = apps;
        this.userManager = userManager;
        this.imageLoader = imageLoader;
        this.shortcutManager = shortcutManager;
        this.wallpaperRepository = wallpaperRepository;
        this.permissionManager = permissionManager;
        this.context = context;
        this.prefs = prefs;
        this.searchHistory = searchHistory;
        this.iconProvider = iconProvider;
        this.licenseRepository = licenseRepository;
        this.launcherApps = launcherApps;
        this.contactsRepository = contactsRepository;
        this.weatherRepository = weatherRepository;
        this.iconLoader = iconLoader;
        this.analytics = analytics;
        this.searchProvider = searchProvider;
        this.haptics = haptics;
    }

    /**
     * The factory of the launcher's own entries (ItemFactory, the Koin singleton): the swipe
     * actions are such entries, made by id (4 the default, HomeScreenController.resetFabSwipeAction).
     */
    public ItemFactory getActionFactory() {
        return (ItemFactory) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(ItemFactory.class), null, null);
    }

    /** The theme (the ThemeManager Koin singleton): the coin flip draws in its palette. */
    public Object getThemeManager() {
        return org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(dralalio.launcher.theming.ThemeManager.class), null, null);
    }

    /** What a tap on the FAB without Pro shows: the upgrade prompt (the purchase screen). */
    public UpgradePrompt getUpgradePrompt() {
        return new UpgradePrompt(context);
    }

    /** The FAB's icon settings (GOOGLE_BUTTON, FAB_ICON_TYPE, FAB_CUSTOM_CHARACTERS) or its app changed: the button redraws its icon. */
    public void refreshIcon() {
        events.tryEmit(FabIconChanged.INSTANCE);
    }

    /** Whether the FAB's actions are open: the licence's Pro flag, read each time. */
    public boolean isUnlocked() {
        return ((LicenseRepositoryImpl) licenseRepository).status().isUnlocked;
    }
}
