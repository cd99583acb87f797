package app.launcher;

/**
 * The kinds of notice and onboarding cards. The onboarding kinds keep the relative order of the
 * ordinals OnboardingCards once switched on; NotificationPrompts picks its three prompts by the
 * ordinals 0, 1 and 2; the other positions are not known.
 */
public enum LabelPart {
    NOTIFICATION_NO_PERMISSION,
    NOTIFICATION_ENABLE_DOTS,
    NOTIFICATION_LISTENER_BROKEN,
    CHANGELOG,
    CHANNEL_VERSION,
    NOTIFICATION_BATCH_ARRIVED,
    GRANT_CALENDAR_PERMISSION,
    ANYCON_VOTING_NOTICE,
    ANYCON_VOTING_RESULTS,
    NEW_YEAR_STATISTICS,
    MEDIA_SECTION_PERMISSION_PROMPT,
    WELLBEING_INITIATIVE_V2_MIGRATION,
    APP_USE_SURVEY,
    PRO_PROMOTION,
    ONBOARDING_BUNDLE,
    SEARCH_GESTURE_CHANGED,
    NOTIFICATION_ONBOARDING,
    HIDE_APPS_ONBOARDING,
    LEFT_ALPHABET_ONBOARDING,
    FAMILIARIZE_ONBOARDING,
    SETTINGS_ONBOARDING,
    XIAOMI_FULL_SCREEN_GESTURES_MIUI_12,
    PRO_ONBOARDING_WEATHER,
    PRO_ONBOARDING_CALENDAR,
    WELLBEING_ANALYTICS_OPT_IN,
    PRO_ONBOARDING_ENABLE_MEDIA_SECTION,
    PRO_ONBOARDING_BUNDLE,
    PRO_ONBOARDING_ICON_ASSISTANT,
    PRO_ONBOARDING_LINK_EMAIL,
    INVITE_ACCEPTED,
    /** The home list's most-used explanation card (HomeScreenController asks for it). */
    MOST_USED_EXPLANATION,
    /** NotificationChannelManager's cards: a feature posts notifications the user has turned off. */
    NOTIFICATION_SUMMARY_CHANNEL_DISABLED,
    MORNING_MODE_CHANNEL_DISABLED,
    /** The usage breaker's cards: usage access is missing; its channel is blocked. */
    USAGE_BREAKER_NO_USAGE_PERMISSION,
    USAGE_BREAKER_CHANNEL_DISABLED,
    /** The first wellbeing survey's tip (WellbeingSurveyManager). */
    WELLBEING_INITIATIVE_FIRST_SURVEY
}
