/*
 * Finds URLs, e-mail addresses and phone numbers in text by pattern matching. classifyText builds
 * the wanted entity types from the options and runs Linkify over a fresh copy of the text for each
 * type. It reports every resulting URLSpan as a range scored 1.0 for that type. suggestLinks tests
 * the whole selected substring against the platform URL, e-mail and phone patterns, in that order,
 * and hands the first match to buildLinks. buildLinks asks the ActionFactory for view, send, dial
 * or contact actions.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Patterns;

import androidx.core.app.RemoteActionCompat;

import androidx.core.util.PatternsCompat;
import androidx.core.util.Preconditions;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import np.NPFog;
import kotlin.jvm.internal.Intrinsics;

public final class PatternTextClassifier extends ScopeRegistry {
    /**
     * The three types the mask switch in classifyText understands. They are added only when the
     * options ask for defaults.
     */
    public static final List DEFAULT_ENTITY_TYPES = Collections.unmodifiableList(
            Arrays.asList("url", "email", "phone"));
    public static PatternTextClassifier INSTANCE;
    public final ActionSource actionContext;

    /**
     * Only an ActionFactory is accepted, so the cast in buildLinks always succeeds.
     */
    public PatternTextClassifier(ActionFactory actionContext) {
        this.actionContext = actionContext;
    }

    @Override
    public final TextClassification2
    classifyText(TextureFill textClassificationContext) {
        // The context's entityConfig must be a ClassificationOptions, and its text must be a
        // SpannedString. Anything else throws ClassCastException.
        ClassificationOptions options =
                (ClassificationOptions) textClassificationContext.entityConfig;
        EntitySet entitySet =
                new EntitySet(0);
        if (options.includeDefaults) {
            Collection entities = DEFAULT_ENTITY_TYPES;
            if (entities != null) {
                entitySet.addAll(entities);
            }
        }
        // Defaults and included types are added first and excluded types are removed last, so
        // exclusion wins. For example, defaults with "phone" excluded leaves url and email.
        entitySet.addAll((List) options.includedTypes);
        entitySet.removeAll((List) options.excludedTypes);
        Collection entityTypes = Collections.unmodifiableCollection(entitySet);
        String text =
                ((SpannedString) textClassificationContext.text).toString();
        List result = new ArrayList();
        for (String entityType : (Collection<String>) entityTypes) {
            // Linkify mask for the entity type: 1 = web URLs, 2 = e-mail addresses, 4 = phone numbers
            int linkMask;
            switch (entityType) {
                case "url":
                    linkMask = 1;
                    break;
                case "email":
                    linkMask = 2;
                    break;
                case "phone":
                    linkMask = 4;
                    break;
                default:
                    linkMask = 0;
                    break;
            }
            // A type with no Linkify mask, meaning any type other than the three defaults,
            // produces no links.
            if (linkMask == 0) {
                continue;
            }
            // Each type gets its own copy of the plain text, so spans found for one type never
            // show up in another type's results. Ranges from different types may therefore
            // overlap.
            SpannableString spannable = new SpannableString(text);
            boolean shouldLinkify;
            // From API 28 on, Linkify does the whole job and reports whether it added any link.
            // Older versions build the links by hand below.
            if (Build.VERSION.SDK_INT >= 28) {
                shouldLinkify = Linkify.addLinks(spannable, linkMask);
            } else if (linkMask != 0) {
                URLSpan[] oldSpans =
                        (URLSpan[]) spannable.getSpans(0, spannable.length(),
                                URLSpan.class);
                for (int i4 = oldSpans.length - 1; i4 >= 0; i4--) {
                    spannable.removeSpan(oldSpans[i4]);
                }
                // Phone numbers are linked straight onto the text. Their URLSpans are picked up
                // together with the other matches below.
                if ((linkMask & 4) != 0) {
                    Linkify.addLinks(spannable, 4);
                }
                List spans = new ArrayList();
                if ((linkMask & 1) != 0) {
                    TextFormatter.gatherLinks(spans,
                            spannable, PatternsCompat.AUTOLINK_WEB_URL, new String[]{"http://", "https://", "rtsp://"}, Linkify.sUrlMatchFilter);
                }
                if ((linkMask & 2) != 0) {
                    TextFormatter.gatherLinks(spans,
                            spannable, PatternsCompat.AUTOLINK_EMAIL_ADDRESS, new String[]{"mailto:"}, null);
                }
                // Spans already on the text are recorded with their positions, so the overlap pass
                // can compare them against the gathered web and e-mail matches.
                for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
                    SizedItem spanInfo = new SizedItem();
                    spanInfo.span = span;
                    spanInfo.start =
                            spannable.getSpanStart(span);
                    spanInfo.end =
                            spannable.getSpanEnd(span);
                    spans.add(spanInfo);
                }
                // The overlap pass compares only neighbours, so it relies on this ordering to
                // place overlapping links next to each other.
                Collections.sort(spans, TextFormatter.SPAN_COMPARATOR);
                int i5 = 0;
                int size = spans.size();
                // Drop overlapping links, keeping the longer one
                while (i5 < size - 1) {
                    SizedItem a = (SizedItem) spans.get(i5);
                    SizedItem b = (SizedItem) spans.get(i5 + 1);
                    int remove = -1;
                    // Neighbours overlap when a starts no later than b and ends after b starts.
                    // Example: a = [0,10) and b = [5,12) drops b as the shorter. a = [0,5) and b =
                    // [3,12) drops a. a = [0,6) and b = [3,9) have equal lengths, so both stay and
                    // the scan moves on.
                    if (a.start <= b.start && a.end > b.start) {
                        if (b.end <= a.end || (a.end - a.start) > (b.end - b.start)) {
                            remove = i5 + 1;
                        } else if ((a.end - a.start) < (b.end - b.start)) {
                            remove = i5;
                        }
                    }
                    // After a removal the index stays put, so the new neighbour pair is checked
                    // again. size shrinks in step with the list.
                    if (remove != -1) {
                        URLSpan span2 = ((SizedItem) spans.get(remove)).span;
                        if (span2 != null) {
                            // An entry that already carried a URLSpan must also lose it on the
                            // text, because results are read back from the text's spans.
                            spannable.removeSpan(span2);
                        }
                        spans.remove(remove);
                        size--;
                    } else {
                        i5++;
                    }
                }
                // Entries that survived pruning without a span get a new URLSpan. Flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                if (spans.size() != 0) {
                    for (SizedItem spanInfo2 : (List<SizedItem>) spans) {
                        if (spanInfo2.span == null) {
                            spannable.setSpan(new URLSpan(spanInfo2.url), spanInfo2.start, spanInfo2.end, 33);
                        }
                    }
                    shouldLinkify = true;
                } else {
                    shouldLinkify = false;
                }
            } else {
                shouldLinkify = false;
            }
            if (shouldLinkify) {
                // Results come from the spans on the text, not from the list. Every span becomes a
                // TextLink with confidence 1.0 for the current type.
                for (URLSpan span3 : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
                    result.add(new TextLink(spannable.getSpanStart(span3), spannable.getSpanEnd(span3), Collections.singletonMap(entityType, Float.valueOf(1.0f))));
                }
            }
        }
        Bundle extras = Bundle.EMPTY;
        return new TextClassification2(text,
                result);
    }

    @Override
    public final TextLinks2
    suggestLinks(SpanSizeProvider textClassificationContext) {
        String text = ((CharSequence) textClassificationContext.text)
                .toString();
        int selectionStartIndex =
                textClassificationContext.startIndex;
        int selectionEndIndex =
                textClassificationContext.endIndex;
        // Start and end must satisfy 0 ≤ start ≤ end ≤ length, or substring throws
        // StringIndexOutOfBoundsException.
        String substring = text.substring(selectionStartIndex, selectionEndIndex);
        // matches() requires the whole selection to be one entity. Because the URL test runs
        // first, text that fits both the URL and e-mail patterns is treated as a URL.
        if (Patterns.WEB_URL.matcher(substring).matches()) {
            return
                    buildLinks(substring, "url");
        } else if (Patterns.EMAIL_ADDRESS.matcher(substring).matches()) {
            return
                    buildLinks(substring, "email");
        } else {
            return Patterns.PHONE.matcher(substring).matches() ? buildLinks(substring, "phone") :
                    TextLinks2.EMPTY;
        }
    }

    /**
     * Builds the actions for one detected entity. Any action the factory returns as null is left
     * out, so the list may be empty. The entity's confidence is fixed at 1.0.
     */
    public final TextLinks2
    buildLinks(String text, String type) {
        List<RemoteActionCompat> result;
        List actions = new ArrayList();
        AnimatorList entityConfidence =
                new AnimatorList(0);
        String capped = text == null ? null : text.toString();
        entityConfidence.put(type, 1.0f);
        ActionFactory factory =
                (ActionFactory) this.actionContext;
        Context context = factory.context;
        switch (type) {
            case "url": {
                String uri = text.toString();
                if (Uri.parse(uri).getScheme() == null) {
                    uri = Intrinsics.stringPlus("http://", uri);
                }
                RemoteActionCompat intent = factory.createAction(new Intent("android.intent.action.VIEW", Uri.parse(uri)).putExtra("com.android.browser.application_id", context.getPackageName()), context.getString(NPFog.d(2124030456)), context.getString(NPFog.d(2124030455)), 0);
                if (intent != null) {
                    result = Collections.unmodifiableList(
                            Arrays.asList(intent));
                } else {
                    result = Collections.emptyList();
                }
                break;
            }
            case "email": {
                String emailAddress = text.toString();
                List actions2 = new ArrayList();
                // E-mail offers up to two actions: compose to the address and add or edit a
                // contact carrying it.
                RemoteActionCompat remoteAction = factory.createAction(new Intent("android.intent.action.SENDTO").setData(Uri.parse("mailto:" + emailAddress)), context.getString(NPFog.d(2124030197)), context.getString(NPFog.d(2124030195)), 0);
                if (remoteAction != null) {
                    actions2.add(remoteAction);
                }
                RemoteActionCompat remoteAction3 = factory.createAction(new Intent("android.intent.action.INSERT_OR_EDIT").setType("vnd.android.cursor.item/contact").putExtra("email", emailAddress), context.getString(NPFog.d(2124030280)), context.getString(NPFog.d(2124030279)), 0);
                if (remoteAction3 != null) {
                    actions2.add(remoteAction3);
                }
                result = !actions2.isEmpty() ? Collections.unmodifiableList(actions2) :
                        Collections.emptyList();
                break;
            }
            case "phone": {
                String phoneNumber = text.toString();
                List actions4 = new ArrayList();
                // Dialling is offered only while the user restriction no_outgoing_calls is unset
                // or false.
                if (!factory.userRestrictions.getBoolean("no_outgoing_calls", false)) {
                    RemoteActionCompat remoteAction4 = factory.createAction(new Intent("android.intent.action.DIAL").setData(Uri.parse("tel:" + phoneNumber)), context.getString(NPFog.d(2124030136)), context.getString(NPFog.d(2124030135)), 0);
                    if (remoteAction4 != null) {
                        actions4.add(remoteAction4);
                    }
                }
                // Unlike the other actions, this contact action passes the number's hashCode as
                // the factory's last argument instead of 0.
                RemoteActionCompat remoteAction5 = factory.createAction(new Intent("android.intent.action.INSERT_OR_EDIT").setType("vnd.android.cursor.item/contact").putExtra("phone", phoneNumber), context.getString(NPFog.d(2124030280)), context.getString(NPFog.d(2124030279)), phoneNumber.hashCode());
                if (remoteAction5 != null) {
                    actions4.add(remoteAction5);
                }
                // The SMS action is likewise withheld when the no_sms user restriction is true.
                if (!factory.userRestrictions.getBoolean("no_sms", false)) {
                    RemoteActionCompat remoteAction6 = factory.createAction(new Intent("android.intent.action.SENDTO").setData(Uri.parse("smsto:".concat(phoneNumber))), context.getString(NPFog.d(2124030998)), context.getString(NPFog.d(2124030997)), 0);
                    if (remoteAction6 != null) {
                        actions4.add(remoteAction6);
                    }
                }
                result = !actions4.isEmpty() ? Collections.unmodifiableList(actions4) :
                        Collections.emptyList();
                break;
            }
            default:
                result = Collections.emptyList();
                break;
        }
        // Copies the chosen actions into the result. Preconditions throws IllegalArgumentException
        // on a null entry, though every branch above adds only non-null actions.
        for (RemoteActionCompat remoteAction22 : result) {
            Preconditions.checkArgument(remoteAction22 != null);
            actions.add(remoteAction22);
        }
        Object extras = TextLinks2.SENTINEL;
        BackendRegistry entityConfidenceCompat = new BackendRegistry(entityConfidence);
        Bundle extras2 = Bundle.EMPTY;
        // The result carries the original text (null stays null), the actions, and the single-type
        // confidence map wrapped in a BackendRegistry.
        return new TextLinks2(capped,
                actions, entityConfidenceCompat, null);
    }
}
