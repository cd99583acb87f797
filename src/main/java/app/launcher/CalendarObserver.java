/*
 * Turns each content change it is notified of into a refresh of the agenda provider, without
 * looking at which data changed or at the selfChange flag.
 */
package app.launcher;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

/** Reloads the home agenda when the device calendar's data changes. */
public final class CalendarObserver extends ContentObserver {
    public final CalendarAppointmentsProvider provider;

    public CalendarObserver(CalendarAppointmentsProvider provider) {
        // The main-looper Handler makes onChange, and so the refresh, run on the main thread.
        super(new Handler(Looper.getMainLooper()));
        this.provider = provider;
    }

    @Override
    public void onChange(boolean selfChange) {
        provider.refresh();
    }
}
