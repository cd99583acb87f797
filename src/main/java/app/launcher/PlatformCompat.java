/*
 * Static wrappers around Android framework calls for audio tracks, playback parameters, icons,
 * layered drawables, notifications, pending intents and StrictMode. Most wrappers forward their
 * arguments to one framework method and return its result unchanged. The builder wrappers chain:
 * newAudioTrackBuilder, then with… setters, then buildAudioTrack. A few wrappers fix an argument
 * themselves, namely non-blocking writes, stream transfer mode, layer index 1, centred gravity,
 * request code 0 and fail-on-unsupported playback fallback.
 */
package app.launcher;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.StrictMode;
import android.view.Gravity;

import java.nio.ByteBuffer;

/** Compatibility helpers for newer Android APIs. */
public abstract class PlatformCompat {

    // android.media.AudioTrack.Builder and preferred-device / playback-param helpers
    public static int writeAudio(
            AudioTrack track, ByteBuffer audio, int sizeInBytes, long timestampNanos) {
        // The write never blocks. It returns the bytes written, possibly fewer than sizeInBytes,
        // or a negative error code, and timestampNanos tags this chunk's presentation time.
        return track.write(audio, sizeInBytes, AudioTrack.WRITE_NON_BLOCKING, timestampNanos);
    }

    public static void setTrackPreferredDevice(AudioTrack track, AudioDeviceInfo target) {
        track.setPreferredDevice(target);
    }

    public static PlaybackParams getPlaybackParams(AudioTrack track) {
        return track.getPlaybackParams();
    }

    public static void setPlaybackParams(AudioTrack track, PlaybackParams params) {
        track.setPlaybackParams(params);
    }

    public static AudioTrack.Builder withAudioFormat(
            AudioTrack.Builder builder, AudioFormat format) {
        return builder.setAudioFormat(format);
    }

    public static AudioTrack.Builder newAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }

    public static AudioTrack.Builder withStreamTransferMode(AudioTrack.Builder builder) {
        // In stream mode, audio is pushed through repeated write calls during playback rather than
        // loaded once up front.
        return builder.setTransferMode(AudioTrack.MODE_STREAM);
    }

    public static AudioTrack.Builder withBufferSize(
            AudioTrack.Builder builder, int bufferSize) {
        return builder.setBufferSizeInBytes(bufferSize);
    }

    public static AudioTrack.Builder withSessionId(
            AudioTrack.Builder builder, int sessionId) {
        return builder.setSessionId(sessionId);
    }

    public static AudioTrack.Builder withAudioAttributes(
            AudioTrack.Builder builder, AudioAttributes attributes) {
        return builder.setAudioAttributes(attributes);
    }

    public static AudioTrack buildAudioTrack(AudioTrack.Builder builder) {
        // Throws UnsupportedOperationException when the combined builder settings are not
        // supported.
        return builder.build();
    }

    public static PlaybackParams newPlaybackParams() {
        return new PlaybackParams();
    }

    public static PlaybackParams withPitch(PlaybackParams params, float pitch) {
        return params.setPitch(pitch);
    }

    public static PlaybackParams withSpeed(PlaybackParams params, float speedMultiplier) {
        return params.setSpeed(speedMultiplier);
    }

    public static PlaybackParams withAudioFallbackMode(PlaybackParams params) {
        // With FAIL, setting an unsupported speed or pitch raises an error instead of muting or
        // falling back.
        return params.setAudioFallbackMode(PlaybackParams.AUDIO_FALLBACK_MODE_FAIL);
    }

    public static PlaybackParams withDefaults(PlaybackParams params) {
        // Getters then return defaults for fields never set, instead of throwing.
        return params.allowDefaults();
    }

    // android.graphics.drawable.Icon / RippleDrawable / LayerDrawable helpers
    public static Drawable loadIconDrawable(Icon icon, Context context) {
        // Loads synchronously on the calling thread and may return null when the icon cannot be
        // loaded.
        return icon.loadDrawable(context);
    }

    public static void setRippleRadius(RippleDrawable is, int maskRadius) {
        is.setRadius(maskRadius);
    }

    public static void setLayerSize(LayerDrawable stateIndicatorDrawable, int width, int height) {
        // Only the layer at index 1 is resized, so the drawable needs at least two layers.
        stateIndicatorDrawable.setLayerSize(1, width, height);
    }

    public static void setLayerGravity(LayerDrawable stateIndicatorDrawable) {
        // Centres the layer at index 1, under the same two-layer requirement as setLayerSize.
        stateIndicatorDrawable.setLayerGravity(1, Gravity.CENTER);
    }

    public static boolean isIcon(Parcelable parcelable) {
        return parcelable instanceof Icon;
    }

    public static Icon asIcon(Parcelable parcelable) {
        // The cast is unchecked: call isIcon first, or a non-Icon throws ClassCastException.
        return (Icon) parcelable;
    }

    // android.app.Notification / CarExtender / PendingIntent helpers
    public static Icon getNotificationLargeIcon(Notification notification) {
        // Returns null when the notification has no large icon.
        return notification.getLargeIcon();
    }

    public static Icon getNotificationSmallIcon(Notification notification) {
        return notification.getSmallIcon();
    }

    public static Notification.CarExtender.UnreadConversation getUnreadConversation(
            Notification.CarExtender extender) {
        // Returns null when the extender carries no unread conversation.
        return extender.getUnreadConversation();
    }

    public static String[] getUnreadMessages(
            Notification.CarExtender.UnreadConversation unreadConversation) {
        return unreadConversation.getMessages();
    }

    public static String[] getUnreadParticipants(
            Notification.CarExtender.UnreadConversation unreadConversation) {
        return unreadConversation.getParticipants();
    }

    public static void sendPendingIntent(
            PendingIntent pendingIntent,
            Context context,
            Intent intent,
            Bundle options)
            throws PendingIntent.CanceledException {
        // Sends with request code 0, with no completion callback, handler or required permission.
        // Throws CanceledException if the intent was cancelled.
        pendingIntent.send(context, 0, intent, null, null, null, options);
    }

    public static Notification.CarExtender newCarExtender(
            Notification notification) {
        // Reads any car-extension data already stored in the notification's extras.
        return new Notification.CarExtender(notification);
    }

    /** Enables detection of resource type mismatches on the given thread policy builder. */
    public static void withResourceMismatchDetection(
            StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }
}
