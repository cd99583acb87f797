/*
 * Decides when a yearly statistics notice card should appear and builds that card. shouldShow
 * first asks NewYearStore whether the user is eligible. It then compares the current time with the
 * last-shown timestamp stored in shared preferences. createCard formats the message with the
 * current year and attaches an ActionLambda bound to this presenter. The timestamp is only read
 * here, so whatever shows the card must update it.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;

import java.util.Calendar;

import np.NPFog;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class NewYearTipPresenter implements ItemSource, KoinAware {
    public final SharedPreferences prefs;
    public final Context context;
    public final Navigator navigator;
    public final NewYearStore eligibility;

    public NewYearTipPresenter(SharedPreferences prefs, Context context, Navigator navigator, NewYearStore eligibility) {
        this.prefs = prefs;
        this.context = context;
        this.navigator = navigator;
        this.eligibility = eligibility;
    }

    @Override
    public final NoticeCard createCard(LabelPart part, DialogHost host) {
        // Only the NEW_YEAR_STATISTICS part is supported; asking for any other part throws
        // IllegalArgumentException.
        if (part != LabelPart.NEW_YEAR_STATISTICS) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        NewYearStore.Companion.getClass();
        Object[] formatArgs = {YearProvider.currentYear()};
        String message = context.getString(NPFog.d(2124031049), formatArgs);
        ActionLambda action = new ActionLambda(19, this);
        return DialogFactory.createDialog((DialogFactory) host.parent, host, 0, message, R.string.button_show, null,
                R.drawable.ic_deprecated_rewind, 0, action, 210);
    }

    @Override
    public final boolean shouldShow(LabelPart part) {
        // Eligibility is checked before any preference is read, so an ineligible user never shows
        // the tip whatever the stored time is.
        if (!eligibility.isEligible()) {
            return false;
        }
        long currentTime = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        // A missing key defaults to 0, the epoch, so the tip is due on the first eligible check.
        calendar.setTimeInMillis(prefs.getLong("dralalio.launcher.key.LAST_NEW_YEAR_USAGE_TIP_SHOWN_TIME", 0L));
        // Show again once nine months have passed since the tip was last shown.
        calendar.add(2, 9);
        // The comparison is strict: with a last-shown time T, the tip stays hidden up to and
        // including T plus nine months.
        return calendar.getTimeInMillis() < currentTime;
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
