/*
 * One class plays many unrelated roles, chosen by the int kind passed to its constructors, and
 * stores each role's data in the two untyped fields primary and secondary. Roles include a context
 * with a lazily built backend lookup, a task host with its queue, an event-handler map with a
 * fallback handler, a queue of dotted name parts, a weight map with its sorted keys, and two lists
 * compared by item id. Most methods cast primary and secondary to the types their role expects, so
 * calling one on an instance built for another role throws ClassCastException. A static instance
 * holds a registry whose secondary is a content observer, and releaseInstance unregisters that
 * observer and clears the reference.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Binder;

import android.os.Build;
import androidx.core.os.UserManagerCompat;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class BackendRegistry implements StringResolver2, JsonParser, WrapperFactory, ValueProvider {

    /**
     * Shared registry read by releaseInstance, which unregisters its observer before setting this
     * to null.
     */
    public static BackendRegistry instance;
    // Selects which role this instance plays and how primary/secondary are used
    public final int kind;
    /**
     * The meaning depends on kind; for example, for kind 5 it is the weight map and for kind 9 it
     * is the original string.
     */
    public Object primary;
    /**
     * The companion value for primary; for kind 5 it is the sorted key list and for kind 9 it is
     * the queue of remaining parts.
     */
    public Object secondary;

    public BackendRegistry(int i) {
        this.kind = i;
    }

    public BackendRegistry(int i, Object obj) {
        this.kind = i;
        this.secondary = obj;
    }

    /**
     * With kind 8, secondary stays null so that getBackendFactory builds and caches its map on
     * first use. Any other kind registers an observer on SettingsContract.CONTENT_URI and its
     * descendants, and that observer stays registered until releaseInstance removes it.
     */
    public BackendRegistry(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 8:
                this.secondary = null;
                this.primary = context;
                break;
            default:
                this.primary = context;
                SettingsObserver observer = new SettingsObserver(null);
                this.secondary = observer;
                context.getContentResolver().registerContentObserver(SettingsContract.CONTENT_URI, true, observer);
                break;
        }
    }

    public BackendRegistry(Object obj, int i, Object obj2) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    // Splits the text after the five-character prefix into dot-separated parts
    public BackendRegistry(String str) {
        this.kind = 9;
        this.primary = str;
        // substring(5) throws StringIndexOutOfBoundsException for input shorter than five
        // characters; for "abcdeone.two" the parts are "one" then "two".
        Collection collection = (Collection) StringsKt.split(str.substring(5), new String[]{"."}, false, 0);
        BufferPool parts = new BufferPool(0);
        Object[] elements = collection.toArray(new Object[0]);
        parts.elements = elements;
        parts.size = elements.length;
        // An empty result is replaced by the shared empty array constant rather than keeping a
        // fresh zero-length array.
        if (elements.length == 0) {
            parts.elements = BufferPool.EMPTY_ELEMENTS;
        }
        this.secondary = parts;
    }

    public BackendRegistry(String str, SerializerFactory serializerFactory, Counter counterVar) {
        this.kind = 1;
        this.secondary = str;
        this.primary = serializerFactory;
    }

    /**
     * Keeps the entries in primary for serializeParts and collects each entry's key, in iteration
     * order, into the holder in secondary.
     */
    public BackendRegistry(Collection collection) {
        this.kind = 12;
        this.primary = collection;
        Iterable iterable = (Iterable) collection;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (TextEntry entry : (Iterable<TextEntry>) iterable) {
            arrayList.add(entry.key);
        }
        this.secondary = new CollectionHolder(arrayList);
    }

    public BackendRegistry(Map map) {
        this.kind = 5;
        IndexedMap weights = new WeightMap();
        this.primary = weights;
        this.secondary = new ArrayList();
        // getClass() forces a NullPointerException at this point for a null map. A non-Float value
        // throws ClassCastException at the cast below.
        map.getClass();
        weights.reserve(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Non-positive weights are dropped and others are capped at 1.0, so {a=1.5, b=0,
            // c=0.3} keeps a as 1.0 and c as 0.3.
            if (((Float) entry.getValue()).floatValue() <= 0.0f) {
                continue;
            } else {
                ((WeightMap) this.primary).put((String) entry.getKey(), Math.min(1.0f, ((Float) entry.getValue()).floatValue()));
            }
        }
        // The key list is rebuilt from the filtered map and then ordered by a comparator that
        // receives this registry.
        ArrayList arrayList = (ArrayList) this.secondary;
        arrayList.clear();
        WeightMap n = (WeightMap) this.primary;
        arrayList.ensureCapacity(n.count);
        arrayList.addAll(n.keySet());
        Collections.sort(arrayList, new SortComparator2(0, this));
    }

    /**
     * The boolean only selects this overload, which stores obj in primary and obj2 in secondary,
     * the reverse of the three-argument constructor above.
     */
    public BackendRegistry(Object obj, int i, Object obj2, boolean flag) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    // Writes each string as a quoted, escaped JSON string and collects the encoded forms
    public static BackendRegistry fromStrings(String... strArr) {
        try {
            if (false) {
                throw (IOException) null;
            }
            // Every string is written into one shared buffer, and after each string the buffer is
            // drained into that string's segment.
            PathResolver[] pathResolverArr = new PathResolver[strArr.length];
            PathBuffer buffer = new PathBuffer();
            for (int i = 0; i < strArr.length; i++) {
                String str = strArr[i];
                String[] replacements = JsonEscapes.REPLACEMENT_CHARS;
                buffer.writeByte(34);
                int length = str.length();
                int i2 = 0;
                for (int i3 = 0; i3 < length; i3++) {
                    char charAt = str.charAt(i3);
                    String str2;
                    // Characters below 128 are escaped only when the replacement table has an
                    // entry for them; line and paragraph separators U+2028 and U+2029 are always
                    // escaped; every other character is copied as is.
                    if (charAt < 128) {
                        str2 = replacements[charAt];
                        if (str2 == null) {
                            continue;
                        }
                    } else if (charAt == 8232) {
                        str2 = "\\u2028";
                    } else {
                        if (charAt != 8233) {
                            continue;
                        }
                        str2 = "\\u2029";
                    }
                    if (i2 < i3) {
                        buffer.writeRange(str, i2, i3);
                    }
                    buffer.writeString(str2);
                    i2 = i3 + 1;
                }
                if (i2 < length) {
                    buffer.writeRange(str, i2, length);
                }
                buffer.writeByte(34);
                buffer.readByte();
                pathResolverArr[i] = buffer.readSegment(buffer.size);
            }
            // The cloned array means later changes to the caller's array do not reach the stored
            // names.
            return new BackendRegistry(7, (String[]) strArr.clone(), SegmentOptions.of(pathResolverArr), false);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The first call reads service metadata (flag 128 is GET_META_DATA) and caches the
     * name-to-class map in secondary. Later calls reuse that map, and a missing package yields an
     * empty map.
     */
    public CctBackendFactory getBackendFactory(String str) {
        if (this.secondary == null) {
            Context context = (Context) this.primary;
            BaseBundle bundle = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
            Map map;
            if (bundle == null) {
                map = Collections.emptyMap();
            } else {
                // Each "backend:<class>" entry lists the comma-separated names served by that class
                HashMap hashMap = new HashMap();
                for (String str2 : bundle.keySet()) {
                    Object obj = bundle.get(str2);
                    // A key such as "backend:pkg.Impl" with value "one, two" maps both "one" and
                    // "two" to "pkg.Impl". substring(8) strips the eight-character prefix. A name
                    // listed under two keys keeps whichever key the loop reaches last.
                    if ((obj instanceof String) && str2.startsWith("backend:")) {
                        for (String str3 : ((String) obj).split(",", -1)) {
                            String trim = str3.trim();
                            if (!trim.isEmpty()) {
                                hashMap.put(trim, str2.substring(8));
                            }
                        }
                    }
                }
                map = hashMap;
            }
            this.secondary = map;
        }
        Map map = (Map) this.secondary;
        String str4 = (String) map.get(str);
        // Names with no backend class give null without any reflection.
        if (str4 == null) {
            return null;
        }
        try {
            // The class needs a no-argument constructor. A class that does not extend
            // CctBackendFactory makes asSubclass throw ClassCastException, which is not caught
            // here; the reflective failures caught below return null.
            return (CctBackendFactory) Class.forName(str4).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            new StringBuilder().append("Class ").append(str4).append(" is not found.");
            return null;
        } catch (IllegalAccessException e2) {
            new StringBuilder().append("Could not instantiate ").append(str4).append(".");
            return null;
        } catch (InstantiationException e3) {
            new StringBuilder().append("Could not instantiate ").append(str4).append(".");
            return null;
        } catch (NoSuchMethodException e4) {
            "Could not instantiate ".concat(str4);
            return null;
        } catch (InvocationTargetException e5) {
            "Could not instantiate ".concat(str4);
            return null;
        }
    }

    /**
     * primary must be the TaskHost and secondary the TaskQueue. The task is wrapped together with
     * its int argument and queued rather than run directly.
     */
    public void submitTask(NetworkTask networkTask, int i) {
        WorkItem workItem = new WorkItem(
                (TaskHost) this.primary, networkTask, false, i);
        ((TaskQueue) this.secondary).enqueue(workItem);
    }

    public void setBounds(int i, int i2, int i3, int i4) {
        // The frame rectangle is stored before the outer bounds are derived from the insets
        // already held.
        InsetFrame frame = (InsetFrame) this.secondary;
        frame.frame.set(i, i2, i3, i4);
        Rect rect = frame.insets;
        // The outer bounds are the frame rectangle widened by each inset, for example frame
        // 0,0,100,50 with insets 2 on each side gives -2,-2,102,52.
        InsetFrame.updateBounds(frame,
                i - rect.left, i2 - rect.top, rect.right + i3, rect.bottom + i4);
    }

    /**
     * Parts are consumed front to back. For "abcdeone.two" the calls return "one", then "two", and
     * a third call throws with the original string in the message.
     */
    public String nextPart() {
        BufferPool parts = (BufferPool) this.secondary;
        String str = (String) (parts.isEmpty() ? null : parts.removeFirst());
        if (str != null) {
            return str;
        }
        throw new SerializationException("No more parts: " + ((String) this.primary));
    }

    /**
     * Events other than DataEvent pass through unchanged. A data event goes to the handler that
     * indexItems registered for its type, or to the fallback handler in secondary if no such
     * handler exists.
     */
    public Event resolve(EventContext context, Event event) {
        LazyFactory.requireNonNull(context);
        if (!(event instanceof DataEvent)) {
            return event;
        }
        DataEvent dataEvent = (DataEvent) event;
        ArrayList data = dataEvent.data;
        HashMap handlers = (HashMap) this.primary;
        String type = dataEvent.type;
        return (handlers.containsKey(type) ? (EventHandler) handlers.get(type)
                : (EventHandler) this.secondary
        ).handle(type, context, data);
    }

    /**
     * Like submitTask, but the wrapped task also carries the callback.
     */
    public void submitWithCallback(NetworkTask networkTask, TaskCallback callback) {
        PostedRunnable runnable = new PostedRunnable(
                (TaskHost) this.primary, networkTask,
                callback, 6, false);
        ((TaskQueue) this.secondary).enqueue(runnable);
    }

    /**
     * Synchronized on the class so that unregistering the observer and clearing the instance
     * cannot interleave with another call; the instance is cleared even when nothing was
     * unregistered.
     */
    public static synchronized void releaseInstance() {
        BackendRegistry backendRegistry = BackendRegistry.instance;
        if (backendRegistry != null) {
            Context context = (Context) backendRegistry.primary;
            if (context != null && ((SettingsObserver) backendRegistry.secondary) != null) {
                context.getContentResolver().
                        unregisterContentObserver(
                                (SettingsObserver) BackendRegistry.instance.secondary);
            }
        }
        BackendRegistry.instance = null;
    }

    @Override
    public Wrapper createWrapper() {
        // The delegate factory builds the wrapper, which is then bound to the context held in
        // primary.
        Wrapper wrapper = ((WrapperFactory) this.secondary).createWrapper();
        Context context = (Context) this.primary;
        return new ContextBoundWrapper(context, wrapper);
    }

    @Override
    public Object provideBackend() {
        // The context comes from the module's holder; a null context fails immediately instead of
        // producing a backend without one.
        Context context = (Context) ((ContextModule) this.primary).holder.value;
        if (context == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        Object obj = ((ValueProvider) this.secondary).provideBackend();
        return new ContextBackend(context, (BackendConfig) obj);
    }

    /**
     * Each entry becomes one JSON string: the title alone, or the title, a newline and the
     * subtitle. For example, title "Wi-Fi" with subtitle "On" gives "Wi-Fi\nOn".
     */
    public String serializeParts(Json codec) {
        KSerializer serializer = JsonArray.Companion.serializer();
        Iterable iterable = (Collection) this.primary;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (TextEntry entry : (Iterable<TextEntry>) iterable) {
            CharSequence charSequence = entry.title;
            CharSequence charSequence2 = entry.subtitle;
            String obj = charSequence2 == null ? charSequence.toString() : charSequence + "\n" + charSequence2;
            arrayList.add(JsonElementKt.JsonPrimitive(obj));
        }
        return codec.encodeToString(serializer, new JsonArray(arrayList));
    }

    @Override
    public TaskState fromJson(Object obj) {
        // A null result skips all work. Otherwise the loader is prepared, the file store listener
        // is set with the executor held in primary, and the completion signal is completed. A
        // completed task with a null value is returned in both cases.
        if (((LoadResult) obj) != null) {
            TaskCallable callable = (TaskCallable) this.secondary;
            StoreLoader.prepare(
                    (StoreLoader) ((TextureFill) callable.owner).loader);
            TextureFill fill = (TextureFill) callable.owner;
            ((FileStore) ((StoreLoader) fill.loader).fileStore).setListener(null, (Executor) this.primary);
            ((CompletionSignal) ((StoreLoader) fill.loader).completion).complete(null);
        }
        return KoinHolder.completed(null);
    }

    public BackendRegistry(Context context, AppSettings settings) {
        this.kind = 4;
        // Only the application context is kept, so holding this registry does not retain the
        // caller's own context.
        this.primary = context.getApplicationContext();
        this.secondary = settings;
    }

    @Override
    public Object resolve(String str) {
        Context context = (Context) this.primary;
        // Lookups run only while a context is present and, from API 24 onward, only once the user
        // is unlocked; otherwise the result is null.
        if (context != null && (!(Build.VERSION.SDK_INT >= 24)
                || UserManagerCompat.isUserUnlocked(context))) {
            try {
                KeyLookup lookup = new KeyLookup(18, false);
                lookup.owner = this;
                lookup.key = str;
                try {
                    return (String) lookup.run();
                } catch (SecurityException e2) {
                    // After a SecurityException, the lookup is retried once under this process's
                    // identity, and the caller's identity is restored in the finally block even if
                    // the retry fails.
                    long clearCallingIdentity = Binder.clearCallingIdentity();
                    try {
                        return (String) lookup.run();
                    } finally {
                        Binder.restoreCallingIdentity(clearCallingIdentity);
                    }
                }
            } catch (IllegalStateException | SecurityException | NullPointerException unused) {
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Kind 5 prints the weight map. Kind 10 prints the nine matrix values between brackets,
        // followed by the matrix itself, and a null matrix gives "[ ] null".
        switch (this.kind) {
            case 5:
                return ((WeightMap) this.primary).toString();
            case 10: {
                TransformMatrix d = (TransformMatrix) this.primary;
                String s = "[ ";
                if (d != null) {
                    for (int i = 0; i < 9; i++) {
                        s = StringResolver.builderOf(s)
                                .append(((TransformMatrix) this.primary).values[i])
                                .append(" ").toString();
                    }
                }
                return s + "] " + ((TransformMatrix) this.primary);
            }
            default:
                return super.toString();
        }
    }

    /**
     * Registers the handler under the string form of each of its event types; a later handler with
     * the same type replaces the earlier one.
     */
    public void indexItems(EventHandler context) {
        for (EventType str : (ArrayList<EventType>) context.eventTypes) {
            String key = str.toString();
            ((HashMap) this.primary).put(key, context);
        }
    }

    public BackendRegistry() {
        this.kind = 0;
        this.primary = null;
        this.secondary = null;
    }

    /**
     * Only the two fields are cleared; kind keeps its value.
     */
    public void clear() {
        this.primary = null;
        this.secondary = null;
    }

    /**
     * i indexes the list in primary and i2 the list in secondary; two items count as the same when
     * their itemId values are equal.
     */
    public boolean areItemsTheSame(int i, int i2) {
        LaunchCallback item = (LaunchCallback) ((List) this.primary).get(i);
        LaunchCallback item2 = (LaunchCallback) ((List) this.secondary).get(i2);
        return item.itemId == item2.itemId;
    }
}
