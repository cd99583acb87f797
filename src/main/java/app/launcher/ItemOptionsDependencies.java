/*
 * Holds the twenty-six services an item's options sheet is built from as public final fields, each
 * set once in the constructor, so the sheet receives them as one object. It has no behavior of its
 * own.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * The item options sheet's dependencies (a Koin singleton, DialogAction2 slot 14): what
 * ItemOptionsFragment hands on to AppOptionsBuilder, in the builder's constructor order.
 */
public final class ItemOptionsDependencies {
    /**
     * Several names differ from their types: scope holds a Prefs, accountService a ThemeProvider,
     * group a LauncherScreen, popupPresenter a ShortcutStore2 and launcherState a DashboardScreen.
     * Code that reads these fields should go by the declared type.
     */
    public final ItemTransition transition;
    public final ExtraBundle extraBundle;
    public final OptionsPrefs optionsPrefs;
    public final AboutStore aboutStore;
    public final DashboardScreen launcherState;
    public final ShortcutStore2 popupPresenter;
    public final CacheableEntry cacheable;
    public final AccountState accountState;
    public final AccountInfo accountInfo;
    public final UserProfileManager userProfiles;
    public final Analytics analytics;
    /**
     * A raw SharedPreferences, separate from optionsPrefs, layoutPrefs and the Prefs held in
     * scope.
     */
    public final SharedPreferences preferences;
    /**
     * The only coroutine scope here. The field named scope is a Prefs.
     */
    public final CoroutineScope coroutineScope;
    public final Context appContext;
    public final OptionsHost optionSource;
    public final ItemDragState dragState;
    public final HistoryStore history;
    public final ItemLabelState labelState;
    public final LauncherScreen group;
    public final ThemeProvider accountService;
    public final ItemSizeState sizeState;
    public final Prefs scope;
    public final ItemColumns columns;
    public final ItemNavigation navigation;
    public final OptionFactory optionFactory;
    public final TabletLayoutPrefs layoutPrefs;

    /**
     * Arguments are stored as given, with no null checks or copies, so this object shares the
     * caller's instances. Adding a service means changing this parameter list and every call that
     * passes it, in the same order.
     */
    public ItemOptionsDependencies(ItemTransition transition, ExtraBundle extraBundle,
            OptionsPrefs optionsPrefs, AboutStore aboutStore, DashboardScreen launcherState,
            ShortcutStore2 popupPresenter, CacheableEntry cacheable, AccountState accountState,
            AccountInfo accountInfo, UserProfileManager userProfiles, Analytics analytics,
            SharedPreferences preferences, CoroutineScope coroutineScope, Context appContext,
            OptionsHost optionSource, ItemDragState dragState, HistoryStore history,
            ItemLabelState labelState, LauncherScreen group, ThemeProvider accountService,
            ItemSizeState sizeState, Prefs scope, ItemColumns columns, ItemNavigation navigation,
            OptionFactory optionFactory, TabletLayoutPrefs layoutPrefs) {
        this.transition = transition;
        this.extraBundle = extraBundle;
        this.optionsPrefs = optionsPrefs;
        this.aboutStore = aboutStore;
        this.launcherState = launcherState;
        this.popupPresenter = popupPresenter;
        this.cacheable = cacheable;
        this.accountState = accountState;
        this.accountInfo = accountInfo;
        this.userProfiles = userProfiles;
        this.analytics = analytics;
        this.preferences = preferences;
        this.coroutineScope = coroutineScope;
        this.appContext = appContext;
        this.optionSource = optionSource;
        this.dragState = dragState;
        this.history = history;
        this.labelState = labelState;
        this.group = group;
        this.accountService = accountService;
        this.sizeState = sizeState;
        this.scope = scope;
        this.columns = columns;
        this.navigation = navigation;
        this.optionFactory = optionFactory;
        this.layoutPrefs = layoutPrefs;
    }
}
