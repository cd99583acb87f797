/*
 * A coroutine body that turns a list of LinkItems into copies carrying up to two link actions
 * each. For every item it claims the item's state, classifies the text with a classifier cached
 * per Context, and keeps high-confidence entities of distinct types. It then asks the same
 * registry for an action for each entity. Only items that gain at least one action appear in the
 * returned list. create and invoke build a fresh instance and run invokeSuspend directly with
 * Unit.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import androidx.core.app.RemoteActionCompat;

import androidx.core.util.Preconditions;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class LinkActionsMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The LinkItems to process; every copy made by create shares this same list.
     */
    public final ArrayList items;

    public LinkActionsMapper(ArrayList list, Continuation continuation) {
        super(2, continuation);
        this.items = list;
    }

    @Override // app.launcher.SuspendLambda
    public final Object invokeSuspend(Object result) {
        // Rethrows first if the coroutine was resumed with a failure result.
        ResultUtils.throwOnFailure(result);
        ArrayList links = this.items;
        ArrayList mapped = new ArrayList();
        for (LinkItem item : (Iterable<LinkItem>) links) {
            LinkState linkState = item.getState();
            List<LinkAction> actions = null;
            // getAndSet(true) lets only the first run to flip an item's flag classify it. An item
            // that was already claimed leaves actions null and is dropped below.
            if (!((AtomicBoolean) linkState.claimed.getValue()).getAndSet(true)) {
                CharSequence text = linkState.text;
                long notificationTime = item.notification.when;
                Context context = item.context;
                // Empty text yields the empty list without touching the classifier.
                if (text.length() != 0) {
                    ClassifierCache classifierCache = null;
                    // Lookup-or-create happens under one global lock, so two threads cannot make
                    // separate caches for the same Context. Entries are held weakly, so a cache
                    // that has been collected is simply rebuilt.
                    synchronized (ClassifierCache.LOCK) {
                        Reference reference = (Reference)ClassifierCache.instances.get(context);
                        if (reference != null) {
                            classifierCache = (ClassifierCache)reference.get();
                        }
                        if (classifierCache == null) {
                            ClassifierCache newCache = new ClassifierCache(context);
                            ClassifierCache.instances.put(context, new WeakReference(newCache));
                            classifierCache = newCache;
                        }
                    }
                    ScopeRegistry scopeRegistry = classifierCache.getRegistry();
                    // Text is cut to its first 100000 characters. Annotation offsets therefore
                    // refer to this truncated text, which is also what subSequence uses later.
                    if (text.length() > 100000) {
                        text = text.subSequence(0, 100000);
                    }
                    TextureFill textRequest = new TextureFill();
                    CharSequence charSequence = (CharSequence)text;
                    ((TextureFill)textRequest).text = SpannedString.valueOf(charSequence);
                    ((TextureFill)textRequest).options = new ClassificationOptions();
                    // Any classification exception is swallowed and leaves the result null, which
                    // gives the empty list.
                    AnnotationResult annotationResult = null;
                    try {
                        annotationResult = scopeRegistry.classify(textRequest);
                    }
                    catch (Exception ignored) {}
                    if (annotationResult != null && !annotationResult.annotations.isEmpty()) {
                        List<LinkAction> collected = new ArrayList<>(2);
                        List<String> typesObserved = new ArrayList<>(2);
                        List<TextAnnotation> filtered = (List<TextAnnotation>) CollectionUtils.filter((Iterable)annotationResult.annotations, new AnnotationFilter(29));
                        for (TextAnnotation annotation : filtered) {
                            // Only the first type of each entity is considered. Entities with no
                            // types or an empty type string are skipped.
                            if (Collections.unmodifiableList((ArrayList) annotation.entity.types).size() != 0) {
                                String type = (String) Collections.unmodifiableList((ArrayList) annotation.entity.types).get(0);
                                if (!type.equals("")) {
                                    LookupMap scores = (ArrayLookupMap) annotation.entity.scores;
                                    // The entity's score for that type must be strictly above 0.9,
                                    // and a missing score counts as 0. A Float of 0.9f widens to
                                    // about 0.8999999762, so it is rejected; 0.95f passes.
                                    if (!((scores.containsKey(type) ? ((Float) scores.get(type)).floatValue() : 0.0F) <= 0.9)) {
                                        // Each entity type yields at most one action per item;
                                        // later annotations of a type already used are skipped.
                                        if (!typesObserved.contains(type)) {
                                            CharSequence span = text.subSequence(annotation.start, annotation.end);
                                            Long referenceTime = notificationTime;
                                            int len = annotation.end - annotation.start;
                                            Preconditions.checkArgument(span != null);
                                            Preconditions.checkArgument(len <= span.length());
                                            // A zero-length annotation (end equal to start) fails
                                            // here with IllegalArgumentException. Nothing in this
                                            // method catches it, so it ends the whole run.
                                            Preconditions.checkArgument(len > 0);
                                            // Lower-case the URI scheme when that keeps the span length unchanged
                                            try {
                                                Uri uri = Uri.parse(span.subSequence(0, len).toString());
                                                String originalScheme = uri.getScheme();
                                                String lowercaseScheme = originalScheme == null ? null : originalScheme.toLowerCase(Locale.ROOT);
                                                if (lowercaseScheme != null && !originalScheme.equals(lowercaseScheme)) {
                                                    String normalized = uri.buildUpon().scheme(lowercaseScheme).build().toString();
                                                    if (normalized.length() == len) {
                                                        // Going through SpannableStringBuilder keeps the
                                                        // result a Spanned value with the original's spans.
                                                        SpannableStringBuilder builder = new SpannableStringBuilder(span);
                                                        span = new SpannableString(builder.replace(0, len, normalized));
                                                    }
                                                }
                                            }
                                            catch (Exception ignored) {}
                                            Bundle actionFrame = Bundle.EMPTY;
                                            // The action request carries the possibly normalised
                                            // span, its length, and the notification time as
                                            // reference time.
                                            CachedWordBreakIterator actionsReq = new CachedWordBreakIterator(0);
                                            ((CachedWordBreakIterator) actionsReq).text = span;
                                            ((CachedWordBreakIterator) actionsReq).requestType = 0;
                                            ((CachedWordBreakIterator) actionsReq).textLength = len;
                                            ((CachedWordBreakIterator) actionsReq).referenceTime = referenceTime;
                                            List actionsList = scopeRegistry.process(actionsReq).actions;
                                            // Only the first suggested action is used, or null if
                                            // there is none.
                                            RemoteActionCompat remoteAction = (RemoteActionCompat) CollectionUtils.firstOrNull(actionsList);
                                            LinkAction linkAction = null;
                                            if (remoteAction != null) {
                                                LinkAction.Companion companion = LinkAction.Companion;

                                                CharSequence title = remoteAction.mTitle;
                                                // An empty title means no LinkAction is made for
                                                // this entity.
                                                if (title.length() == 0) {
                                                    title = null;
                                                }
                                                if (title != null) {
                                                    Drawable icon = null;
                                                    try {
                                                        // A NullPointerException while loading, such as from
                                                        // a missing icon, leaves icon null. A BitmapDrawable
                                                        // without a bitmap is also treated as no icon.
                                                        icon = remoteAction.mIcon.loadDrawable(context);
                                                    }
                                                    catch (NullPointerException ignored1) {
                                                    }
                                                    if (icon instanceof BitmapDrawable && ((BitmapDrawable)icon).getBitmap() == null) {
                                                        icon = null;
                                                    }
                                                    linkAction = new LinkAction(null, title, icon, remoteAction.mActionIntent);
                                                }
                                            }
                                            if (linkAction != null) {
                                                collected.add(linkAction);
                                                typesObserved.add(type);
                                                // Stops scanning this item's annotations once two
                                                // actions are collected.
                                                if (collected.size() >= 2)
                                                    break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        actions = collected;
                    } else {
                        actions = EmptyLists.EMPTY;
                    }
                } else {
                    actions = EmptyLists.EMPTY;
                }
            }
            LinkItem linkedItem;
            // Both a null list (an item that was already claimed) and an empty list drop the item
            // from the result.
            if (actions != null && !actions.isEmpty()) {
                LinkItem.Companion companion = LinkItem.Companion;
                linkedItem = new LinkItem(item, null, (Collection) actions, 10);
                ((AtomicBoolean)linkedItem.getState().claimed.getValue()).getAndSet(true);
            } else {
                linkedItem = null;
            }
            if (linkedItem != null) {
                mapped.add(linkedItem);
            }
        }
        // Returns only items that gained actions, in the same order as the input.
        return mapped;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the new instance reuses the same item list.
        return new LinkActionsMapper(items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once with Unit; there are no suspension points, so the mapped list is
        // returned directly.
        return ((LinkActionsMapper) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
