package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.theming.ThemeManager;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * The home-screen settings controller (Koin single, ServiceFactory4 case 0): the state that the
 * home long-press menu's sheets and rows share (MenuEvent's home/clock/battery lists,
 * PreferenceScreenInitializer's calendar/notification/uninstall sheets, the clock style dialog,
 * their switch and action lambdas). Callers name one collaborator under several names (prefs and
 * preferences; handler, dispatcher, dialogs and host; presenter and iconPack; ...): each name is a
 * field holding the same object.
 *
 * The constructor takes the 23 dependencies in ServiceFactory4's order; a parameter whose Koin type
 * is not declared in the tree is typed Object. Of them, the callers read the scope, the
 * preferences, the scheduler and the home grid's top padding controller (HomeTopPaddingController
 * is the AppGridController). The collaborators that are not among them are taken from the Koin
 * root scope under the types they are registered as (Analytics, Navigator, NotificationPrompts, AccountState,
 * FontManager, Launcher, SupportMailer, ActionHolder, Marker2); the Pro offer source (Database2) is
 * taken the same way and must be bound by the upsell manager.
 */
public final class DisabledState {
    public final CoroutineScope scope;
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final Scheduler scheduler;
    /** The home grid's top padding controller (MenuEvent casts it to HomeTopPaddingController). */
    public final AppGridController topPaddingController;

    /** The analytics (ActionHandler logs the support-mail event through it). */
    public final Analytics context;
    /** The dialog navigator, under the names its callers give it. */
    public final TaskDispatcher handler;
    public final TaskDispatcher dispatcher;
    public final TaskDispatcher dialogs;
    public final TaskDispatcher host;
    /** The notification prompts' source (media player and notification rows). */
    public final NotificationPrompts iconPack;
    public final NotificationPrompts presenter;
    /** The account state (Pro licence; the calendar setting's availability). */
    public final AccountState accountState;
    public final AccountState settings;
    public final AccountState settingsProvider;
    /** The Pro offer source of the Pro-feature dialogs and the menu's Pro entry. */
    public final Database2 disabledPreference;
    public final Database2 proFeature;
    public final Database2 proFeatures;
    /** The notification side of the home screen (ControllerHost). */
    public final Marker2 controller;
    public final Marker2 controllerHost;
    /** The same controller as the notification previews switch's toggle (ResolverBase.update). */
    public final ResolverBase toggles;
    /** The batched-notification feed (the notification summary's chosen apps). */
    public final ActionHolder feed;
    public final SupportMailer preference;
    /** The home clock (time and date patterns of the clock style preview). */
    public final Launcher launcher;
    public final FontManager fontManager;
    /** The launcher's own app in this user profile (the uninstall row's target user). */
    public final AppDetailsTarget profile;
    /** Asks the system to uninstall an app (the uninstall row: the launcher itself). */
    public final UninstallRequester service;
    /**
     * The weather settings controller as the weather switch sees it: refresh() resolves the Koin
     * WeakTargetHolder when it runs (its module may not be bound when this controller is built)
     * and does nothing while none is bound.
     */
    public final WeakTargetHolder holder;
    /** The launcher's UI state: the page host the menu's list screens are shown in (ClickAction 14). */
    public final IconEditor editor;
    /** Set while a sheet's row work is pending; the edit and settings rows clear it first. */
    public volatile boolean loading;

    public DisabledState(Object launcherRepository, CoroutineScope scope, SharedPreferences prefs,
            Scheduler scheduler, AppRepository appRepository, Object appSettings,
            ItemRepository itemRepository, LocalStorage localStorage, CategoryStore categoryStore,
            AppFilter appFilter, GridState gridState, AppGridController topPaddingController,
            Object usageTracker, BadgeProvider badgeProvider, DeviceService deviceService,
            ActivityLiveData activityLiveData, Object itemLauncherState, Object itemActions,
            LaunchHelper launchHelper, WallpaperState wallpaperState, ThemeManager themeManager,
            FolderRepository folderRepository, Object sessionManager) {
        this.scope = scope;
        this.prefs = prefs;
        this.preferences = prefs;
        this.scheduler = scheduler;
        this.topPaddingController = topPaddingController;

        Scope root = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        this.context = (Analytics) lookup(root, Analytics.class);
        TaskDispatcher navigator = (TaskDispatcher) lookup(root, Navigator.class);
        this.handler = navigator;
        this.dispatcher = navigator;
        this.dialogs = navigator;
        this.host = navigator;
        this.iconPack = (NotificationPrompts) lookup(root, NotificationPrompts.class);
        this.presenter = this.iconPack;
        this.accountState = (AccountState) lookup(root, AccountState.class);
        this.settings = this.accountState;
        this.settingsProvider = this.accountState;
        this.disabledPreference = (Database2) lookup(root, Database2.class);
        this.proFeature = this.disabledPreference;
        this.proFeatures = this.disabledPreference;
        this.controller = (Marker2) lookup(root, Marker2.class);
        this.controllerHost = this.controller;
        this.toggles = (ResolverBase) this.controller;
        this.feed = (ActionHolder) lookup(root, ActionHolder.class);
        this.preference = (SupportMailer) lookup(root, SupportMailer.class);
        this.launcher = (Launcher) lookup(root, Launcher.class);
        this.fontManager = (FontManager) lookup(root, FontManager.class);
        this.profile = new AppDetailsTarget(LauncherPackage.NAME, android.os.Process.myUserHandle());
        this.service = new UninstallRequester((android.content.Context) lookup(root, android.content.Context.class));
        this.editor = (IconEditor) lookup(root, IconEditor.class);
        this.holder = new WeakTargetHolder() {
            @Override
            public void refresh() {
                WeakTargetHolder weather = (WeakTargetHolder) root.getOrNull(
                        Reflection.getOrCreateKotlinClass(WeakTargetHolder.class), null, null);
                if (weather != null) {
                    weather.refresh();
                }
            }
        };
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    private static Object lookup(Scope root, Class<?> type) {
        return root.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
