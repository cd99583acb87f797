/*
 * Builds the option entries shown for a launcher item and dispatches the action the user picks.
 * collectOptions reads the item's type, flags and its membership in the sets held by
 * OptionsHostImpl to choose AppMenuItem types, and turns each type into an entry through
 * createOption, createPopUpOption or a direct OptionItem or OptionFactory call. onAction either
 * posts a ThemeTaskLambda to the navigator or wraps the event in an ActionTask posted on the event
 * bus. The constructor captures every collaborator once, derives the navigator from favoritesRepo
 * and the edited item from host, and sets up two lazy holders last.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;

import np.NPFog;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;

/**
 * All collaborators are public final fields assigned once in the constructor, so one builder
 * serves a single options sheet for the item captured from host at construction.
 */
public final class AppOptionsBuilder {
    public final ItemOptionsFragment appModel;

    public final FragmentManagerRef appActions;

    public final FragmentArgs host;

    public final Prefs prefsStore;

    public final ItemEventListener eventBus;

    public final Context context;

    public final OptionFactory launchSource;

    public final DashboardScreen iconRepo;

    /**
     * The item state taken from host; collectOptions leaves out the pop-up editing entry when this
     * is a ParentPopupItem.
     */
    public final ItemState editSource;

    public final CoroutineScope packageHelper;

    /**
     * Lazy holder around an OptionSupplier bound to this builder with selector 1; its value is
     * only produced on first access.
     */
    public final Lazy musicSupplier;

    public final Analytics usageStats;

    /**
     * Same as musicSupplier but built with selector 0.
     */
    public final Lazy musicHolder;

    /**
     * The item read from editSource at construction; later changes to editSource's item are not
     * picked up here.
     */
    public final AppInfo editSet;

    public final ItemSizeState executor;

    public final ShortcutStore2 shortcutStore;

    public final ExtraBundle categoryRepo;

    public final ItemDragState appLabel;

    public final ItemColumns blacklistSet;

    public final ThemeProvider themeProvider;

    public final HistoryStore clock;

    /**
     * The same object is stored again, cast, as navigator and dialogController, so it must
     * implement Navigator or the constructor throws ClassCastException.
     */
    public final CacheableEntry favoritesRepo;

    /** The dialog navigator (favoritesRepo is Koin's CacheableEntry, the Navigator). */
    public final Navigator navigator;

    /** The navigator as the sheet's dialog controller (pending action, removal flag, parent). */
    public final Navigator dialogController;

    public final TransliteratorTask installRepo;

    public final ItemLabelState parent;

    public final AboutStore blacklistRepo;

    public final LauncherScreen widgetHost;

    public final OptionsPrefs suggestionRepo;

    public final UserProfileManager widgetRepo;

    public final ItemNavigation suggestionSet;

    public final AccountState settingsProvider;

    public final ItemTransition shortcutRepo;

    public final AccountInfo listener;

    /**
     * Read in collectOptions for the most-used-apps switch.
     */
    public final SharedPreferences prefs;

    /**
     * collectOptions casts this to OptionsHostImpl to read its favorite, blacklisted, muted,
     * most-used and selected item sets.
     */
    public final OptionsHost optionsHost;

    /** The crash reporter the option actions report failures to (Koin's CrashReporter). */
    public final ErrorReporter2 errorReporter = crashReporter();

    /** What the widget editor job is built with (ItemActionHandler types 21/22). */
    public final EditorBindJob.Dependencies editorDependencies;

    /** Koin's CrashReporter, or null when Koin has none. */
    private static ErrorReporter2 crashReporter() {
        // getOrNull yields null when no Koin instance has been started, which leaves errorReporter
        // null instead of throwing.
        org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
        // Looks up CrashReporter in the root scope by its Kotlin class with no qualifier or
        // parameters; a missing definition also gives null.
        return koin == null ? null : (ErrorReporter2) koin.getScopeRegistry().getRootScope()
                .getOrNull(Reflection.getOrCreateKotlinClass(CrashReporter.class), null, null);
    }

