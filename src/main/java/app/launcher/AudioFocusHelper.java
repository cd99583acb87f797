/*
 * Looks up the AudioManager and prepares one audio focus request when constructed; no focus is
 * requested or released here.
 */
package app.launcher;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import androidx.core.content.ContextCompat;

public final class AudioFocusHelper {
    public final AudioManager audioManager;
    public final AudioFocusRequest focusRequest;

    public AudioFocusHelper(Context context) {
        AudioManager audioManager = (AudioManager) ContextCompat.getSystemService(context, AudioManager.class);
        this.audioManager = audioManager;
        // Usage and content type 0 are the unknown values of AudioAttributes.
        final AudioAttributes attributes = new AudioAttributes.Builder().setUsage(0).setContentType(0).build();
        // The builder calls run innermost first: create the builder, set the attributes, set
        // pause-when-ducked, then build.
        this.focusRequest = Api26Compat.buildAudioFocusRequest(Api26Compat.setWillPauseWhenDucked(Api26Compat.setAudioAttributes(Api26Compat.newAudioFocusRequestBuilder(), attributes)));
    }
}
