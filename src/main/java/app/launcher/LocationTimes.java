/*
 * Returns a location fix's elapsed-realtime timestamp in nanoseconds, read directly from Location.
 */
package app.launcher;

import android.location.Location;

// Location timestamp access
public abstract class LocationTimes {
    public static long getElapsedNanos(Location location) {
        return location.getElapsedRealtimeNanos();
    }
}
