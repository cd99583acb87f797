package app.launcher;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Content observer lambda; kind 3 (the only one built) is the clock's (Launcher) observer of the
 * 12/24-hour system setting: it rebuilds the time patterns and refreshes the shown time.
 */
public final class CallbackObserver extends ContentObserver {
    public final int kind;
    public final Object target;

    public CallbackObserver(int kind, Handler handler, Object target) {
        super(handler);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (kind != 3) {
            return;
        }
        Launcher clock = (Launcher) target;
        clock.updatePatterns();
        clock.refreshTime();
    }
}
