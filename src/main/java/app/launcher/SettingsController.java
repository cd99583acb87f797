/*
 * Stores, unchanged, the eighteen collaborators a settings controller is built with, as public
 * final fields in constructor order. It holds no logic of its own: it computes nothing and changes
 * no state after construction, so each field keeps exactly the reference it was given.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

/**
 * The settings controller (a Koin singleton: ServiceFactory2 kind 23 builds it, in this
 * constructor order; DialogAction2 registers that definition as ResizeHandle, so it implements
 * it). No member of it is read anywhere yet; it keeps what it is built with.
 */
public final class SettingsController implements ResizeHandle {
    /**
     * The scope is supplied by the caller, not created here, so its lifetime belongs to whoever
     * builds this controller; nothing in this class cancels it.
     */
    public final CoroutineScope scope;
    public final CacheableEntry cacheableEntry;
    public final AccountService accountService;
    public final DeviceService deviceService;
    public final Haptics haptics;
    public final HomeLayout homeLayout;
    public final Context context;
    public final SharedPreferences preferences;
    public final ViewModelHolder viewModels;
    public final Logger2 logger;
    public final AccountState accountState;
    public final AccountInfo accountInfo;
    public final ItemFactory itemFactory;
    public final ItemSizeState itemSizeState;
    public final UsageStats usageStats;
    public final Analytics analytics;
    public final RemoteConfig remoteConfig;
    public final Marker10 marker10;

    /**
     * Arguments are assigned without checks, so a null argument becomes a null field instead of
     * being rejected.
     */
    public SettingsController(CoroutineScope scope, CacheableEntry cacheableEntry,
            AccountService accountService, DeviceService deviceService, Haptics haptics,
            HomeLayout homeLayout, Context context, SharedPreferences preferences,
            ViewModelHolder viewModels, Logger2 logger, AccountState accountState,
            AccountInfo accountInfo, ItemFactory itemFactory, ItemSizeState itemSizeState,
            UsageStats usageStats, Analytics analytics, RemoteConfig remoteConfig,
            Marker10 marker10) {
        this.scope = scope;
        this.cacheableEntry = cacheableEntry;
        this.accountService = accountService;
        this.deviceService = deviceService;
        this.haptics = haptics;
        this.homeLayout = homeLayout;
        this.context = context;
        this.preferences = preferences;
        this.viewModels = viewModels;
        this.logger = logger;
        this.accountState = accountState;
        this.accountInfo = accountInfo;
        this.itemFactory = itemFactory;
        this.itemSizeState = itemSizeState;
        this.usageStats = usageStats;
        this.analytics = analytics;
        this.remoteConfig = remoteConfig;
        this.marker10 = marker10;
    }
}
