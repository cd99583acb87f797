/*
 * Static pass-through methods over Android framework APIs for content info, audio profiles and
 * offload support, playback log session ids, app link domain verification, vibrator lookup, window
 * rounded corners, widget provider sizes and wallpaper color hints. Each method forwards its
 * arguments to one framework call, field read or cast and returns the result unchanged, keeping no
 * state of its own. Callers chain them: for example newContentInfoBuilder, then setContentFlags,
 * setLinkUri or setExtras, then buildContentInfo. Another chain is asDomainVerificationManager on
 * a service object, then getDomainVerificationUserState, then getHostToStateMap.
 */
package app.launcher;

import android.app.WallpaperColors;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ClipData;
import android.content.pm.PackageManager;
import android.content.pm.verify.domain.DomainVerificationManager;
import android.content.pm.verify.domain.DomainVerificationUserState;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioProfile;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import java.util.Map;

public abstract class PlatformApiBridge {
    /**
     * Mutates the builder in place, so it must run before buildContentInfo to affect the built
     * ContentInfo.
     */
    public static void setContentFlags(ContentInfo.Builder contentInfoBuilder, int flags) {
        contentInfoBuilder.setFlags(flags);
    }

    public static int getEncapsulationType(AudioProfile audioProfile) {
        return audioProfile.getEncapsulationType();
    }

    /**
     * Framework constant for no log session, which logSessionIdEquals can test against through
     * equals.
     */
    public static LogSessionId getLogSessionIdNone() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static int[] getChannelMasks(AudioProfile audioProfile) {
        return audioProfile.getChannelMasks();
    }

    /**
     * The framework throws NameNotFoundException for a package name it cannot find. It is declared
     * here and passed up unchanged.
     */
    public static DomainVerificationUserState getDomainVerificationUserState(DomainVerificationManager domainVerificationManager, String packageName) throws PackageManager.NameNotFoundException {
        return domainVerificationManager.getDomainVerificationUserState(packageName);
    }

    /**
     * Returns the class literal only; no manager instance is created.
     */
    public static Class getDomainVerificationManagerClass() {
        return DomainVerificationManager.class;
    }

    public static boolean logSessionIdEquals(LogSessionId logSessionId, Object other) {
        return logSessionId.equals(other);
    }

    public static ContentInfo buildContentInfo(ContentInfo.Builder builder) {
        return builder.build();
    }

    public static void setLogSessionId(AudioTrack audioTrack, LogSessionId logSessionId) {
        audioTrack.setLogSessionId(logSessionId);
    }

    public static int getTargetCellHeight(AppWidgetProviderInfo appWidgetProviderInfo) {
        return appWidgetProviderInfo.targetCellHeight;
    }

    public static ClipData getClip(ContentInfo contentInfo) {
        return contentInfo.getClip();
    }

    public static Vibrator getDefaultVibrator(VibratorManager vibratorManager) {
        return vibratorManager.getDefaultVibrator();
    }

    /**
     * Plain cast, as in the other as methods: a wrong type throws ClassCastException, and null is
     * returned as null.
     */
    public static AudioProfile asAudioProfile(Object obj) {
        return (AudioProfile) obj;
    }

    public static int getColorHints(WallpaperColors wallpaperColors) {
        return wallpaperColors.getColorHints();
    }

    public static ContentInfo asContentInfo(Object obj) {
        return (ContentInfo) obj;
    }

    public static DomainVerificationManager asDomainVerificationManager(Object obj) {
        return (DomainVerificationManager) obj;
    }

    /**
     * Map from each host name to its verification state.
     */
    public static Map getHostToStateMap(DomainVerificationUserState domainVerificationUserState) {
        return domainVerificationUserState.getHostToStateMap();
    }

    public static int getSource(ContentInfo contentInfo) {
        return contentInfo.getSource();
    }

    /**
     * Index 1 is the top-right position among the WindowInsets rounded corner constants. The
     * result can be null when the display reports no such corner.
     */
    public static RoundedCorner getTopRightRoundedCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }

    /**
     * Index 0 is the top-left position.
     */
    public static RoundedCorner getTopLeftRoundedCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(0);
    }

    public static int getMaxResizeHeight(AppWidgetProviderInfo appWidgetProviderInfo) {
        return appWidgetProviderInfo.maxResizeHeight;
    }

    public static int getFlags(ContentInfo contentInfo) {
        return contentInfo.getFlags();
    }

    public static VibratorManager asVibratorManager(Object obj) {
        return (VibratorManager) obj;
    }

    public static Class getVibratorManagerClass() {
        return VibratorManager.class;
    }

    /**
     * Static framework query, so no AudioManager instance is needed. The int reports the offload
     * support level for the given format and attributes.
     */
    public static int getPlaybackOffloadSupport(AudioFormat audioFormat, AudioAttributes audioAttributes) {
        return AudioManager.getPlaybackOffloadSupport(audioFormat, audioAttributes);
    }

    /**
     * Starts a builder from the clip and its source constant; apply the set methods before
     * building.
     */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    public static void setLinkUri(ContentInfo.Builder contentInfoBuilder, Uri linkUri) {
        contentInfoBuilder.setLinkUri(linkUri);
    }

    public static int getRadius(RoundedCorner roundedCorner) {
        return roundedCorner.getRadius();
    }

    public static int getFormat(AudioProfile audioProfile) {
        return audioProfile.getFormat();
    }

    public static void setExtras(ContentInfo.Builder contentInfoBuilder, Bundle extras) {
        contentInfoBuilder.setExtras(extras);
    }
}
