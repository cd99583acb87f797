/*
 * Sets the usage value on an AudioAttributes builder as a static helper.
 */
package app.launcher;

import android.media.AudioAttributes;

public abstract class AudioUsageHelper {
    public static void setAudioUsage(AudioAttributes.Builder builder, int i) {
        builder.setUsage(i);
    }
}
