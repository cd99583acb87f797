package app.launcher;

import dralalio.launcher.R;

/**
 * The launcher's features that post notifications on a channel of their own. While a feature is
 * on (NotificationChannelManager.setEnabled) and its notifications cannot show, the manager
 * serves the card of its kind, titled with the feature's name.
 */
public enum ToggleItem {
    /** The notification summary's reminder (BatchNotificationManager's "batch_reminder" channel). */
    NOTIFICATION_SUMMARY(LabelPart.NOTIFICATION_SUMMARY_CHANNEL_DISABLED, "batch_reminder", R.string.notification_summary),
    /** Morning mode's heads-up (PlatformCompat2.createMorningModeChannel). */
    MORNING_MODE(LabelPart.MORNING_MODE_CHANNEL_DISABLED, "morning-mode", R.string.morning_mode),
    /** The usage breaker's usage notification (GUESS: channel id by the morning-mode pattern). */
    USAGE_BREAKER(LabelPart.USAGE_BREAKER_CHANNEL_DISABLED, "usage-breaker", R.string.usage_breaker);

    public static final ToggleItemList entries = new ToggleItemList(values());

    public final LabelPart kind;
    public final String channelId;
    public final int titleRes;

    ToggleItem(LabelPart kind, String channelId, int titleRes) {
        this.kind = kind;
        this.channelId = channelId;
        this.titleRes = titleRes;
    }
}
