package app.launcher;

import android.os.Build;

/**
 * Platform checks read once at class load. Each flag is the Android version that first offers
 * the calls its callers guard with it.
 */
public final class FeatureFlags2 {
    private static final int SDK = Build.VERSION.SDK_INT;

    // Android version ladder read by Launcher (15 down to 9, then 8.1/8.0, 7.1/7.0 and 6.0).
    public static final boolean flag15 = SDK >= 35;
    public static final boolean flag14 = SDK >= 34;
    public static final boolean flag13 = SDK >= 33;
    public static final boolean flag12 = SDK >= 31;
    public static final boolean flag11 = SDK >= 30;
    public static final boolean flag10 = SDK >= 29;
    /** The usage breaker (FeaturesScreen shows its switch): the same gate as FeatureFlags.usageBreaker. */
    public static final boolean usageBreakerEnabled = FeatureFlags.usageBreaker;
    // FeaturesScreen: the notification integration (listener features, 8.0+), the gesture
    // navigation explainer (gestures from 9; 9's pill gestures are the legacy ones). GUESS levels.
    public static final boolean notificationsSupported = SDK >= 26;
    public static final boolean gestureNavigation = SDK >= 28;
    public static final boolean legacyGestures = SDK == 28;
    public static final boolean flag9 = SDK >= 28;
    public static final boolean flagA = SDK >= 27;
    public static final boolean flagB = SDK >= 26;
    public static final boolean flagC = SDK >= 25;
    public static final boolean flagD = SDK >= 24;
    /** WebSearchSuggestions' Data Saver check (restrictBackgroundStatus, API 24) and PricingOverviewLoader's LocaleList: the 7.0 gate. */
    public static final boolean experimentEnabled = flagD;
    public static final boolean flagE = SDK >= 23;
    /** FabFlipAnimation's pulse of the button after a flip. GUESS: the Android 12 gate (flag12). */
    public static final boolean enabled = SDK >= 31;
    /**
     * NowPlayingItem's artwork sources: the session notification's large icon (Icon, API 23) and the
     * metadata's artwork URIs (always). GUESS levels.
     */
    public static final boolean notificationArtworkEnabled = SDK >= 23;
    public static final boolean artworkUriEnabled = true;

    public static final boolean supportsTintList = SDK >= 21;
    // PendingIntent.FLAG_IMMUTABLE exists (BackupRestoreManager's restart alarm).
    public static final boolean immutablePendingIntents = SDK >= 23;
    // Scoped storage: shared folders need no WRITE_EXTERNAL_STORAGE (BackupRestoreManager.createBackup).
    public static final boolean scopedStorage = SDK >= 29;
    public static final boolean batteryOptimizationSupported = SDK >= 23;
    public static final boolean supportsRankingDetails = SDK >= 23;
    public static final boolean nougatShortcuts = SDK >= 25;
    public static final boolean supportsChannels = SDK >= 26;
    public static final boolean supportsChannelGroups = SDK >= 26;
    public static final boolean notificationChannelsSupported = SDK >= 26;
    public static final boolean perChannel = SDK >= 26;
    public static final boolean notificationFeaturesAvailable = SDK >= 26;
    public static final boolean PERSON_SUPPORTED = SDK >= 28;
    // TypefaceSpan(Typeface), which the monospace usage dialogs use, is API 28.
    public static final boolean massDialogMonospace = SDK >= 28;
    public static final boolean useLocationManager = SDK >= 28;
    public static final boolean VIBRATOR_PREDEFINED = SDK >= 29;
    public static final boolean supportsConversations = SDK >= 30;
    public static final boolean supportsShortcutInfo = SDK >= 30;
    public static final boolean VIBRATOR_PRIMITIVES = SDK >= 31;
    public static final boolean materialYouEnabled = SDK >= 31;
    public static final boolean livePreviewEnabled = SDK >= 31;
    public static final boolean useFused = SDK >= 31;
    public static final boolean PERSON_IN_BUNDLE = SDK >= 33;
    public static final boolean useQueryFlags = SDK >= 33;
    public static final boolean useUserHandleHelper = SDK >= 33;
    /**
     * Profiles report availability with PROFILE_AVAILABLE / PROFILE_UNAVAILABLE (Android 15, with
     * the private space), in place of the managed-profile broadcasts (UpdateStore).
     */
    public static final boolean profileCallbacksEnabled = SDK >= 35;
    public static final boolean postNotifications = SDK >= 33;
    public static final boolean isPrivateSpaceEnabled = SDK >= 35;
    public static final boolean archiveCompat = SDK >= 35;

    /**
     * Whether a yearly plan shows its saving against twelve monthly payments (PurchasePlanSheet).
     * GUESS: the flag's source is not in the tree; on, as the sheet's savings text needs it.
     */
    public static final boolean showYearlySavings = true;

    private FeatureFlags2() {
    }
}
