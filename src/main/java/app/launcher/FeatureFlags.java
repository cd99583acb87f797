package app.launcher;

public final class FeatureFlags {
    /**
     * Instance built from a fresh builder.
     */
    public static final FeatureFlags DEFAULT = new FeatureFlagsBuilder().build();

    /** Debug override of AppCompanion's low-RAM gate; nothing in the tree sets it. */
    public static boolean forceEnabled;

    /**
     * Which of AccountScreenAction's two TelemetryClient definitions registers (a platform gate
     * whose level is not in the tree; both definitions throw); false picks IndexedInvoker 28.
     */
    public static boolean enabled;

    /**
     * Whether the first wellbeing survey goes on to the app picker (WellbeingSurveyManager).
     * GUESS: its value is not in the sources; on, as the app-use survey is built and registered here.
     */
    public static boolean isAppUseSurveyEnabled = true;

    // Platform levels NotificationEntry reads notifications by (the calls each one guards).
    /** Icon, Notification.getLargeIcon/getSmallIcon (6.0). */
    public static final boolean iconApi = android.os.Build.VERSION.SDK_INT >= 23;
    /** MessagingStyle extras; below it actions come from the wearable extender (7.0). */
    public static final boolean modernApi = android.os.Build.VERSION.SDK_INT >= 24;
    /** View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (6.0; the wallpaper screen restores it after its preview). */
    public static final boolean lightSystemBarsSupported = android.os.Build.VERSION.SDK_INT >= 23;
    /** EXTRA_IS_GROUP_CONVERSATION (9). */
    public static final boolean groupConversationApi = android.os.Build.VERSION.SDK_INT >= 28;
    /** Ranking.getSmartActions (10). */
    public static final boolean smartActionsApi = android.os.Build.VERSION.SDK_INT >= 29;
    /** Ranking.getConversationShortcutInfo, the shortcut icon of a conversation (11). */
    public static final boolean shortcutIconApi = android.os.Build.VERSION.SDK_INT >= 30;
    /** Bundle.getParcelable(key, Class) (13). */
    public static final boolean typedParcelableApi = android.os.Build.VERSION.SDK_INT >= 33;
    /** android.icu.text.Transliterator is public API (10); below it TransliteratorTask reaches it by reflection. */
    /** ICU (android.icu, LocaleList) is in the platform (7.0): TransliteratorTask builds the label transliterator. */
    public static final boolean transliterationEnabled = android.os.Build.VERSION.SDK_INT >= 24;
    /** Settings.ACTION_APP_USAGE_SETTINGS is public API (10): AppInfo's usage-settings intent. */
    public static final boolean usageStatsEnabled = android.os.Build.VERSION.SDK_INT >= 29;
    public static final boolean icuAvailable = android.os.Build.VERSION.SDK_INT >= 29;
    /** View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR (16), which PurchaseProActivity asks for (8.0). */
    public static final boolean supportsLightNavigationBar = android.os.Build.VERSION.SDK_INT >= 26;
    /** TypefaceSpan(Typeface), the monospace span of PurchaseProActivity's debug text (9). */
    public static final boolean monospaceDebugText = android.os.Build.VERSION.SDK_INT >= 28;
    /** The purchase screen's no-network sheet offers the internet connectivity panel (Settings.Panel, API 29). */
    public static final boolean showNetworkSettingsButton = android.os.Build.VERSION.SDK_INT >= 29;

    // NotificationListener's switches.
    /** The listener's callbacks arrive on the main thread (the service's main handler), so they are handled in place; off, each is posted to the main handler first (ServiceRunnable, PostedRunnable, ListenerRunnable). */
    public static final boolean directDispatch = true;
    /** Posting notifications needs the runtime POST_NOTIFICATIONS permission (13). */
    public static final boolean permissionsRequired = android.os.Build.VERSION.SDK_INT >= 33;
    /** The same (MorningModeManager asks for POST_NOTIFICATIONS behind it). */
    public static final boolean NOTIFICATION_PERMISSION = permissionsRequired;
    /** The batcher posts its summary on a notification channel (8.0). */
    public static final boolean batchingSupported = android.os.Build.VERSION.SDK_INT >= 26;
    /** AudioManager.abandonAudioFocusRequest(AudioFocusRequest) exists (26); below it abandonAudioFocus(listener). */
    public static final boolean hasAudioFocusRequest = android.os.Build.VERSION.SDK_INT >= 26;
    /** The usage breaker's usage-stats events (ACTIVITY_RESUMED/PAUSED/STOPPED, 10); the user still turns it on (ENABLE_USAGE_BREAKER). GUESS: the level. */
    public static final boolean usageBreaker = android.os.Build.VERSION.SDK_INT >= 29;
    /** A home screenshot (HomeScreenshotSaver) is written as a plain file into the shared Pictures folder (before 10's scoped storage); from 10 on into the app's own pictures folder. */
    public static final boolean picturesFolder = android.os.Build.VERSION.SDK_INT < 29;

    // WidgetBinder's platform levels.
    /** Widget configure screens open with the system's own activity transition (12's launch animations); below it the slide animation. */
    public static final boolean useNewAnimation = android.os.Build.VERSION.SDK_INT >= 31;
    /** AppWidgetProviderInfo.widgetFeatures exists (9): reconfigurable (1) and hide-from-picker (2). */
    public static final boolean canBind = android.os.Build.VERSION.SDK_INT >= 28;
    /** WIDGET_FEATURE_CONFIGURATION_OPTIONAL (4) exists (12): such widgets skip the configure step. */
    public static final boolean legacyBindCheck = android.os.Build.VERSION.SDK_INT >= 31;
    /** AppWidgetManager.getInstalledProvidersForPackage exists (8.0). */
    public static final boolean useInstalledProviders = android.os.Build.VERSION.SDK_INT >= 26;

    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;

    public FeatureFlags(FeatureFlagsBuilder builder) {
        flagOne = builder.flagOne;
        flagTwo = builder.flagTwo;
        flagThree = builder.flagThree;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (null == other || FeatureFlags.class != other.getClass()) {
            return false;
        }

        FeatureFlags that = (FeatureFlags)other;
        // Equal only when all three flags match.
        return flagOne !=that.flagOne || flagTwo != that.flagTwo || flagThree != that.flagThree ? false : true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Packs the flags into three bits, giving 0 to 7; for example true, false, true gives 4 +
        // 0 + 1 = 5, so equal objects hash equally.
        result = (flagOne ? 1 : 0) << 2;
        result += (flagTwo ? 1 : 0) << 1;
        result += flagThree ? 1 : 0;
        return result;
    }

    /** A remote-config value by its key (the settings' community section reads "hide_invite_button"). */
    public static Object get(String key) {
        return ((RemoteConfig) org.koin.core.context.GlobalContext.INSTANCE.get()
                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null)).getValue(key);
    }
}
