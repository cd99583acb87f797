package app.launcher;

/**
 * Why notifications may not reach the launcher, as the notification troubleshooting alert
 * (IconPackDialogFunction 2) tells them apart by ordinal: battery optimisation, the maker's
 * autostart setting, the launcher's own notification settings, and a cause only the help page
 * explains. GUESS: the names are not in the sources; the alert's buttons give their order.
 */
public enum NotificationIssue {
    BATTERY_OPTIMIZATION,
    AUTOSTART,
    SETTINGS,
    OTHER
}
