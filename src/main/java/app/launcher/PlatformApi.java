/*
 * Groups one-line static wrappers around newer Android and javax.net.ssl calls: notification
 * channels and delegates, media codec traits and performance points, text classifier entity
 * configs, the home role, StrictMode, vibration and ALPN protocols. Each method makes one platform
 * call and returns its result unchanged. Several fix an argument: the home role name, the
 * usage-stats op name, the Google Play services package as delegate, and a 1280x720 at 60 frames
 * performance point.
 */
package app.launcher;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.net.Uri;
import android.os.StrictMode;
import android.os.VibrationEffect;
import android.provider.MediaStore;
import android.service.notification.NotificationListenerService;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.textclassifier.TextClassifier;

import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public abstract class PlatformApi {
    public static boolean isImportanceUserSet(NotificationChannel channel) {
        return channel.hasUserSetImportance();
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint create720pPerformancePoint() {
        // Width 1280, height 720 and 60 frames per second; the same as
        // createPerformancePoint(1280, 720, 60).
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static TextClassifier.EntityConfig.Builder withIncludedTypes(TextClassifier.EntityConfig.Builder builder, Collection collection) {
        return builder.setIncludedTypes(collection);
    }

    public static List smartActionsOf(NotificationListenerService.Ranking ranking) {
        return ranking.getSmartActions();
    }

    public static View createView(LayoutInflater inflater, Context context, String name, AttributeSet attrs) throws ClassNotFoundException {
        // The null argument is the class-name prefix, so name must already be a fully qualified
        // class name; a class that cannot be loaded raises ClassNotFoundException.
        return inflater.createView(context, name, null, attrs);
    }

    public static boolean isAliasCodec(MediaCodecInfo mediaCodecInfo) {
        return mediaCodecInfo.isAlias();
    }

    public static boolean isSoftwareOnlyCodec(MediaCodecInfo mediaCodecInfo) {
        return mediaCodecInfo.isSoftwareOnly();
    }

    public static List smartRepliesOf(NotificationListenerService.Ranking ranking) {
        return ranking.getSmartReplies();
    }

    public static void setApplicationProtocols(SSLParameters sSLParameters, String[] stringArray) {
        // The array order is the ALPN preference order offered during the handshake.
        sSLParameters.setApplicationProtocols(stringArray);
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        // Passing null removes any delegate set earlier, such as by setGmsNotificationDelegate.
        notificationManager.setNotificationDelegate(null);
    }

    public static Uri getDownloadsContentUri() {
        return MediaStore.Downloads.EXTERNAL_CONTENT_URI;
    }

    public static String notificationDelegateOf(NotificationManager notificationManager) {
        return notificationManager.getNotificationDelegate();
    }

    public static TextClassifier.EntityConfig.Builder newEntityConfigBuilder() {
        return new TextClassifier.EntityConfig.Builder();
    }

    public static int checkUsageStatsOp(AppOpsManager appOpsManager, int n, String str) {
        // unsafeCheckOpNoThrow reports a mode such as AppOpsManager.MODE_ALLOWED instead of
        // throwing; n is the uid and str the package name being checked.
        return appOpsManager.unsafeCheckOpNoThrow("android:get_usage_stats", n, str);
    }

    public static void noOp() {
    }

    public static VibrationEffect createPredefinedVibration(int i) {
        // i is one of the VibrationEffect EFFECT_ constants.
        return VibrationEffect.createPredefined(i);
    }

    public static void enableCredentialProtectionCheck(StrictMode.VmPolicy.Builder builder) {
        // Makes StrictMode flag access to credential-protected storage while the user is still
        // locked.
        builder.detectCredentialProtectedWhileLocked();
    }

    public static boolean isHardwareAcceleratedCodec(MediaCodecInfo mediaCodecInfo) {
        return mediaCodecInfo.isHardwareAccelerated();
    }

    public static boolean isVendorCodec(MediaCodecInfo mediaCodecInfo) {
        return mediaCodecInfo.isVendor();
    }

    public static void registerLifecycleCallbacks(Activity activity, android.app.Application.ActivityLifecycleCallbacks lifecycleCallbacks) {
        activity.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public static RoleManager castToRoleManager(Object object) {
        // Any non-RoleManager object throws ClassCastException; null passes through unchanged.
        return (RoleManager) object;
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int n, int n2, int n3) {
        // n, n2 and n3 are width, height and frame rate, in the PerformancePoint constructor's
        // order.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(n, n2, n3);
    }

    public static String getApplicationProtocol(SSLSocket sSLSocket) {
        // Gives the protocol agreed in the handshake from the list set with
        // setApplicationProtocols.
        return sSLSocket.getApplicationProtocol();
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        // Lets the Google Play services package post notifications on this app's behalf;
        // clearNotificationDelegate undoes it.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static Intent createHomeRoleRequestIntent(RoleManager roleManager) {
        // Only builds the Intent; nothing is shown to the user until the caller starts it, usually
        // for a result.
        return roleManager.createRequestRoleIntent("android.app.role.HOME");
    }

    public static List supportedPerformancePointsOf(MediaCodecInfo.VideoCapabilities videoCapabilities) {
        // May return null when the codec publishes no list of points.
        return videoCapabilities.getSupportedPerformancePoints();
    }

    public static boolean isHomeRoleAvailable(RoleManager roleManager) {
        return roleManager.isRoleAvailable("android.app.role.HOME");
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint castToPerformancePoint(Object object) {
        // Any other object throws ClassCastException; null passes through unchanged.
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) object;
    }

    public static boolean isHomeRoleHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld("android.app.role.HOME");
    }

    public static boolean performancePointCovers(MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint, MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint2) {
        // True when the first point's size and frame rate are enough to handle the second point.
        return performancePoint.covers(performancePoint2);
    }
}
