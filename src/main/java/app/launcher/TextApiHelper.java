/*
 * Static one-call wrappers over platform APIs for precomputed-text parameters, text classification
 * and link-detection requests, job scheduling options and the process name. Most methods forward
 * their arguments to a single platform call and return its result, so request builders can be
 * assembled step by step. A caller creates a builder, applies setters that hand the builder back,
 * then builds. Link results come back as an untyped collection whose elements are cast one at a
 * time.
 */
package app.launcher;

import android.app.Application;
import android.app.job.JobInfo;
import android.graphics.Typeface;
import android.net.NetworkRequest;
import android.os.LocaleList;
import android.text.PrecomputedText;
import android.text.SpannedString;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Static wrappers around platform text, job and process APIs. */
public abstract class TextApiHelper {
    /**
     * Returns the collection untyped; pass each element through asTextLink to read it as a link.
     */
    public static Collection getLinks(final TextLinks textLinks) {
        return textLinks.getLinks();
    }

    /**
     * Returns the builder that the platform setter returns, so calls can be chained.
     */
    public static PrecomputedText.Params.Builder setTextDirection(final PrecomputedText.Params.Builder builder, final TextDirectionHeuristic textDirectionHeuristic) {
        return builder.setTextDirection(textDirectionHeuristic);
    }

    public static TextClassification.Request buildClassificationRequest(final TextClassification.Request.Builder builder) {
        return builder.build();
    }

    public static void setRequiredNetwork(final JobInfo.Builder builder, final NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    /**
     * Passing null means the request carries no locale preferences for disambiguating the text.
     */
    public static TextClassification.Request.Builder clearDefaultLocales(final TextClassification.Request.Builder builder) {
        return builder.setDefaultLocales(null);
    }

    public static void noOp() {}

    /**
     * Always passes true; no wrapper here turns the flag off.
     */
    public static void setImportantWhileForeground(final JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static TextLinks.Request.Builder setLinksDefaultLocales(final TextLinks.Request.Builder builders, final LocaleList localeList) {
        return builders.setDefaultLocales(localeList);
    }

    public static String getClassificationId(final TextClassification textClassification) {
        return textClassification.getId();
    }

    public static void buildParams(final PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static TypefaceSpan newTypefaceSpan(final Typeface typeface) {
        return new TypefaceSpan(typeface);
    }

    /**
     * Builds a config that detects only the listed entity types instead of the classifier's
     * defaults.
     */
    public static TextClassifier.EntityConfig createEntityConfigFromList(final ArrayList entityTypes) {
        return TextClassifier.EntityConfig.createWithExplicitEntityList(entityTypes);
    }

    public static TextClassification.Request.Builder setReferenceTime(final TextClassification.Request.Builder builder, final ZonedDateTime zonedDateTime) {
        return builder.setReferenceTime(zonedDateTime);
    }

    public static int getBreakStrategy(final PrecomputedText.Params params) {
        return params.getBreakStrategy();
    }

    public static TextLinks.Request.Builder setEntityConfig(final TextLinks.Request.Builder builder, final TextClassifier.EntityConfig entityConfig) {
        return builder.setEntityConfig(entityConfig);
    }

    /**
     * Classification always starts at offset 0, so the request covers text[0, end); for example,
     * end 5 on "hello world" covers "hello". The argument order here is end first, then text,
     * which is the reverse of the platform constructor.
     */
    public static TextClassification.Request.Builder newClassificationRequestBuilder(final int end, final CharSequence text) {
        final TextClassification.Request.Builder builder = new TextClassification.Request.Builder(text, 0, end);
        return builder;
    }

    /**
     * This is a static platform call, so no Application instance is needed.
     */
    public static String getProcessName() {
        return Application.getProcessName();
    }

    /**
     * The end offset is exclusive; together with getStart it gives the linked span [start, end) in
     * the request text.
     */
    public static int getEnd(final TextLinks.TextLink textLink) {
        return textLink.getEnd();
    }

    public static PrecomputedText.Params.Builder setHyphenationFrequency(final PrecomputedText.Params.Builder builder, final int hyphenationFrequency) {
        return builder.setHyphenationFrequency(hyphenationFrequency);
    }

    public static TextLinks.Request buildLinksRequest(final TextLinks.Request.Builder builder) {
        return builder.build();
    }

    public static int getStart(final TextLinks.TextLink textLink) {
        return textLink.getStart();
    }

    public static TextDirectionHeuristic getTextDirection(final PrecomputedText.Params params) {
        return params.getTextDirection();
    }

    public static TextClassifier.EntityConfig createEntityConfigFromCollections(final Collection includedTypes, final Collection hints, final Collection excludedTypes) {
        return TextClassifier.EntityConfig.create(includedTypes, hints, excludedTypes);
    }

    /**
     * Unchecked cast meant for elements of getLinks; any other object throws ClassCastException.
     */
    public static TextLinks.TextLink asTextLink(final Object object) {
        return (TextLinks.TextLink)object;
    }

    public static PrecomputedText.Params.Builder setBreakStrategy(final PrecomputedText.Params.Builder builder, final int breakStrategy) {
        return builder.setBreakStrategy(breakStrategy);
    }

    public static TextLinks.Request.Builder newLinksRequestBuilder(final SpannedString text) {
        return new TextLinks.Request.Builder(text);
    }

    /**
     * Returns the actions the classifier suggests for the classified text, as an untyped list.
     */
    public static List getActions(final TextClassification textClassification) {
        return textClassification.getActions();
    }

    public static TextPaint getTextPaint(final PrecomputedText.Params params) {
        return params.getTextPaint();
    }

    public static int getHyphenationFrequency(final PrecomputedText.Params params) {
        return params.getHyphenationFrequency();
    }

    public static void noOpAlt() {}
}
