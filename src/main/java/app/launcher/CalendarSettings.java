package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The calendar section of the settings: the calendar filter dialog (SwitchLambda 2, stored by
 * SwitchLambda3 0 as CALENDAR_ID_FILTER), the calendar list it offers (CalendarAccountsLoader,
 * read as LambdaDispatcher 8 does) and the permission step that turns calendar events on
 * (CalendarPermissionFlow). The first commit named it UsageTracker, which is the usage-stats
 * reader elsewhere. The filter row (ControllerTask) and the events switch (askForCalendarEvents) build it.
 */
public final class CalendarSettings {
    /** The columns of CalendarContract.Calendars the filter dialog lists. */
    public static final String[] PROJECTION = {"_id", "calendar_displayName", "account_name", "calendar_color"};

    public final Context context;
    public final SharedPreferences prefs;
    public final PermissionRequester permissionRequester;
    public final OnboardingCards onboardingCards;
    /** The icon size the filter rows' colour dots are drawn at (its cache). */
    public final IconSizeManager iconSizeManager;

    public CalendarSettings(Context context, SharedPreferences prefs, PermissionRequester permissionRequester,
            OnboardingCards onboardingCards, IconSizeManager iconSizeManager) {
        this.context = context;
        this.prefs = prefs;
        this.permissionRequester = permissionRequester;
        this.onboardingCards = onboardingCards;
        this.iconSizeManager = iconSizeManager;
    }
}