    /**
     * Field order matters in a few places: navigator follows favoritesRepo, editSet follows
     * editSource, and the lazy holders come last.
     */
    public AppOptionsBuilder(ItemOptionsFragment appModel, FragmentManagerRef appActions, FragmentArgs host, ItemEventListener eventBus, TransliteratorTask installRepo, ItemTransition shortcutRepo, ExtraBundle categoryRepo, OptionsPrefs suggestionRepo, AboutStore blacklistRepo, DashboardScreen iconRepo, ShortcutStore2 shortcutStore, CacheableEntry favoritesRepo, AccountState settingsProvider, AccountInfo listener, UserProfileManager widgetRepo, Analytics usageStats, SharedPreferences prefs, CoroutineScope packageHelper, Context context, OptionsHost optionsHost, ItemDragState appLabel, HistoryStore clock, ItemLabelState parent, LauncherScreen widgetHost, ThemeProvider themeProvider, ItemSizeState executor, Prefs prefsStore, ItemColumns blacklistSet, ItemNavigation suggestionSet, OptionFactory launchSource, TabletLayoutPrefs tabletPrefs) {
        this.appModel = appModel;
        this.appActions = appActions;
        this.host = host;
        this.eventBus = eventBus;
        this.installRepo = installRepo;
        this.shortcutRepo = shortcutRepo;
        this.categoryRepo = categoryRepo;
        this.suggestionRepo = suggestionRepo;
        this.blacklistRepo = blacklistRepo;
        this.iconRepo = iconRepo;
        this.shortcutStore = shortcutStore;
        this.favoritesRepo = favoritesRepo;
        // The cast happens here, so a favoritesRepo that is not a Navigator fails at construction
        // rather than on first dialog use.
        this.navigator = (Navigator) favoritesRepo;
        this.dialogController = this.navigator;
        this.settingsProvider = settingsProvider;
        this.listener = listener;
        this.widgetRepo = widgetRepo;
        this.usageStats = usageStats;
        this.prefs = prefs;
        this.packageHelper = packageHelper;
        this.context = context;
        this.optionsHost = optionsHost;
        // The widget editor dependencies wrap the same optionsHost that collectOptions reads.
        this.editorDependencies = new EditorBindJob.Dependencies(optionsHost);
        this.appLabel = appLabel;
        this.clock = clock;
        this.parent = parent;
        this.widgetHost = widgetHost;
        this.themeProvider = themeProvider;
        this.executor = executor;
        this.prefsStore = prefsStore;
        this.blacklistSet = blacklistSet;
        this.suggestionSet = suggestionSet;
        this.launchSource = launchSource;
        this.editSource = host.itemState;
        // Depends on editSource being assigned on the line above.
        this.editSet = editSource.getItem();
        // Created after every other field is assigned, so the supplier sees a fully set builder
        // whenever it first runs.
        this.musicSupplier = LazyFactory.create(3, new OptionSupplier(AppOptionsBuilder.this, 1));
        this.musicHolder = LazyFactory.create(3, new OptionSupplier(AppOptionsBuilder.this, 0));
    }

    /**
     * Decides between the settings-gated path and normal dispatch of the picked option.
     */
    public final void onAction(ActionEvent event) {
        // Only kind 11 is gated; when the settings flag is off, that action is replaced by a
        // dialog task and no ActionTask is posted.
        if (event.kind == 11 && !((SettingsProvider)settingsProvider).getSettings().enabled) {
            IconSpec itemPresenter = new IconSpec(R.drawable.ic_ip_act_niagara_pro, 0, null); // GUESS: the Pro icon
            ThemeTaskLambda action = new ThemeTaskLambda(16, itemPresenter);
            // The task goes to favoritesRepo, the object also used as the navigator.
            TextFormatter.post(favoritesRepo, action);
        } else {
            // The account, sink and factory are read from parent at call time, so each action uses
            // whatever parent holds when it fires.
            ItemLabelState host = this.parent;
            AccountInfo accountInfo = host.accountInfo;
            EventSink sink = host.sink;
            ItemFactory factory = host.factory;
            ActionTask fireAction = new ActionTask(event, factory, accountInfo, sink);
            // Every action other than a gated kind 11 ends up here as one ActionTask on the event
            // bus.
            eventBus.post(fireAction);
        }
    }

