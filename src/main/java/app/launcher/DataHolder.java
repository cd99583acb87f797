/*
 * A multi-purpose holder whose int type chooses how the untyped data field and the int count are
 * used. The shapes are a long array, a weak-reference bitmap cache in a LinkedHashMap, a capped
 * ArrayList, a growable char buffer, a SparseArray of state groups parsed from XML, dialog
 * parameters turned into a builder, a lazily loaded MediaCodecInfo array, and a
 * BottomSheetBehavior driven by clicks. Each method casts data to the shape it expects, so a
 * method called on a holder built with a different shape throws ClassCastException. In the bitmap
 * cache, count counts put2 and get2 calls, and the eleventh call after a reset sweeps out cleared
 * references.
 */
package app.launcher;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.SparseArray;
import android.util.Xml;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlinx.serialization.json.internal.CharArrayPool;

/**
 * One class serves several interfaces; which of its methods make sense depends on the data shape
 * chosen at construction.
 */
public final class DataHolder implements CodecInfoSource, BitmapCache, ClickHandler2 {

    /**
     * Selects the data shape; constructors set it, but only toString reads it back.
     */
    public final int type;
    /**
     * Means different things per shape: valid length, write position, list cap, cache access
     * counter, theme id, resource id or bottom sheet state.
     */
    public int count;
    public Object data;

    /**
     * Type 4 allocates 32 longs but leaves count at 0, so getLong rejects every index until count
     * is raised; type 7 makes the cache map; type 8 caps replaceAll at 128; other types leave data
     * null.
     */
    public DataHolder(int type) {
        this.type = type;
        switch (type) {
            case 4:
                data = new long[32];
                return;
            case 7:
                data = new LinkedHashMap<>();
                return;
            case 8:
                data = new ArrayList<>();
                count = 128;
                return;
            default:
                return;
        }
    }

    /**
     * Raw constructor; the argument order differs from the (Object, int, int) overload below,
     * which takes data first.
     */
    public DataHolder(int count, Object data, int type) {
        this.type = type;
        this.count = count;
        this.data = data;
    }

    /**
     * The theme is resolved from 0 once and then again from that result for the wrapper context;
     * count keeps the first result, which createDialog passes to the builder.
     */
    public DataHolder(Context context) {
        type = 0;
        int resolvedTheme = AlertDialogBuilder.resolveDialogTheme(context, 0);
        data = new AlertParams(new ContextThemeWrapper(context,
                AlertDialogBuilder.resolveDialogTheme(context, resolvedTheme)));
        count = resolvedTheme;
    }

    /**
     * Reads the StateSet attributes and then walks the parser from its current event, filling a
     * SparseArray of groups keyed by id.
     */
    public DataHolder(Context context, XmlResourceParser parser) {
        type = 11;
        count = -1;
        data = new SparseArray();
        new SparseArray();
        TypedArray ta = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.StateSet);
        int n = ta.getIndexCount();

        // Only the attribute at styleable index 0 is read; its resource id goes into count, which
        // otherwise stays -1.
        for (int i = 0; i < n; i++) {
            int attr = ta.getIndex(i);
            if (attr == 0) {
                count = ta.getResourceId(attr, count);
            }
        }
        ta.recycle();

