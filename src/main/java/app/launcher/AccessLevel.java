package app.launcher;

/**
 * The part of the launcher a screen belongs to; each activity reports one through
 * BaseActivity.getAccessLevel().
 */
public enum AccessLevel {
    HOME,
    ADD_ITEM,
    USAGE_BREAKER,
    NOTIFICATION_BATCH,
    PRO,
    NIAGARA_WALLPAPERS,
    SETTINGS
}
