/*
 * Adapts the platform TextClassifier to the app's own link and classification types. generateLinks
 * checks the API level: on 28 and above it builds a TextLinks request from the input's spanned
 * text and options, runs it through the platform classifier and turns each returned link into a
 * span carrying per-entity confidence scores; below 28 it hands the input to a
 * DefaultTextClassifier shared across instances. classifyText builds a classification request on
 * 28 and above, otherwise calls ClassifierHelper.classify, and both of its paths wrap the result
 * with TextLinks2.create. Each public method calls checkBackground before anything else.
 */
package app.launcher;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannedString;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TextClassifierWrapper extends ScopeRegistry {
    public final Context context;
    public final TextClassifier classifier;
    /**
     * Points at the static DefaultTextClassifier instance, so every wrapper shares one fallback.
     */
    public final DefaultTextClassifier fallback;

    public TextClassifierWrapper(Context context, TextClassifier classifier) {
        // getClass() throws NullPointerException on a null reference, so a null context or
        // classifier fails here before any field is assigned.
        context.getClass();
        this.context = context;
        classifier.getClass();
        this.classifier = ClassifierHelper.unwrap(classifier);

        // The fallback is created on the first construction, using the application context, and
        // reused by every later wrapper.
        if (DefaultTextClassifier.instance == null) {
            DefaultTextClassifier.instance = new DefaultTextClassifier(new ActionFactory(context.getApplicationContext()));
        }

        this.fallback = DefaultTextClassifier.instance;
    }

    @Override
    public final TextClassification2 generateLinks(TextureFill text) {
        checkBackground();

        int sdk = Build.VERSION.SDK_INT;
        // The TextLinks request API exists only from API 28, so older devices use the fallback at
        // the end.
        if (sdk >= 28) {
            TextClassifier classifier = this.classifier;
            TextApiHelper.noOp();
            // The cast requires the input text to be a SpannedString; any other CharSequence
            // throws ClassCastException.
            SpannedString spanned = (SpannedString) text.text;
            TextLinks.Request.Builder r = TextApiHelper.newLinksRequestBuilder(spanned);
            TextClassifier.EntityConfig config = null;
            TextLinks.Request.Builder localized = TextApiHelper.setLinksDefaultLocales(r, null);
            // With no options the entity config stays null and is passed to the request as null.
            ClassificationOptions options = (ClassificationOptions) text.options;
            if (options != null) {
                boolean useDefaults = options.useDefaults;
                List<String> defaultEntities = (List<String>) options.defaultEntities;
                List<String> excludedEntities = (List<String>) options.excludedEntities;
                List<String> includedEntities = (List<String>) options.includedEntities;
                // On 29 and above the options map onto the builder: included, excluded, defaults
                // and the useDefaults flag.
                if (sdk >= 29) {
                    config = EntityConfigs.build(EntityConfigs.withUseDefaults(EntityConfigs.withDefaults(EntityConfigs.withExcluded(
                            EntityConfigBuilders.withIncluded(EntityConfigBuilders.newBuilder(), includedEntities),
                            excludedEntities), defaultEntities), useDefaults));
                } else if (useDefaults) {
                    config = TextApiHelper.createEntityConfigFromCollections(defaultEntities, includedEntities, excludedEntities);
                } else {
                    // On 28 without defaults the hint list is included minus excluded; for example
                    // included [email, url] with excluded [url] gives [email].
                    EntitySet includedEntities2 = new EntitySet(0);
                    if (includedEntities != null) {
                        includedEntities2.addAll(includedEntities);
                    }
                    includedEntities2.removeAll(excludedEntities);
                    ArrayList<String> hints = new ArrayList<>(includedEntities2);
                    config = TextApiHelper.createEntityConfigFromList(hints);
                }
            }

            TextLinks.Request request = TextApiHelper.buildLinksRequest(TextApiHelper.setEntityConfig(localized, config));
            TextLinks links = AndroidApiCompat.generateLinks(classifier, request);

            int status = TextClassification2.STATUS_DEFAULT;
            Collection collection = TextApiHelper.getLinks(links);
            String s = spanned.toString();
            ArrayList spans = new ArrayList<>();
            // Each link keeps its start and end offsets, and every entity type on it is scored.
            for (Object o : collection) {
                TextLinks.TextLink link = TextApiHelper.asTextLink(o);
                int start = TextApiHelper.getStart(link);
                int end = TextApiHelper.getEnd(link);
                int entityCount = AndroidApiCompat.getEntityCount(link);
                ScoreMap scores = new ScoreMap(entityCount);
                for (int index = 0; index < entityCount; index++) {
                    String entity = AndroidApiCompat.getEntity(link, index);
                    scores.put(entity, AndroidApiCompat.getConfidenceScore(link, entity));
                }
                spans.add(new LinkSpan(start, end, scores));
            }
            Bundle bundle = Bundle.EMPTY;
            return new TextClassification2(s, spans);
        }

        // Below API 28 the shared fallback handles the input unchanged.
        return this.fallback.generateLinks(text);
    }

    @Override
    public final TextLinks2 classifyText(SpanSizeProvider span) {
        checkBackground();

        int sdk = Build.VERSION.SDK_INT;
        CharSequence sequence = (CharSequence) span.values;
        int holder = span.holder;
        if (sdk >= 28) {
            TextClassifier classifier = this.classifier;
            TextApiHelper.noOpAlt();
            // The request builder takes the holder value and the text, and its default locales are
            // cleared before the request is built.
            TextClassification.Request.Builder builder = TextApiHelper.clearDefaultLocales(TextApiHelper.newClassificationRequestBuilder(holder, sequence));
            Long referenceTime = (Long) span.referenceTime;
            // A reference time in epoch milliseconds becomes a ZonedDateTime in the device's
            // default zone; a null reference time is passed on as null.
            TextClassification.Request request = AndroidApiCompat.asClassificationRequest(TextApiHelper.buildClassificationRequest(TextApiHelper.setReferenceTime(builder,
                    referenceTime == null ? null
                    : java.time.ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(referenceTime.longValue()), java.time.ZoneId.systemDefault()))));
            TextClassification classification = AndroidApiCompat.classifyText(classifier, request);
            return TextLinks2.create(this.context, classification);
        }

        // Below API 28 ClassifierHelper.classify produces the result, and it is wrapped the same
        // way as on the newer path.
        return TextLinks2.create(this.context, ClassifierHelper.classify(this.classifier, sequence, holder));
    }
}