        try {
            int eventType = parser.getEventType();
            StateSetGroup stateSet = null;

            while (true) {
                // Reset to the StateSet value on every event, so tags that need no action fall
                // through untouched.
                int tagKind = 1;
                if (eventType == XmlPullParser.END_DOCUMENT) {
                    return;
                }

                if (eventType == XmlPullParser.START_DOCUMENT) {
                    parser.getName();
                } else if (eventType == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    switch (name) {
                        case "State":
                            tagKind = 2;
                            break;
                        case "LayoutDescription":
                            tagKind = 0;
                            break;
                        case "StateSet":
                            break;
                        case "Variant":
                            tagKind = 3;
                            break;
                        default:
                            tagKind = -1;
                            break;
                    }

                    // A State tag starts a new group that later Variant tags attach to; a Variant
                    // seen before any State is dropped.
                    if (tagKind == 2) {
                        stateSet = new StateSetGroup(context, parser);
                        ((SparseArray) data).put(stateSet.id, stateSet);
                    } else if (tagKind == 3) {
                        StateVariant variant = new StateVariant(context, parser);
                        if (stateSet != null) {
                            stateSet.variants.add(variant);
                        }
                    }
                } else if (eventType == XmlPullParser.END_TAG && "StateSet".equals(parser.getName())) {
                    return;
                }

                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public DataHolder(Object data, int count, int type) {
        this.type = type;
        this.data = data;
        this.count = count;
    }

    public DataHolder(ArrayList arrayList) {
        this.type = 9;
        this.data = arrayList;
    }

    public DataHolder(boolean first, boolean second) {
        this.type = 5;
        this.count = (first || second) ? 1 : 0;
    }

    @Override
    public synchronized void trimToSize(int level) {
        // Sweeps only for levels of 10 or more, with 20 excluded: level 5 and level 20 do nothing,
        // level 40 sweeps.
        if (level >= 10 && level != 20) {
            removeCollected();
        }
    }

    @Override
    public boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported(feature);
    }

    @Override
    public boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(feature);
    }

    public boolean hasNext() {
        // count acts as a cursor into the list held in data.
        return count < ((List) data).size();
    }

    @Override
    public MediaCodecInfo getCodecInfo(int index) {
        // The codec list is loaded on first use, with count passed as the list kind, and then
        // cached in data; an index outside the array throws.
        if ((MediaCodecInfo[]) data == null) {
            data = new MediaCodecList(count).getCodecInfos();
        }

        return ((MediaCodecInfo[]) data)[index];
    }

