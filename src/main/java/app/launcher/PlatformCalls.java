/*
 * Static one-line wrappers around Android APIs added in API level 33: predictive-back callbacks,
 * typed PackageManager flag objects and queries, audio routing queries, type-checked Bundle and
 * Intent parcelable reads, a release display name and an accessibility action. Each method
 * forwards its arguments unchanged and returns the platform's result. Callers must only invoke
 * them on devices at API 33 or later, since older platforms lack these members.
 */
package app.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.os.UserHandle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RemoteViews;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.List;

public abstract class PlatformCalls {
    /**
     * Pass the same callback instance that was registered.
     */
    public static void unregisterOnBackInvokedCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }

    public static void registerOnBackInvokedCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // PRIORITY_OVERLAY places this callback ahead of callbacks registered at default priority,
        // so it receives back events first.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    /**
     * Each flags wrapper turns a raw bitmask into the object form that the API 33 PackageManager
     * overloads require; a mask of 0 asks for no extra data.
     */
    public static PackageManager.PackageInfoFlags toPackageInfoFlags(long flags) {
        return PackageManager.PackageInfoFlags.of(flags);
    }

    public static PackageManager.ApplicationInfoFlags toApplicationInfoFlags(long flags) {
        return PackageManager.ApplicationInfoFlags.of(flags);
    }

    public static PackageManager.ResolveInfoFlags toResolveInfoFlags(long flags) {
        return PackageManager.ResolveInfoFlags.of(flags);
    }

    public static PackageManager.ResolveInfoFlags defaultResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static OnBackInvokedDispatcher backDispatcherOf(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static String releaseName() {
        return Build.VERSION.RELEASE_OR_PREVIEW_DISPLAY;
    }

    public static PackageInfo fetchPackageInfo(PackageManager pm, String packageName, PackageManager.PackageInfoFlags flags)
            throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when the package is not installed or not visible to the
        // caller.
        return pm.getPackageInfo(packageName, flags);
    }

    public static ApplicationInfo getAppInfo(PackageManager pm, String packageName, PackageManager.ApplicationInfoFlags flags)
            throws PackageManager.NameNotFoundException {
        return pm.getApplicationInfo(packageName, flags);
    }

    /**
     * Returns null when no activity matches the intent.
     */
    public static ResolveInfo resolveActivity(PackageManager pm, Intent intent, PackageManager.ResolveInfoFlags flags) {
        return pm.resolveActivity(intent, flags);
    }

    public static List queryActivities(PackageManager pm, Intent intent, PackageManager.ResolveInfoFlags flags) {
        return pm.queryIntentActivities(intent, flags);
    }

    public static List queryServices(PackageManager pm, Intent intent, PackageManager.ResolveInfoFlags flags) {
        return pm.queryIntentServices(intent, flags);
    }

    public static List audioDevices(AudioManager am, AudioAttributes attrs) {
        return am.getAudioDevicesForAttributes(attrs);
    }

    public static List directProfiles(AudioManager am, AudioAttributes attrs) {
        return am.getDirectProfilesForAttributes(attrs);
    }

    /**
     * The typed getParcelable reads return null when the key is absent or holds a value of another
     * class.
     */
    public static Object senderPerson(Bundle extras, Class type) {
        return extras.getParcelable("sender_person", type);
    }

    public static Object messagingUser(Bundle extras, Class type) {
        return extras.getParcelable("android.messagingUser", type);
    }

    public static Object mediaSessionToken(Bundle extras) {
        return extras.getParcelable("android.mediaSession", MediaSession.Token.class);
    }

    /** A big-picture notification's large icon (an Icon or a Bitmap). */
    public static Object getBigLargeIcon(Bundle extras) {
        return extras.getParcelable("android.largeIcon.big", Parcelable.class);
    }

    public static Object getPicture(Bundle extras) {
        return extras.getParcelable("android.picture", Bitmap.class);
    }

    public static Object userExtra(Bundle extras) {
        return extras.getParcelable("android.intent.extra.USER", UserHandle.class);
    }

    public static Object remoteCallbackExtra(Bundle extras) {
        return extras.getParcelable("android.intent.extra.REMOTE_CALLBACK", Message.class);
    }

    public static Object componentName(Bundle extras) {
        return extras.getParcelable("android.intent.extra.COMPONENT_NAME", ComponentName.class);
    }

    public static Object applicationInfoExtra(Bundle extras, String key) {
        return extras.getParcelable(key, ApplicationInfo.class);
    }

    /**
     * Reads the same key and class as getPicture.
     */
    public static Object picture(Bundle extras) {
        return extras.getParcelable("android.picture", Bitmap.class);
    }

    /**
     * Reads the same key and class as getBigLargeIcon.
     */
    public static Object largeIcon(Bundle extras) {
        return extras.getParcelable("android.largeIcon.big", Parcelable.class);
    }

    public static Object widgetPreview(Bundle extras) {
        return extras.getParcelable("appWidgetPreview", RemoteViews.class);
    }

    /**
     * Returns null when the extra is absent or not of the given type.
     */
    public static Object pinItemRequest(Intent intent, Class type) {
        return intent.getParcelableExtra("android.content.pm.extra.PIN_ITEM_REQUEST", type);
    }

    /**
     * These casts let callers hold the objects typed as Object elsewhere; a wrong type throws
     * ClassCastException here.
     */
    public static OnBackInvokedDispatcher asBackDispatcher(Object obj) {
        return (OnBackInvokedDispatcher) obj;
    }

    public static OnBackInvokedCallback asBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    /**
     * Makes the same call as backDispatcherOf.
     */
    public static OnBackInvokedDispatcher dispatcherOf(Activity owner) {
        return owner.getOnBackInvokedDispatcher();
    }

    public static AccessibilityNodeInfo.AccessibilityAction showTextSuggestionsAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
    }
}
