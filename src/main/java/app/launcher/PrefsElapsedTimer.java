/*
 * Tracks a long value in one of two modes chosen by the constructor. With a Clock, it acts as a
 * media clock: start() stamps the clock, and getPositionUs() adds the speed-scaled time since that
 * stamp to the accumulated base. With a preferences provider, it caches a long preference under a
 * string key. Each method casts key and owner for one mode, so it only works with the matching
 * constructor.
 */
package app.launcher;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class PrefsElapsedTimer implements androidx.media3.exoplayer.MediaClock {
    public final Object key;
    public Object owner;
    public long startTime;
    public boolean running;
    public long accumulated;

    public PrefsElapsedTimer(androidx.media3.common.util.Clock elapsedClock) {
        this.key = elapsedClock;
        this.owner = androidx.media3.common.PlaybackParameters.DEFAULT;
    }

    public PrefsElapsedTimer(PreferencesProvider preferencesProvider, String key, long defaultValue) {
        this.owner = preferencesProvider;
        Preconditions.checkNotNull(key);
        this.key = key;
        this.accumulated = defaultValue;
    }

    @Override
    public androidx.media3.common.PlaybackParameters getPlaybackParameters() {
        return (androidx.media3.common.PlaybackParameters) owner;
    }

    /**
     * Reads the preference only on the first call, using running as a loaded flag, and falls back
     * to accumulated as the default.
     */
    public long loadElapsed() {
        if (!this.running) {
            this.running = true;
            this.startTime = ((PreferencesProvider) owner).getPreferences().getLong((String) key, accumulated);
        }
        return this.startTime;
    }

    @Override
    public boolean hasSkippedSilenceSinceLastCall() { return false; }

    public void saveElapsed(long value) {
        SharedPreferences.Editor editor = ((PreferencesProvider) owner).getPreferences().edit();
        editor.putLong((String) key, value);
        editor.apply();
        // Keeps the cache in step, so later loadElapsed calls return the saved value without
        // reading it again.
        this.startTime = value;
    }

    @Override
    public void setPlaybackParameters(androidx.media3.common.PlaybackParameters playbackParameters) {
        // Folds the position reached so far into the base before the speed changes, so time
        // already elapsed is not rescaled.
        if (this.running) {
            setAccumulated(getPositionUs());
        }
        this.owner = playbackParameters;
    }

    @Override
    public long getPositionUs() {
        long elapsed = this.accumulated;
        if (this.running) {
            long elapsedRealtime = ((androidx.media3.common.util.Clock) key).elapsedRealtime() - this.startTime;
            // At speed 2.0, 500 ms elapsed adds 500 × 2000 = 1,000,000 µs.
            elapsed += ((androidx.media3.common.PlaybackParameters) owner).speed == 1.0f ? AndroidVersion.convert(elapsedRealtime) : ((androidx.media3.common.PlaybackParameters) owner).getMediaTimeUsForPlayoutTimeMs(elapsedRealtime);
        }
        return elapsed;
    }

    public void setAccumulated(long value) {
        this.accumulated = value;
        if (this.running) {
            this.startTime = ((androidx.media3.common.util.Clock) key).elapsedRealtime();
        }
    }

    public void start() {
        if (!this.running) {
            this.startTime = ((androidx.media3.common.util.Clock) key).elapsedRealtime();
            this.running = true;
        }
    }
}
