/*
 * Gathers one-line static wrappers around Android framework members on Configuration,
 * LauncherApps.PinItemRequest, ApplicationInfo, accessibility nodes, animators, audio focus and
 * bitmap decoding. Each method takes the target object as its first argument, forwards the rest
 * unchanged and hands back the framework's result, and the class keeps no state. An audio focus
 * request is built in order: get a builder, chain the setters, call buildAudioFocusRequest, then
 * pass the built request to request or abandon focus.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class Api26Compat {
    /**
     * Has an empty body and does nothing when called.
     */
    public static void noOp(){}

    /**
     * Reads the public colorMode field directly.
     */
    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    /**
     * Writes the field in place, so the caller's own Configuration object changes.
     */
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static boolean isValid(LauncherApps.PinItemRequest pinItemRequest) {
        return pinItemRequest.isValid();
    }

    public static AppWidgetProviderInfo getAppWidgetProviderInfo(LauncherApps.PinItemRequest pinItemRequest, Context context) {
        return pinItemRequest.getAppWidgetProviderInfo(context);
    }

    public static int getRequestType(LauncherApps.PinItemRequest pinItemRequest) {
        return pinItemRequest.getRequestType();
    }

    public static ShortcutInfo getShortcutInfo(LauncherApps.PinItemRequest pinItemRequest) {
        return pinItemRequest.getShortcutInfo();
    }

    public static Bundle getExtras(LauncherApps.PinItemRequest pinItemRequest) {
        return pinItemRequest.getExtras();
    }

    /**
     * Forwards the bundle to accept; the boolean the framework returns is not passed back.
     */
    public static void acceptPinItem(LauncherApps.PinItemRequest pinItemRequest, Bundle bundle) {
        pinItemRequest.accept(bundle);
    }

    public static int getCategory(ApplicationInfo applicationInfo) {
        return applicationInfo.category;
    }

    /**
     * Returns the framework's shared constant action, not a new instance.
     */
    public static AccessibilityNodeInfo.AccessibilityAction getMoveWindowAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW;
    }

    public static boolean areAnimatorsEnabled() {
        return ValueAnimator.areAnimatorsEnabled();
    }

    /**
     * Calls the two-argument overload so the listener learns whether the animation runs in
     * reverse.
     */
    public static void notifyAnimationStart(Animator.AnimatorListener animatorListener, Animator animator, boolean isReverse) {
        animatorListener.onAnimationStart(animator, isReverse);
    }

    public static void notifyAnimationEnd(Animator.AnimatorListener animatorListener, Animator animator, boolean isReverse) {
        animatorListener.onAnimationEnd(animator, isReverse);
    }

    public static void setShowingHintText(AccessibilityNodeInfo accessibilityNodeInfo, boolean showingHintText) {
        accessibilityNodeInfo.setShowingHintText(showingHintText);
    }

    public static boolean isShowingHintText(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isShowingHintText();
    }

    public static void setHintText(AccessibilityNodeInfo accessibilityNodeInfo, String hintText) {
        accessibilityNodeInfo.setHintText(hintText);
    }

    /**
     * Starts a new builder preloaded with every setting of the given request.
     */
    public static AudioFocusRequest.Builder newAudioFocusBuilderFrom(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static AudioFocusRequest.Builder setAudioAttributes(AudioFocusRequest.Builder builder, AudioAttributes audioAttributes) {
        return builder.setAudioAttributes(audioAttributes);
    }

    /**
     * Uses a fixed focus-gain value of 2, whereas newAudioFocusBuilder takes the value from its
     * caller.
     */
    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder() {
        return new AudioFocusRequest.Builder(2);
    }

    public static AudioFocusRequest.Builder newAudioFocusBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    /**
     * Like the other builder setters here, returns the same builder so calls can be chained.
     */
    public static AudioFocusRequest.Builder setOnAudioFocusChangeListener(AudioFocusRequest.Builder builder, AudioManager.OnAudioFocusChangeListener listener) {
        return builder.setOnAudioFocusChangeListener(listener);
    }

    /**
     * Always passes false, so the built request does not accept delayed focus gain; true cannot be
     * passed through this method.
     */
    public static AudioFocusRequest.Builder setAcceptsDelayedFocusGain(AudioFocusRequest.Builder builder) {
        return builder.setAcceptsDelayedFocusGain(false);
    }

    /**
     * Always passes false, so the request is built with pause-when-ducked turned off.
     */
    public static AudioFocusRequest.Builder setWillPauseWhenDucked(AudioFocusRequest.Builder builder) {
        return builder.setWillPauseWhenDucked(false);
    }

    public static AudioFocusRequest buildAudioFocusRequest(AudioFocusRequest.Builder builder) {
        return builder.build();
    }

    /**
     * Returns the framework's int result unchanged; the same request object is the one to pass to
     * abandonAudioFocusRequest when giving focus up.
     */
    public static int requestAudioFocus(AudioManager audioManager, AudioFocusRequest request) {
        return audioManager.requestAudioFocus(request);
    }

    public static void abandonAudioFocusRequest(AudioManager audioManager, AudioFocusRequest request) {
        audioManager.abandonAudioFocusRequest(request);
    }

    /**
     * Reads the config the decoder stored in these options during an earlier decode.
     */
    public static Bitmap.Config getOutConfig(BitmapFactory.Options options) {
        return options.outConfig;
    }

    public static Bitmap.Config getRgba16FConfig() {
        return Bitmap.Config.RGBA_F16;
    }

    /**
     * Sets the color space a later decode with these options aims for; the options object is
     * changed in place.
     */
    public static void setInPreferredColorSpace(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }
}