    /**
     * Appends entries to the caller's list in the order below without clearing it; a list reused
     * across calls keeps its old entries.
     */
    public final void collectOptions(AppInfo info, ArrayList collector) {
        // A non-movable item gets just the install and remove entries, and nothing else is
        // checked.
        if (!info.isMovable()) {
            collector.add(createOption(AppMenuItem.INSTALL));
            collector.add(createOption(AppMenuItem.REMOVE_UNINSTALLED));
            return;
        }
        // True only when the host's launch source is a HomeItemHost; this limits
        // SUGGESTIONS_REMOVE to that case.
        boolean onHomeScreen = host.launchSource instanceof HomeItemHost;
        OptionsHostImpl holder = (OptionsHostImpl)optionsHost;
        // Membership uses contains, so it follows AppInfo equality rather than identity.
        boolean isFavorite = holder.favoriteItems.contains(info);
        boolean isBlacklisted = holder.blacklistedItems.contains(info);
        boolean isApp = info instanceof AppShortcutItem;
        boolean locked;
        // Only an AppShortcutItem can be locked; every other item type counts as unlocked.
        if (isApp && ((AppShortcutItem)info).locked) {
            locked = true;
        } else {
            locked = false;
        }
        // The app info entry depends on getCanAnimate, not on the item type.
        if (info.getCanAnimate()) {
            collector.add(createOption(AppMenuItem.APP_INFO));
        }
        if (isApp) {
            // A locked app gets an explanatory entry in place of uninstall, built with icon and
            // title 0 and the system-app explanation as summary.
            if (locked) {
                AppMenuItem type = AppMenuItem.NO_UNINSTALL;
                collector.add(OptionFactory.create(launchSource, type, 0, 0, null, R.string.app_options_system_app_explanation, null, 4, 222));
            } else {
                collector.add(createOption(AppMenuItem.UNINSTALL));
            }
            // Tests bit 0x4000; for example stateBits 0x4010 adds the calendar tip here and also
            // meets the 0x10 media test further down.
            if ((((AppShortcutItem)info).stateBits & 0x4000L) == 16384L) {
                AppMenuItem type = AppMenuItem.CALENDAR_LAUNCH_TIP;
                collector.add(OptionFactory.create(launchSource, type, 0, 0, null, R.string.pref_calendar_agenda_launch_tip_long, null, 4, 222));
            }
        }
        boolean isShortcut = info instanceof ShortcutItem;
        // Fixed shortcuts get no icon-or-name editing; every other item does.
        if (!isShortcut || !((ShortcutItem)info).isFixed()) {
            collector.add(createOption(AppMenuItem.EDIT_ICON_OR_NAME));
        }
        boolean privateSpace = info.isPrivateSpace;
        // Blacklist entries appear only for apps outside the private space: remove if already
        // blacklisted, else the plain add when locked, else the advanced add.
        if (isApp && !privateSpace) {
            if (isBlacklisted) {
                collector.add(createOption(AppMenuItem.BLACKLIST_REMOVE));
            } else if (locked) {
                collector.add(createOption(AppMenuItem.BLACKLIST_ADD));
            } else {
                collector.add(createOption(AppMenuItem.BLACKLIST_ADD_ADVANCED));
            }
        }
        if (isApp && info.getHasUsageStatsIntent()) {
            collector.add(createOption(AppMenuItem.USAGE_STATS));
        }
        // Private-space items stop here, so they never get suggestion, favorite, pop-up, media or
        // category entries.
        if (!privateSpace) {
            // A missing key counts as true, so suggestion entries show unless the preference was
            // turned off.
            if (prefs.getBoolean("dralalio.launcher.key.SHOW_MOST_USED_APPS", true)) {
                // The muted check wins, and a muted item never gets SUGGESTIONS_REMOVE even on the
                // home screen.
                if (holder.mutedItems.contains(info)) {
                    collector.add(createOption(AppMenuItem.SUGGESTIONS_ADD));
                } else if (onHomeScreen && !isFavorite && holder.mostUsedItems.contains(info)) {
                    collector.add(createOption(AppMenuItem.SUGGESTIONS_REMOVE));
                }
            }
            // A shortcut whose isPrimaryUser is false gets the pin-and-favorite entry, and the
            // favorite and blacklist state is then not consulted.
            if (isShortcut && !((ShortcutItem)info).isPrimaryUser()) {
                collector.add(createOption(AppMenuItem.SHORTCUT_PIN_AND_ADD_TO_FAVORITES));
            } else if (isFavorite) {
                collector.add(createOption(AppMenuItem.FAVORITES_EDIT));
            } else if (isBlacklisted) {
                collector.add(createOption(AppMenuItem.FAVORITES_ADD_FROM_BLACKLIST));
            } else {
                collector.add(createOption(AppMenuItem.FAVORITES_ADD));
            }
            // Uses the same fixed-shortcut test as the edit entry, plus the ParentPopupItem check
            // on editSource.
            if ((!isShortcut || !((ShortcutItem)info).isFixed()) && !(editSource instanceof ParentPopupItem)) {
                collector.add(createPopUpOption(AppMenuItem.EDIT_POP_UP_EXPANDED, info));
            }
            boolean supported;
            // Supported needs both the item in selectedItems and the settings flag on.
            if (holder.selectedItems.contains(info) && ((SettingsProvider)settingsProvider).getSettings().enabled) {
                supported = true;
            } else {
                supported = false;
            }
            // Items that are not AppShortcutItem use 0, so for them only the supported path can
            // add the media entry.
            long stateBits = isApp ? ((AppShortcutItem)info).stateBits : 0L;
            // For example stateBits 0x10 with supported false still adds the media entry, and that
            // entry's last argument is false.
            if (supported || (stateBits & 0x10L) == 16L) {
                AppMenuItem type = AppMenuItem.MEDIA;
                switch (type) {
                    case MEDIA:
                        // Built directly rather than through createOption, with an id taken and
                        // incremented from the shared nextId counter, the music title and summary
                        // texts, and the supported flag.
                        collector.add(new OptionItem(OptionIdGenerator.nextId.getAndIncrement(),
                                new OptionSpec(1, 24),
                                context.getText(R.string.app_options_music),
                                context.getText(R.string.app_options_music_summary), supported));
                        break;
                    default:
                        throw new SwitchCaseException(type);
                }
            }
            // Every movable item outside the private space ends with the add-to-category entry.
            collector.add(createOption(AppMenuItem.ADD_TO_CATEGORY));
        }
    }

