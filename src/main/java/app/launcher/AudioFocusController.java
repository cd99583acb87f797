/*
 * Requests and releases Android audio focus and turns the focus state into a volume multiplier for
 * a player target. requestFocus uses an AudioFocusRequest from API 26 and the listener-based call
 * below it, while abandonFocus releases through the matching mechanism. Both route through
 * setFocusState, which recomputes the multiplier and pushes the new volume to the callback's
 * target. focusState, focusGain, focusRequest and volumeMultiplier are shared mutable state, and
 * FocusListener is the change listener handed to the system.
 */
package app.launcher;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusController {
    /**
     * Must be set before requestFocus reaches a system request, because the getClass() call there
     * throws NullPointerException when it is null, on either API path.
     */
    public AudioAttributesProvider audioAttributesProvider;
    public FocusCallback callback;
    public final AudioManager audioManager;
    public AudioFocusRequest focusRequest;
    public final FocusListener focusListener;
    /**
     * Factor applied to the target's base volume: 1.0 by default and 0.2 while focusState is 3.
     */
    public float volumeMultiplier;
    /**
     * 0 means no focus is held and 1 is set after a granted request; 3 lowers the volume in
     * setFocusState.
     */
    public int focusState;
    /**
     * Starts at 0, so requestFocus only abandons focus until this is set to 1; it is also the gain
     * type sent to the system.
     */
    public int focusGain;

    public AudioFocusController(Context context, Handler handler, FocusCallback focusCallback) {
        this.volumeMultiplier = 1.0F;
        Context applicationContext = context.getApplicationContext();
        Object systemService = applicationContext.getSystemService("audio");
        // getClass() fails fast with NullPointerException here if the audio service is missing,
        // rather than at the first focus call.
        systemService.getClass();
        this.audioManager = (AudioManager) systemService;
        this.callback = focusCallback;
        this.focusListener = new FocusListener(this, handler);
        this.focusState = 0;
    }

    /**
     * Does nothing when no focus is held. On API 26+ with no request built yet, nothing is
     * released, but the state is still reset to 0.
     */
    public final void abandonFocus() {
        if (this.focusState == 0) {
            return;
        }
        int i = AndroidVersion.sdkInt;
        int sdkInt = i;
        AudioManager audioManager = this.audioManager;
        if (sdkInt >= 26) {
            AudioFocusRequest audioFocusRequest = this.focusRequest;
            if (audioFocusRequest != null) {
                AudioFocusHelper.abandonAudioFocusRequest(audioManager, audioFocusRequest);
            }
        } else {
            audioManager.abandonAudioFocus(this.focusListener);
        }
        setFocusState(0);
    }

    /**
     * The callback runs only when the multiplier actually changes. Example: 1 to 3 sets 0.2 and
     * the target gets baseVolume * 0.2; 3 to 0 restores 1.0; 0 to 1 leaves 1.0, so no callback.
     * The target reads the multiplier back through its volumeSource, so this field must be
     * assigned before the call.
     */
    public final void setFocusState(int i) {
        if (this.focusState == i) {
            return;
        }
        this.focusState = i;
        float f = 1.0F;
        if (i == 3) {
            f = 0.2f;
        }
        if (this.volumeMultiplier == f) {
            return;
        }
        this.volumeMultiplier = f;
        FocusCallback focusCallback = this.callback;
        if (focusCallback != null) {
            FocusTarget focusTarget = focusCallback.target;
            focusTarget.applyVolume(1, 2, focusTarget.baseVolume * focusTarget.volumeSource.volumeMultiplier);
        }
    }

    /**
     * Returns 1 or -1. If i is 1 or focusGain is not 1, focus is abandoned and z alone picks the
     * result. Otherwise z false returns -1 without touching focus, and z true returns 1 at once
     * when focusState is already 1.
     */
    public final int requestFocus(int i, boolean z) {
        if (i == 1 || this.focusGain != 1) {
            abandonFocus();
            return z ? 1 : -1;
        }
        if (z) {
            int i2 = this.focusState;
            if (i2 != 1) {
                int i3 = AndroidVersion.sdkInt;
                int sdkInt = i3;
                AudioManager audioManager = this.audioManager;
                FocusListener focusListener = this.focusListener;
                int requestAudioFocus;
                if (sdkInt >= 26) {
                    AudioFocusRequest audioFocusRequest = this.focusRequest;
                    // The request is built only once and then reused, so later calls keep the
                    // first attributes and listener.
                    if (audioFocusRequest == null) {
                        AudioFocusRequest.Builder requestBuilder;
                        if (audioFocusRequest == null) {
                            AudioFocusHelper.beginRequest();
                            requestBuilder = AudioFocusHelper.newBuilder(this.focusGain);
                        } else {
                            AudioFocusHelper.beginRequest();
                            requestBuilder = AudioFocusHelper.builderFrom(this.focusRequest);
                        }
                        AudioAttributesProvider audioAttributesProvider = this.audioAttributesProvider;
                        audioAttributesProvider.getClass();
                        AudioAttributes audioAttributes = (AudioAttributes) audioAttributesProvider.getAttributes().attributes;
                        this.focusRequest = AudioFocusHelper.build(AudioFocusHelper.setOnAudioFocusChangeListener(AudioFocusHelper.setAcceptsDelayedFocusGain(AudioFocusHelper.setAudioAttributes(requestBuilder, audioAttributes)), focusListener));
                    }
                    AudioFocusRequest audioFocusRequest2 = this.focusRequest;
                    requestAudioFocus = AudioFocusHelper.requestAudioFocus(audioManager, audioFocusRequest2);
                } else {
                    AudioAttributesProvider audioAttributesProvider2 = this.audioAttributesProvider;
                    audioAttributesProvider2.getClass();
                    // 3 is AudioManager.STREAM_MUSIC on this pre-26 path.
                    requestAudioFocus = audioManager.requestAudioFocus(focusListener, 3, this.focusGain);
                }
                // Only AUDIOFOCUS_REQUEST_GRANTED (1) counts; a delayed (2) or failed result
                // resets the state to 0 and returns -1.
                if (requestAudioFocus != 1) {
                    setFocusState(0);
                    return -1;
                }
                setFocusState(1);
            }
            return 1;
        }
        return -1;
    }
}
