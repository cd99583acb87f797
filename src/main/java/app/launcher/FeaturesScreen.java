/*
 * Builds the "features" preference screen and keeps some of its switches in step with stored
 * settings. buildScreen adds items to a child builder. Some items are added only when device
 * support, feature flags, remote-config values, granted access or the tablet resource allow it.
 * The child builder is then attached to the parent and returned. Four switches are kept in fields
 * so that onSharedPreferenceChanged and onPreferencesResumed can push outside changes into their
 * checked state. Those handlers do nothing until buildScreen has created the matching switch,
 * because each one first checks its field for null.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;

import np.NPFog;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturesScreen extends BasePrefScreen {
    public final Marker2 owner;
    public final NotificationSettingsPresenter notificationSettings;
    public final IconEditor iconEditor;
    /**
     * Cast to PrefsStore for remote config and to LockScreenState for access flags in buildScreen,
     * so the injected object must be an instance of both types.
     */
    public final ItemKind28 featureState;
    public final UsageStats usageStats;
    public final FragmentManagerRef fragmentManagerRef;
    public final Logger2 dataSource;
    public final ToolbarHost observer;
    public final HomeLayout homeLayout;
    public final ItemSizeState itemSizeState;
    public final MorningModeManager morningModeManager;
    public final MorningModeScheduler morningModeScheduler;
    public final SearchViewModel searchViewModel;
    public final TextItem usageBreaker;
    /**
     * Copied from the companion once at construction. Later changes to that flag do not reach an
     * already built screen.
     */
    public final boolean showOnboarding;
    /**
     * These four switches stay null until buildScreen creates them, and some stay null for good
     * when their condition fails. The refresh paths treat null as "nothing to sync".
     */
    public SwitchPref morningModePref;
    public SwitchPref notificationDotsPref;
    public SwitchPref lockScreenActionPref;
    public SwitchPref usageBreakerPref;

    public FeaturesScreen(ScreenContext2 sc, AppCompanion appCompanion, Marker2 marker2, NotificationSettingsPresenter notificationSettingsPresenter, IconEditor iconEditor, ItemKind28 itemKind28, UsageStats activityLiveData, FragmentManagerRef fragmentManagerRef, Logger2 prefDataSource, ToolbarHost changeObserver, HomeLayout homeLayout, ItemSizeState itemSizeState, MorningModeManager morningModeManager, MorningModeScheduler morningModeScheduler, SearchViewModel searchViewModel, TextItem usageBreaker) {
        super(sc, "KEY_SCREEN_FEATURE");
        this.owner = marker2;
        this.notificationSettings = notificationSettingsPresenter;
        this.iconEditor = iconEditor;
        this.featureState = itemKind28;
        this.usageStats = activityLiveData;
        this.fragmentManagerRef = fragmentManagerRef;
        this.dataSource = prefDataSource;
        this.observer = changeObserver;
        this.homeLayout = homeLayout;
        this.itemSizeState = itemSizeState;
        this.morningModeManager = morningModeManager;
        this.morningModeScheduler = morningModeScheduler;
        this.searchViewModel = searchViewModel;
        this.usageBreaker = usageBreaker;
        this.showOnboarding = appCompanion.enabled;
    }

    @Override // app.launcher.BasePrefScreen
    public final String getKey() {
        return "pref_screen_features";
    }

    @Override // app.launcher.BasePrefScreen
    public final PrefScreenResult buildScreen(BaseActivity2 baseActivity2, PrefScreenBuilder parentBuilder) {
        // Child builder keyed by the base class's key. Every item below is added to it, and it is
        // attached to parentBuilder only at the end.
        PrefScreenBuilder screenBuilder = new PrefScreenBuilder(parentBuilder, this.key);
        screenBuilder.titleRes = R.string.pref_category_features;
        screenBuilder.summaryRes = R.string.pref_category_features_summary_v2;
        screenBuilder.iconRes = R.drawable.ic_ip_act_star;
        screenBuilder.collapsed = false;
        PrefItem prefItem = new PrefItem("KEY_SCREEN_AT_A_GLANCE");
        prefItem.titleRes = R.string.pref_category_home_widget;
        prefItem.summaryRes = R.string.pref_category_home_widget_summary_v2;
        prefItem.iconRes = R.drawable.ic_ip_act_at_a_glance;
        prefItem.clickListener = new FeaturesAction(this, 0);
        screenBuilder.add(prefItem);
        AppCompanion.Companion.getClass();
        // The whole notification block is added only when isNotificationSupported returns false.
        if (!DeviceInfo.isNotificationSupported()) {
            RemoteConfig remoteConfig = ((PrefsStore) this.featureState).remoteConfig;
            // The remote-config check hides the item only when the value equals Boolean.FALSE. A
            // missing value (null) or any other value still passes. When the flag or this check
            // fails, the else branch adds the notification-dots switch instead.
            if (FeatureFlags2.notificationsSupported && !Intrinsics.areEqual(remoteConfig.get("allow_notification_summary"), Boolean.FALSE)) {
                PrefItem prefItem2 = new PrefItem("KEY_NOTIFICATION_INTEGRATION");
                prefItem2.iconRes = R.drawable.ic_ip_act_message;
                prefItem2.titleRes = R.string.notifications;
                // When showOnboarding is false, the item is disabled and its summary explains the
                // low-RAM restriction. refresh is called after enabled is set so that both changes
                // show.
                if (!this.showOnboarding) {
                    prefItem2.summaryRes = R.string.pref_notifications_unsupported_low_ram;
                }
                prefItem2.enabled = this.showOnboarding;
                prefItem2.refresh();
                prefItem2.clickListener = new ToggleListener(this, 1);
                screenBuilder.add(prefItem2);
            } else {
                // Only this branch fills notificationDotsPref. If the branch above runs,
                // refreshNotificationDots finds null and does nothing.
                SwitchPref switchPref = new SwitchPref("dralalio.launcher.key.NOTIFICATION_DOTS");
                switchPref.defaultValue = false;
                switchPref.titleRes = R.string.pref_notification_previews;
                // The summary follows showOnboarding. When true, the onboarding title is shown and
                // the switch is enabled. When false, the low-RAM message is shown and the switch
                // is disabled.
                switchPref.summaryRes = this.showOnboarding ? R.string.notification_onboarding_title : R.string.pref_notifications_unsupported_low_ram;
                switchPref.enabled = this.showOnboarding;
                switchPref.refresh();
                switchPref.iconRes = R.drawable.ic_ip_act_message;
                switchPref.changeListener = new PreferenceChangeListener(this, 2);
                screenBuilder.add(switchPref);
                this.notificationDotsPref = switchPref;
            }
        }
        // The morning-mode switch appears only when the scheduler allows it, so morningModePref
        // may remain null.
        if (this.morningModeScheduler.isMorningModeAllowed()) {
            SwitchPref switchPref2 = new SwitchPref("dralalio.launcher.key.ENABLE_MORNING_MODE");
            switchPref2.titleRes = R.string.morning_mode;
            switchPref2.summaryRes = R.string.morning_mode_summary;
            switchPref2.iconRes = R.drawable.ic_ip_act_sun_horizon;
            switchPref2.defaultValue = false;
            switchPref2.changeListener = new ToggleListener(this, 2);
            screenBuilder.add(switchPref2);
            this.morningModePref = switchPref2;
        }
        PrefItem prefItem3 = new PrefItem("KEY_HIDDEN_APPS");
        prefItem3.titleRes = R.string.category_blacklist;
        prefItem3.summaryRes = R.string.hide_apps_optimize_app_list;
        prefItem3.iconRes = R.drawable.ic_ip_act_eye_crossed;
        prefItem3.clickListener = new ScreenOpenListener(this, 2);
        // The item returned by addOrGet is configured as the media entry and then added to the
        // builder explicitly.
        PrefItem addOrGet = StringResolver.addOrGet(screenBuilder, prefItem3, "KEY_EDIT_MEDIA");
        addOrGet.title = resolveString(baseActivity2, R.string.category_music_v2);
        addOrGet.summaryRes = R.string.app_options_music_summary;
        addOrGet.iconRes = R.drawable.ic_ip_cat_music;
        addOrGet.clickListener = new PreferenceChangeListener(this, 0);
        screenBuilder.add(addOrGet);
        // The usage-breaker switch depends on a compile-time-style feature flag. Without it,
        // usageBreakerPref remains null.
        if (FeatureFlags2.usageBreakerEnabled) {
            SwitchPref switchPref3 = new SwitchPref("dralalio.launcher.key.ENABLE_USAGE_BREAKER");
            switchPref3.title = resolveString(baseActivity2, R.string.usage_breaker);
            switchPref3.summaryRes = R.string.usage_breaker_description;
            switchPref3.iconRes = R.drawable.ic_ip_act_timer;
            switchPref3.changeListener = new ToggleListener(this, 0);
            screenBuilder.add(switchPref3);
            this.usageBreakerPref = switchPref3;
        }
        PrefCategory prefCategory = new PrefCategory("KEY_FEATURES_CATEGORY_TIPS");
        prefCategory.titleRes = R.string.pref_category_power_users;
        screenBuilder.add(prefCategory);
        PrefItem prefItem4 = new PrefItem("KEY_POP_UPS_EXPLANATION");
        prefItem4.titleRes = R.string.pop_up_explanation_title;
        prefItem4.iconRes = R.drawable.ic_ip_act_pop_up;
        prefItem4.clickListener = new ScreenOpenListener(this, 0);
        PrefItem addOrGet2 = StringResolver.addOrGet(screenBuilder, prefItem4, "KEY_SEARCH");
        addOrGet2.titleRes = R.string.pref_category_search;
        addOrGet2.iconRes = R.drawable.ic_ip_act_search;
        addOrGet2.clickListener = new ScreenRefreshListener(this);
        screenBuilder.add(addOrGet2);
        SwitchPref switchPref4 = new SwitchPref("dralalio.launcher.key.GOOGLE_BUTTON");
        switchPref4.titleRes = R.string.pref_niagara_button_title;
        switchPref4.summaryRes = R.string.pref_niagara_button_summary;
        switchPref4.iconRes = R.drawable.ic_ip_act_niagara_button;
        switchPref4.changeListener = new FeaturesAction(this, 1);
        screenBuilder.add(switchPref4);
        LockScreenState lockScreenState = (LockScreenState) this.featureState;
        // Shown when at least one access flag is granted. For example, with only notification
        // access granted, the item appears and the else summary below is used.
        if (lockScreenState.usageAccessGranted || lockScreenState.notificationAccessGranted) {
            SwitchPref switchPref5 = new SwitchPref("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED");
            switchPref5.title = resolveString(baseActivity2, R.string.pref_lock_screen_implementation);
            Context context = this.context;
            // The summary resource id is computed once and reused both for the text and for the
            // SettingFilter below, so the two always refer to the same string.
            int summaryId = NPFog.d(2124031264);
            String string = context.getString(summaryId);
            // With usage access, the plain summary is shown. Otherwise, formatText joins the
            // root_required text and the summary through the concatenation_dot format.
            if (lockScreenState.usageAccessGranted) {
                switchPref5.summary = string;
            } else {
                switchPref5.summary = TextFormatter.formatText(context, R.string.concatenation_dot, R.string.root_required, 0, null, string, 12);
            }
            switchPref5.iconRes = R.drawable.ic_ip_act_power_settings;
            // Change listener that receives the title and summary ids plus a dispatcher bound to
            // this screen.
            SettingFilter spanSizeProvider = new SettingFilter(this, R.string.pref_lock_screen_implementation, summaryId, new LambdaDispatcher(19, this));
            switchPref5.changeListener = spanSizeProvider;
            screenBuilder.add(switchPref5);
            this.lockScreenActionPref = switchPref5;
        }
        PrefCategory prefCategory2 = new PrefCategory("KEY_FEATURES_CATEGORY_ADVANCED");
        prefCategory2.titleRes = R.string.pref_advanced;
        screenBuilder.add(prefCategory2);
        SwitchPref switchPref6 = new SwitchPref("dralalio.launcher.key.SHOW_MOST_USED_APPS");
        switchPref6.defaultValue = true;
        switchPref6.titleRes = R.string.pref_show_most_used;
        switchPref6.summaryRes = R.string.app_options_suggestions_add_summary_v2;
        // Uses a click listener rather than a change listener, as does the smart-sort switch
        // below.
        switchPref6.clickListener = new PreferenceChangeListener(this, 1);
        screenBuilder.add(switchPref6);
        SwitchPref switchPref7 = new SwitchPref("dralalio.launcher.key.SMART_SORT");
        switchPref7.defaultValue = true;
        switchPref7.titleRes = R.string.pref_smart_sort;
        switchPref7.summaryRes = R.string.pref_smart_sort_summary_v2;
        switchPref7.clickListener = new ScreenOpenListener(this, 1);
        screenBuilder.add(switchPref7);
        // Tablets get the two-column layout switch, which refreshes the screen on change. Other
        // devices get the rotation switch, which has no listener here.
        if (baseActivity2.getResources().getBoolean(R.bool.is_tablet)) {
            SwitchPref switchPref8 = new SwitchPref("dralalio.launcher.key.USE_2C_LAYOUT_ON_LARGE_SCREEN");
            switchPref8.defaultValue = true;
            switchPref8.titleRes = R.string.pref_large_screen_two_column_layout;
            switchPref8.summaryRes = R.string.pref_large_screen_two_column_layout_summary;
            switchPref8.changeListener = new ScreenRefreshListener(this);
            screenBuilder.add(switchPref8);
        } else {
            SwitchPref switchPref9 = new SwitchPref("dralalio.launcher.key.ALWAYS_ALLOW_LANDSCAPE_MODE");
            switchPref9.defaultValue = false;
            switchPref9.titleRes = R.string.pref_allow_home_screen_rotation;
            switchPref9.summaryRes = R.string.pref_allow_home_screen_rotation_summary;
            screenBuilder.add(switchPref9);
        }
        SwitchPref switchPref10 = new SwitchPref("dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK");
        switchPref10.defaultValue = true;
        switchPref10.titleRes = R.string.pref_allow_haptic_feedback;
        // Separate summaries for the off and on states. The switch defaults to on.
        switchPref10.summaryRes = R.string.pref_allow_haptic_feedback_summary_off;
        switchPref10.summaryOnRes = R.string.pref_allow_haptic_feedback_summary_on;
        switchPref10.changeListener = new ContextListener(this, 7, baseActivity2);
        screenBuilder.add(switchPref10);
        RemoteConfig remoteConfig2 = ((PrefsStore) this.featureState).remoteConfig;
        // Shown if remote config forces it (the value must equal Boolean.TRUE), or if gesture
        // navigation is flagged on and legacy gestures are off. For example, a null config value
        // with gestureNavigation true and legacyGestures false still shows it.
        if (Intrinsics.areEqual(remoteConfig2.get("force_show_gesture_navigation_explainer"), Boolean.TRUE) || FeatureFlags2.gestureNavigation && !FeatureFlags2.legacyGestures) {
            PrefItem prefItem5 = new PrefItem("KEY_GESTURE_NAVIGATION");
            prefItem5.titleRes = R.string.dialog_gesture_navigation_title;
            prefItem5.clickListener = new FeaturesAction(this, 2);
            screenBuilder.add(prefItem5);
        }
        // The built result is attached to the parent and also returned, so callers hold the same
        // object the parent contains.
        PrefScreenResult build = screenBuilder.build();
        parentBuilder.add(build);
        return build;
    }

    /**
     * Reads the stored dots value through the owner's preferences, defaulting to false. It touches
     * the switch only when the checked state differs, which avoids needless refreshes. It returns
     * silently when buildScreen took the other notification branch or has not run.
     */
    public final void refreshNotificationDots() {
        SwitchPref switchPref = this.notificationDotsPref;
        if (switchPref != null) {
            boolean z = ((ResolverBase) this.owner).preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", false);
            if (switchPref.checked != z) {
                switchPref.setChecked(z);
                switchPref.refresh();
            }
        }
    }

    @Override // app.launcher.BasePrefScreen, android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // SharedPreferences can report a null key, for example after the preferences are cleared,
        // and such events are ignored.
        if (str == null) {
            return;
        }
        switch (str) {
            case "dralalio.launcher.key.ENABLE_USAGE_BREAKER":
                SwitchPref switchPref = this.usageBreakerPref;
                if (switchPref == null) {
                    return;
                }
                // The checked state comes from the controller's isEnabled, not from the
                // sharedPreferences argument. The switch mirrors whatever the controller reports.
                boolean booleanValue = Boolean.valueOf(((UsageBreakerController) this.usageBreaker).isEnabled()).booleanValue();
                if (switchPref.checked != booleanValue) {
                    switchPref.setChecked(booleanValue);
                    switchPref.refresh();
                    return;
                }
                return;
            case "dralalio.launcher.key.NOTIFICATION_DOTS":
                refreshNotificationDots();
                return;
            case "dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED":
                SwitchPref switchPref2 = this.lockScreenActionPref;
                if (switchPref2 == null) {
                    return;
                }
                // Takes the value from LockScreenState.lockScreenEnabled rather than the changed
                // preference. The switch is updated only on a mismatch.
                boolean booleanValue2 = Boolean.valueOf(((LockScreenState) this.featureState).lockScreenEnabled).booleanValue();
                if (switchPref2.checked != booleanValue2) {
                    switchPref2.setChecked(booleanValue2);
                    switchPref2.refresh();
                    return;
                }
                return;
            case "dralalio.launcher.key.ENABLE_MORNING_MODE":
                SwitchPref switchPref3 = this.morningModePref;
                if (switchPref3 == null) {
                    return;
                }
                // Unlike the other cases, this value is read directly from the changed
                // preferences, defaulting to false.
                boolean booleanValue3 = Boolean.valueOf(sharedPreferences.getBoolean("dralalio.launcher.key.ENABLE_MORNING_MODE", false)).booleanValue();
                if (switchPref3.checked != booleanValue3) {
                    switchPref3.setChecked(booleanValue3);
                    switchPref3.refresh();
                    return;
                }
                return;
            // Keys without a tracked switch are ignored.
            default:
                return;
        }
    }

    @Override // app.launcher.BasePrefScreen
    public final void onPreferencesResumed() {
        // Resyncs the notification-dots switch on resume, since its stored value may have changed
        // while the screen was not listening.
        refreshNotificationDots();
    }
}
