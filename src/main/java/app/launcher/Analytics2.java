package app.launcher;

import android.os.SystemClock;

/** Time since boot, for intervals that must not move when the wall clock is changed. */
public interface Analytics2 {
    default long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
