package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

/**
 * The year's usage statistics feature: owns the NEW_YEAR_STATISTICS tip (AppBootstrap registers
 * statisticsNotice with the notice store under that part) and answers whether the statistics are
 * offered now, around the turn of the year.
 */
public final class NewYearStore {
    public static final Companion Companion = new Companion();

    public final ActionStore notices;
    public final NewYearTipPresenter statisticsNotice;

    public NewYearStore(SharedPreferences prefs, Context context, Navigator navigator, ActionStore notices) {
        this.notices = notices;
        this.statisticsNotice = new NewYearTipPresenter(prefs, context, navigator, this);
    }

    /** GUESS: the window is from December 20 to the end of January (the rule is not in the sources). */
    public boolean isEligible() {
        Calendar now = Calendar.getInstance();
        int month = now.get(Calendar.MONTH);
        return month == Calendar.JANUARY || (month == Calendar.DECEMBER && now.get(Calendar.DAY_OF_MONTH) >= 20);
    }

    /** The settings' usage-statistics row shows under the same rule as the tip (UpsellScreen). */
    public boolean isMorningModeEnabled() {
        return isEligible();
    }

    /** The Kotlin companion object; it holds nothing. */
    public static final class Companion {
    }
}