    public long getLong(int index) {
        // Bounds come from count, not from the array length, so slots past count stay unreadable.
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + count);
        }

        return ((long[]) data)[index];
    }

    @Override
    public int getCodecCount() {
        if ((MediaCodecInfo[]) data == null) {
            data = new MediaCodecList(count).getCodecInfos();
        }

        return ((MediaCodecInfo[]) data).length;
    }

    @Override
    public synchronized void put2(CacheKey2 cacheKey2, Bitmap bitmap, Map map, int order) {
        Object obj = ((LinkedHashMap) data).get(cacheKey2);
        if (obj == null) {
            obj = new ArrayList();
            ((LinkedHashMap) data).put(cacheKey2, obj);
        }

        ArrayList resources = (ArrayList) obj;
        // The identity hash is a cheap first check before the referent itself is compared.
        int iHashCode = System.identityHashCode(bitmap);
        WeakReference weakReference = new WeakReference(bitmap);

        CacheEntry newEntry = new CacheEntry(iHashCode, weakReference, map, order);

        // entries stay sorted by descending order; the same bitmap is replaced in place
        int size = resources.size();
        int index = 0;
        loop:
        while (true) {
            if (index < size) {
                CacheEntry existing = (CacheEntry) resources.get(index);
                if (order < existing.order) {
                    index++;
                } else {
                    if (existing.identityHash == iHashCode && existing.reference.get() == bitmap) {
                        resources.set(index, newEntry);
                    } else {
                        resources.add(index, newEntry);
                    }
                    break loop;
                }
            } else {
                resources.add(newEntry);
                break loop;
            }
        }

        // The local copy holds the value before the increment, so the sweep runs on the call that
        // finds 10; removeCollected then resets the field to 0.
        int count = this.count++;
        if (count >= 10) {
            removeCollected();
        }
    }

    public void releaseBuffer() {
        // The buffer goes back to the library's shared char pool, which drops it when the pool
        // is full.
        CharArrayPool.INSTANCE.release((char[]) data);
    }

    /**
     * Grows when the buffer is not strictly larger than offset+extra, to the larger of twice
     * offset and offset+extra. With length 16, offset 10 and extra 8, the need is 18 and the new
     * size is 20; with offset 2 and extra 20, the new size is 22.
     */
    public void ensureCapacity(int offset, int extra) {
        int requiredCapacity = extra + offset;
        if (((char[]) data).length <= requiredCapacity) {
            offset = offset * 2;

            int newCapacity;
            if (requiredCapacity < offset) {
                newCapacity = offset;
            } else {
                newCapacity = requiredCapacity;
            }

            data = Arrays.copyOf((char[]) data, newCapacity);
        }
    }

    /**
     * count is both the write position and the used length; an empty string returns before any
     * capacity check.
     */
    public void append2(String str) {
        int length = str.length();
        if (length == 0) {
            return;
        }

        ensureCapacity(count, length);
        char[] buffer = (char[]) data;
        int position = count;
        str.getChars(0, str.length(), buffer, position);
        count += length;
    }

    /**
     * Every variant is tested with -1 for both dimensions. The result is the target of the first
     * matching variant in its group, or the group's defaultId when none matches.
     */
    public int pickChildId(int id) {
        float dimension = -1;
        SparseArray states = (SparseArray) data;
        int index = 0;
        StateSetGroup stateSet;

        // An id of -1 means the first group in the SparseArray's ascending key order.
        if (-1 == id) {
            if (id == -1) {
                stateSet = (StateSetGroup) states.valueAt(0);
            } else {
                stateSet = (StateSetGroup) states.get(-1);
            }

            if (stateSet != null) {
                while (true) {
                    if (index >= stateSet.variants.size()) {
                        index = -1;
                        break;
                    }

                    if (stateSet.variants.get(index).matches(dimension, dimension)) {
                        break;
                    }

                    index++;
                }

                if (-1 == index) {
                    return stateSet.defaultId;
                }

                return index == -1
                        ? stateSet.defaultId
                        : stateSet.variants.get(index).targetId;
            }
        } else {
            // Any other id looks up its group directly; an unknown id falls through to -1.
            stateSet = (StateSetGroup) states.get(id);
            if (stateSet != null) {
                while (true) {
                    if (index >= stateSet.variants.size()) {
                        index = -1;
                        break;
                    }

                    if (stateSet.variants.get(index).matches(dimension, dimension)) {
                        break;
                    }

                    index++;
                }

                return index == -1
                        ? stateSet.defaultId
                        : stateSet.variants.get(index).targetId;
            }
        }

        return -1;
    }

    /**
     * Resets the access counter and drops cleared weak references, removing a key once its list
     * holds no live bitmap.
     */
    public void removeCollected() {
        count = 0;

        Iterator iterator = ((LinkedHashMap) data).values().iterator();

        while (iterator.hasNext()) {
            ArrayList resources = (ArrayList) iterator.next();

            // A list of zero or one entry needs no compaction: its key is removed unless that
            // single entry still refers to a live bitmap.
            if (resources.size() <= 1) {
                CacheEntry resourceItem = (CacheEntry) ListUtils.firstOrNull(resources);

                Bitmap bitmap;
                Reference reference;
                if (resourceItem != null && (reference = resourceItem.reference) != null) {
                    bitmap = (Bitmap) reference.get();
                } else {
                    bitmap = null;
                }

                if (bitmap == null) {
                    iterator.remove();
                }
                continue;
            }

            int removed = 0;
            int size = resources.size();

            for (int position = 0; position < size; position++) {
                // Each removal shifts the later entries left, so the read index is the position
                // minus the count removed so far. For [live, dead, dead, live], positions 0 to 3
                // read indexes 0, 1, 1 and 1, leaving [live, live].
                int index = position - removed;
                if (((CacheEntry) resources.get(index)).reference.get() == null) {
                    resources.remove(index);
                    removed++;
                }
            }

            if (resources.isEmpty()) {
                iterator.remove();
            }
        }
    }

    /**
     * Builds the dialog from the stored parameters, using the themed context from the constructor
     * and the theme id kept in count.
     */
    public AlertDialogBuilder createDialog() {
        AlertParams params = (AlertParams) data;
        Context context = params.context;
        int resId = count;
        AlertDialogBuilder builder
                = new AlertDialogBuilder((ContextThemeWrapper) context, resId);

        AlertControllerParams controllerParams = builder.params;
        // A custom view takes precedence: title and icon are copied only when no view is set.
        if (params.view != null) {

            controllerParams.customView = params.view;
        } else {
            CharSequence title = params.title;
            if (title != null) {

                controllerParams.title = title;

                TextView titleView = controllerParams.titleView;
                if (titleView != null) titleView.setText(title);
            }

            Drawable icon = params.icon;
            if (icon != null) {
                controllerParams.icon = icon;
                // Setting the drawable clears iconId, and an existing icon view is made visible.
                controllerParams.iconId = 0;

                ImageView iconView = controllerParams.iconView;
                if (iconView != null) {
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageDrawable(icon);
                }
            }
        }

        ListAdapter adapter = params.adapter;
        // A list view is inflated only when an adapter is supplied.
        if (adapter != null) {
            ListView listView = (ListView) params.inflater.inflate(
                    controllerParams.listLayout, null);


            int layout = params.isCheckedItemEnabled
                    ? controllerParams.singleChoiceLayout
                    : controllerParams.multiChoiceLayout;

            ListAdapter finalAdapter = params.adapter != null
                    ? params.adapter
                    : new ChoiceListAdapter(params.context, layout,
                    android.R.id.text1, null);

            controllerParams.adapter = finalAdapter;


            controllerParams.checkedItem = params.checkedItem;

            // Item clicks are wired only when a click listener exists; single-choice mode follows
            // isCheckedItemEnabled.
            if (params.onClickListener != null) {
                listView.setOnItemClickListener(new ItemClickListener(params, controllerParams));
            }

            if (params.isCheckedItemEnabled) {
                listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            }

            controllerParams.listView = listView;
        }

        // The dialog can always be cancelled by back or by an outside touch, with the cancel and
        // dismiss listeners cleared.
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(true);
        builder.setOnCancelListener(null);
        builder.setOnDismissListener(null);

        DialogInterface.OnKeyListener keyListener = params.onKeyListener;
        if (keyListener != null) {
            builder.setOnKeyListener(keyListener);
        }

        return builder;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Clears the list, then keeps at most count items: 200 items with a cap of 128 keep the first
     * 128. It returns false when the given list is empty.
     */
    public synchronized boolean replaceAll(List list) {
        ((ArrayList) data).clear();
        if (list.size() > count) {
            list = list.subList(0, count);
        }

        return ((ArrayList) data).addAll(list);
    }

    @Override
    public synchronized CacheResult get2(CacheKey2 key) {
        List resList = (ArrayList) ((LinkedHashMap) data).get(key);
        if (resList == null) {
            return null;
        }

        CacheResult result = null;
        for (int i = 0, size = resList.size(); i < size; i++) {
            CacheEntry e = (CacheEntry) resList.get(i);
            Bitmap bitmap = (Bitmap) e.reference.get();
            CacheResult mapped = bitmap != null
                    ? new CacheResult(bitmap, e.extra)
                    : null;

            if (mapped != null) {
                result = mapped;
                break;
            }
        }

        int count = this.count++;
        if (count >= 10) {
            removeCollected();
        }

        return result;
    }

    @Override
    public String toString() {
        // Only type 3 renders the buffer, as its first count characters.
        switch (this.type) {
            case 3:
                return new String((char[]) data, 0, count);
            default:
                return super.toString();
        }
    }

    public synchronized List snapshot() {
        // The copy is taken under the lock, so later changes to the list do not show in the
        // returned view.
        return Collections.unmodifiableList(new ArrayList<>((ArrayList) data));
    }

    @Override
    public boolean onClick(View view) {
        ((BottomSheetBehavior) this.data).setState(this.count);
        return true;
    }

    /** One bitmap of the weak-reference cache: its identity hash, the reference, its extras and order. */
    public static final class CacheEntry {
        public final int identityHash;
        public final WeakReference reference;
        public final Map extra;
        /**
         * Sort key for put2: higher values sit earlier in the list, so get2 reaches them first.
         */
        public final int order;

        public CacheEntry(int identityHash, WeakReference reference, Map extra, int order) {
            this.identityHash = identityHash;
            this.reference = reference;
            this.extra = extra;
            this.order = order;
        }
    }
}
