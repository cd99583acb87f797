package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast receiver lambda; kind 8 (the only one built) is the clock's (Launcher) receiver for
 * TIME_TICK, TIME_SET and TIMEZONE_CHANGED: a zone change re-reads the zone, then the shown time is
 * refreshed.
 */
public final class CallbackReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public CallbackReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind != 8) {
            return;
        }
        Launcher clock = (Launcher) target;
        if (Intent.ACTION_TIMEZONE_CHANGED.equals(intent.getAction())) {
            clock.updateTimeZone(intent.getStringExtra("time-zone"));
        }
        clock.refreshTime();
    }
}
