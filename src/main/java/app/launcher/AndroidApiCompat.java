/*
 * Stateless static wrappers, each forwarding one argument list to a single Android framework call
 * and returning its result unchanged. They cover display-cutout insets, accessibility node
 * properties and actions, text classification and link generation, image decoding, notification
 * ranking, package version codes, app-widget features, location state and main-thread executors
 * and handlers. No method keeps state or depends on another, so they can be called in any order.
 * The class is abstract and has no instance members. Any method that calls a method on its first
 * argument throws NullPointerException when that argument is null.
 */
package app.launcher;

import android.app.Person;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.service.notification.NotificationListenerService;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.DisplayCutout;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;

import java.io.IOException;
import java.util.concurrent.Executor;

public abstract class AndroidApiCompat {
    public static void setPaneTitle(AccessibilityNodeInfo setPaneTitle, CharSequence charSequence) {
        setPaneTitle.setPaneTitle(charSequence);
    }

    /**
     * Returns the top safe inset of the cutout in pixels; the left, bottom and right variants
     * below read the other three edges the same way.
     */
    public static int getSafeInsetTop(DisplayCutout dp) {
        return dp.getSafeInsetTop();
    }

    /**
     * The builder starts from the paint's text settings, so later changes to the paint do not
     * affect params already built.
     */
    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static ImageDecoder.Source createSource(ContentResolver createSource, Uri fileUri) {
        return ImageDecoder.createSource(createSource, fileUri);
    }

    public static boolean isSuspended(NotificationListenerService.Ranking ranking) {
        return ranking.isSuspended();
    }

    public static AccessibilityNodeInfo.AccessibilityAction getHideTooltipAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP;
    }

    public static CharSequence getTooltip(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getTooltipText();
    }

    public static void setScreenReaderFocusable(AccessibilityNodeInfo accessibilityNodeInfo, boolean z) {
        accessibilityNodeInfo.setScreenReaderFocusable(z);
    }

    /**
     * Equal cutouts give equal values, but unequal cutouts may also collide, so a matching value
     * alone does not prove two cutouts are the same.
     */
    public static int getCutoutHash(DisplayCutout dp) {
        return dp.hashCode();
    }

    /**
     * Returns a score from 0 to 1 for how likely the link text is of the given entity type.
     */
    public static float getConfidenceScore(TextLinks.TextLink textLink, String entityType) {
        return textLink.getConfidenceScore(entityType);
    }

    /**
     * The result is one of the Ranking USER_SENTIMENT constants, not a free-form number.
     */
    public static int getUserSentiment(NotificationListenerService.Ranking userSentiment) {
        return userSentiment.getUserSentiment();
    }

    public static boolean isLocationEnabled(LocationManager isEnabled) {
        return isEnabled.isLocationEnabled();
    }

    public static int getSafeInsetLeft(DisplayCutout dp) {
        return dp.getSafeInsetLeft();
    }

    /**
     * Tasks passed to the returned executor run on the application's main thread.
     */
    public static Executor getMainExecutor(Context mainExecutor) {
        return mainExecutor.getMainExecutor();
    }

    /**
     * Text classification can block, so calls through this and generateLinks belong on a worker
     * thread rather than the main thread.
     */
    public static TextClassification classifyText(TextClassifier classifyText, TextClassification.Request request) {
        return classifyText.classifyText(request);
    }

    // 1 is ImageDecoder.ALLOCATOR_SOFTWARE.
    public static void setSoftwareAllocator(ImageDecoder setSoftwareAllocator) {
        // setAllocator only takes effect while the header listener given to decodeBitmap is
        // running, so call this from inside that listener. A software bitmap's pixels can then be
        // read and changed, which a hardware bitmap does not allow.
        setSoftwareAllocator.setAllocator(1);
    }

    /**
     * The long version code carries versionCodeMajor in its upper 32 bits and versionCode in its
     * lower 32 bits.
     */
    public static long getLongVersionCode(PackageInfo longVersionCode) {
        return longVersionCode.getLongVersionCode();
    }

    public static int getSafeInsetBottom(DisplayCutout dp) {
        return dp.getSafeInsetBottom();
    }

    /**
     * Unchecked cast: a Parcelable that is not a Person throws ClassCastException, and null is
     * returned as null.
     */
    public static Person toPerson(Parcelable person) {
        return (Person) person;
    }

    public static Class getPersonClass() {
        return Person.class;
    }

    public static int getSafeInsetRight(DisplayCutout dp) {
        return dp.getSafeInsetRight();
    }

    public static AccessibilityNodeInfo.AccessibilityAction getShowTooltipAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
    }

    public static void setHeading(AccessibilityNodeInfo accessibilityNodeInfo, boolean z) {
        accessibilityNodeInfo.setHeading(z);
    }

    /**
     * Messages posted through this handler are asynchronous, so synchronization barriers on the
     * looper do not hold them back.
     */
    public static Handler createAsync(Looper createAsync) {
        return Handler.createAsync(createAsync);
    }

    /**
     * The listener runs once the header is read and before the pixels are decoded. IOException is
     * thrown if the source cannot be read or decoded.
     */
    public static Bitmap decodeBitmap(ImageDecoder.Source decodeBitmap, ImageDecoder.OnHeaderDecodedListener listener) throws IOException {
        return ImageDecoder.decodeBitmap(decodeBitmap, listener);
    }

    /**
     * widgetFeatures is a bit field; test individual flags with a bitwise AND instead of comparing
     * the whole value.
     */
    public static int getWidgetFeatures(AppWidgetProviderInfo widgetFeatures) {
        return widgetFeatures.widgetFeatures;
    }

    /**
     * Unchecked cast that throws ClassCastException for any other type.
     */
    public static TextClassification.Request toTextClassificationRequest(Object textClassificationRequest) {
        return (TextClassification.Request) textClassificationRequest;
    }

    public static int getEntityCount(TextLinks.TextLink textLink) {
        return textLink.getEntityCount();
    }

    /**
     * Valid indices run from 0 to getEntityCount minus 1, and entities are ordered from highest to
     * lowest confidence, so index 0 is the most likely type.
     */
    public static String getEntity(TextLinks.TextLink textLink, int i) {
        return textLink.getEntity(i);
    }

    public static TextLinks generateLinks(TextClassifier generateLinks, TextLinks.Request request) {
        return generateLinks.generateLinks(request);
    }
}