    /**
     * Because the mapping keys on ordinal(), adding or reordering AppMenuItem constants changes
     * which entry each type gets. Entries with a summary pass 980 as the last argument and the
     * rest pass 1012; ordinals 7/8, 15/38, 20/37 and 28/30 share one entry each.
     */
    public final AppOption createOption(AppMenuItem type) {
        // Options are picked by the ordinal of their type.
        switch (type.ordinal()) {
            case 1:
                return OptionFactory.create(launchSource, type, R.drawable.ic_ip_act_download, R.string.app_options_install, null, 0, null, 0, 1012);
            case 4:
                return OptionFactory.create(launchSource, type, R.drawable.ic_ip_act_prohibit, R.string.app_options_suggestion_remove, null, R.string.app_options_suggestion_remove_summary, null, 0, 980);
            case 5:
                return OptionFactory.create(launchSource, type, R.drawable.ic_ip_act_done, R.string.app_options_suggestions_add, null, R.string.app_options_suggestions_add_summary_v2, null, 0, 980);
            case 6:
                return OptionFactory.create(launchSource, type, R.drawable.ic_ip_act_eye, R.string.app_options_blacklist_remove, null, R.string.app_options_shortcut_add, null, 0, 980);
            case 7:
            case 8:
                return OptionFactory.create(launchSource, type, R.drawable.ic_ip_act_star, R.string.app_options_favorite, null, 0, null, 0, 1012);
            case 9:
                return OptionFactory.create(launchSource, type, R.drawable.ic_ip_act_alphabet, R.string.app_options_shortcut_add, null, 0, null, 0, 1012);
            case 10:
                return OptionFactory.create(launchSource, type, R.drawable.ic_ip_act_star, R.string.app_options_edit_favorites, null, 0, null, 0, 1012);
            case 11:
                return OptionFactory.create(launchSource, type, R.drawable.ic_ip_act_star, R.string.app_options_favorite, null, R.string.app_options_favorite_from_blacklist_summary, null, 0, 980);
            case 12:
                return OptionFactory.create(launchSource, type, R.drawable.ic_ip_act_info, R.string.app_options_info, null, 0, null, 0, 1012);
            case 13:
                return OptionFactory.create(launchSource, type, R.drawable.ic_ip_act_hourglass, R.string.app_options_show_usage_stats, null, 0, null, 0, 1012);
            case 14:
                return OptionFactory.create(launchSource, type, R.drawable.ic_ip_act_category, R.string.app_options_add_to_category, null, 0, null, 0, 1012);
            case 15:
            case 38:
                return OptionFactory.create(launchSource, type, R.drawable.ic_ip_act_eye_crossed, R.string.app_options_app_list_blacklist_add, null, 0, null, 0, 1012);
            case 17:
                return OptionFactory.create(launchSource, type, R.drawable.ic_ip_act_delete, R.string.app_options_uninstall, null, 0, null, 0, 1012);
            case 18:
                return OptionFactory.create(launchSource, type, R.drawable.ic_ip_act_clear, R.string.app_options_remove, null, 0, null, 0, 1012);
            case 19:
                return OptionFactory.create(launchSource, type, R.drawable.ic_ip_cat_music, R.string.app_options_music, null, 0, null, 0, 1012);
            case 20:
            case 37:
                return OptionFactory.create(launchSource, type, R.drawable.ic_ip_act_edit, R.string.app_options_edit_icon_or_name, null, 0, null, 0, 1012);
            case 21:
                return OptionFactory.create(launchSource, type, R.drawable.ic_ip_act_crop, R.string.app_options_widget_move_and_resize, null, 0, null, 0, 1012);
            case 22:
                return OptionFactory.create(launchSource, type, R.drawable.ic_ip_act_crop, R.string.app_options_widget_resize, null, 0, null, 0, 1012);
            case 23:
                return OptionFactory.create(launchSource, type, R.drawable.ic_ip_act_edit, R.string.pref_custom_widget_reconfigure, null, 0, null, 0, 1012);
            case 24:
                return OptionFactory.create(launchSource, type, R.drawable.ic_ip_act_autorenew, R.string.widget_replace_clock, null, 0, null, 0, 1012);
            case 25:
                return OptionFactory.create(launchSource, type, R.drawable.ic_ip_act_double_arrow_horizontal, R.string.app_options_widget_two_columns, null, 0, null, 0, 1012);
            case 26:
                return OptionFactory.create(launchSource, type, R.drawable.ic_ip_act_double_arrow_horizontal, R.string.app_options_widget_fill_screen, null, 0, null, 0, 1012);
            case 27:
                return OptionFactory.create(launchSource, type, R.drawable.ic_ip_act_add, R.string.pref_custom_widget_add, null, 0, null, 0, 1012);
            case 28:
            case 30:
                return OptionFactory.create(launchSource, type, R.drawable.ic_ip_act_delete, R.string.app_options_remove, null, 0, null, 0, 1012);
            case 29:
                return OptionFactory.create(launchSource, type, R.drawable.ic_ip_act_delete, R.string.app_options_app_list_blacklist_add_shortcut, null, 0, null, 0, 1012);
            case 39:
                return OptionFactory.create(launchSource, type, R.drawable.ic_ip_act_download, R.string.app_action_export_apk, null, 0, null, 0, 1012);
            case 41:
                return OptionFactory.create(launchSource, type, R.drawable.ic_ip_act_settings, R.string.pref_title, null, 0, null, 0, 1012);
            default:
                // Any ordinal not listed above, including 0, 2, 3 and 16, throws here instead of
                // returning a default entry.
                throw new SwitchCaseException(type);
        }
    }

    /**
     * Accepts only the three pop-up editing types and throws IllegalArgumentException with "Failed
     * requirement." for any other.
     */
    public final AppOption createPopUpOption(AppMenuItem type, AppInfo item) {
        if (!CollectionsKt.listOf(new AppMenuItem[]{AppMenuItem.EDIT_POP_UP_PROMINENT, AppMenuItem.EDIT_POP_UP_EXPANDED, AppMenuItem.EDIT_PARENT_POP_UP}).contains(type)) {
            String msg = "Failed requirement.".toString();
            throw new IllegalArgumentException(msg);
        } else {
            Object[] args = new Object[]{item.title};
            // The item's title is the only format argument of the string resource whose id NPFog.d
            // returns.
            String title = context.getString(NPFog.d(2124030699), args);
            // The title id is 0 and the formatted string is passed instead, with 1004 as the last
            // argument rather than createOption's 980 or 1012.
            return OptionFactory.create(launchSource, type, R.drawable.ic_ip_act_pop_up, 0, title, 0, null, 0, 1004);
        }
    }
}
