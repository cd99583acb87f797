/*
 * Error reporting and a set of unrelated static helpers. Failures are printed to the device log
 * and, through reportThrowable, also sent to Firebase Crashlytics; most helpers catch their own
 * exceptions and route them to one of these two paths. Other helpers turn drawables into bitmaps
 * and prune an icon cache, decode UTF-8 byte groups into chars, and locate emoji metadata inside a
 * font file's 'meta' table. Still others defer RecyclerView changes, size animator sets, build
 * launcher shortcut entries, resume coroutines and look up JSON class discriminators. The only
 * shared mutable state is the pair of static fields used to find and cache a class loader.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.UserHandle;
import android.text.TextUtils;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.annotation.Annotation;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.InlineClassDescriptor;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.coroutines.CoroutineContext;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonClassDiscriminator;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.internal.InlineClassDescriptorKt;
import kotlinx.serialization.json.internal.PolymorphicKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancellableContinuationKt;
import kotlinx.coroutines.internal.ThreadContextKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public abstract class ErrorReporter{
    /**
     * Loader cached by getDynamiteClassLoader; once non-null it is returned without further
     * lookup, while null means the next call searches again.
     */
    public static ClassLoader cachedClassLoader;
    /**
     * Thread whose context class loader getDynamiteClassLoader reads; it is set on the first
     * search and reused afterwards, even when that search left it null.
     */
    public static Thread loaderThread;
    public static final Object lock = new Object();

    /**
     * The message becomes the top of the reported trace, and the original exception is attached as
     * its cause.
     */
    public static final void reportWrapped(Exception e, String message){
        reportThrowable(new RuntimeException(message, e));
    }

    public static void report(Throwable e){
        reportThrowable(e);
    }

    /**
     * A null message reports the throwable unchanged instead of wrapping it.
     */
    public static void report(Throwable e, String message){
        reportThrowable(message == null ? e : new RuntimeException(message, e));
    }

    public static void reportWithMessage(Throwable e, String message){
        report(e, message);
    }

    /** Logs on the device only; nothing is reported. */
    public static void logError(Throwable e, String message){
        // The wrapper puts the message at the head of the printed trace, with the original shown
        // under "Caused by".
        logStackTrace(new RuntimeException(message, e));
    }

    /**
     * Prints the full trace, causes included, into memory and passes it as one string to the core
     * logger's error method.
     */
    public static final void logStackTrace(Throwable e){
        Logger3 log = Logger4.core;
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        pw.flush();
        log.error(sw.toString());
    }

    public static final void reportThrowable(Throwable e){
        // Logging comes first, so the trace reaches the device log even if the Crashlytics call
        // below fails.
        logStackTrace(e);

        try{
            FirebaseCrashlytics.getInstance().recordException(e);
        }catch(Exception ex){
            // Any Exception from getting the Crashlytics instance or recording to it is logged by
            // its message only and not rethrown, so callers can report from their own catch blocks
            // without a second failure.
            Logger4.core.error(Intrinsics.stringPlus("logging exception failed: ", ex.getMessage()));
        }
    }

    /**
     * A DispatchedContinuation may hold a CancellableContinuationImpl that can be taken over. Other
     * continuations always get a new instance in mode 1.
     */
    public static final CancellableContinuationImpl acquireContinuation(Continuation c){
        // kotlinx.coroutines' own take-over of the reusable instance (its fields are private).
        return CancellableContinuationKt.getOrCreateCancellableContinuation(c);
    }

    /**
     * Returns null for a null drawable and for any Throwable raised while rendering, such as a
     * failed bitmap allocation; callers must handle null.
     */
    public static Bitmap drawableToBitmap(Drawable d) {
        if (d == null) {
            return null;
        }
        try {
            // A BitmapDrawable already holds a bitmap, which is returned directly without drawing.
            if (d instanceof BitmapDrawable) {
                return ((BitmapDrawable) d).getBitmap();
            }

            // At density 2.0 the fallback size is 96 px. A zero or negative intrinsic size is
            // replaced.
            final int iconSize = (int) (48 * Resources.getSystem().getDisplayMetrics().density);
            // Vector and shape drawables often report -1 for their intrinsic size, which would
            // make createBitmap throw; the density-scaled fallback avoids that.
            int w = d.getIntrinsicWidth();
            if (w <= 0) w = iconSize;
            int h = d.getIntrinsicHeight();
            if (h <= 0) h = iconSize;

            final Bitmap.Config config = Bitmap.Config.ARGB_8888;
            // ARGB_8888 uses 4 bytes per pixel, so a 96 x 96 fallback takes 36864 bytes.
            final Bitmap bitmap = Bitmap.createBitmap(w, h, config);
            Canvas canvas = new Canvas(bitmap);
            // Sets the bounds to the whole canvas so the drawable is scaled to fill the bitmap;
            // without bounds it would draw nothing.
            d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            d.draw(canvas);
            return bitmap;
        } catch (Throwable t) {
            // The failure is only logged here, not sent to Crashlytics.
            logStackTrace(t);
            return null;
        }
    }

    /**
     * Creates the directory if needed but ignores the result of mkdirs, so the returned File may
     * not exist.
     */
    public static File getIconCacheDir(Context context) {
        File iconCacheDir = new File(context.getFilesDir(), "sesame_lib/icon_cache");
        iconCacheDir.mkdirs();
        return iconCacheDir;
    }

    /**
     * Removes cached icon files whose names are not in packagesAdded; all failures are caught and
     * logged, so the method never throws.
     */
    public static void deleteUnusedIcons(Context context, ArrayList packagesAdded, String appPackageName) {
        try {
            File iconCacheDir = getIconCacheDir(context);
            File[] packageIcons;
            // An empty or null package name lists the whole cache; otherwise the listing is
            // narrowed by a FileNameFilter built from that name.
            if (TextUtils.isEmpty(appPackageName)) {
                packageIcons = iconCacheDir.listFiles();
            } else {
                // listFiles returns null when the directory can't be read; Arrays.asList then
                // throws, and the outer catch logs it with nothing deleted.
                packageIcons = iconCacheDir.listFiles(new FileNameFilter(appPackageName));
            }

            //keep directories, hidden files and listed names
            List<File> deletables = new LinkedList<>(Arrays.asList(packageIcons));

            Iterator<File> itr = deletables.iterator();
            while (itr.hasNext()) {
                File nextFile = itr.next();
                boolean nextFileExcluded = nextFile.isDirectory() || nextFile.isHidden();
                // The match is on the exact file name, so a name kept in packagesAdded keeps its
                // file.
                boolean packageAdded = packagesAdded.contains(nextFile.getName());
                if (nextFileExcluded || packageAdded) {
                    itr.remove();
                }
            }

            //delete the remaining files
            for (File deletable : deletables) {
                // The boolean result of delete is ignored; a file that can't be removed stays in
                // place silently.
                deletable.delete();
            }
        } catch (Throwable t) {
            logStackTrace(t);
        }
    }

    /**
     * Throws an IllegalArgumentException with no message whenever the expression is false.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Clears the range from fromIndex inclusive to toIndex exclusive; with fromIndex >= toIndex
     * nothing happens, and indices outside the array throw.
     */
    public static final void fillNulls(Object[] arr, int fromIndex, int toIndex) {
        for (int i = fromIndex; i < toIndex; i++) {
            arr[i] = null;
        }
    }

    /**
     * Java bytes are signed, so the ASCII values 0..127 are exactly the non-negative bytes.
     */
    public static boolean isAsciiByte(byte src) {
        return src >= 0;
    }

    /**
     * UTF-8 continuation bytes are 0x80..0xBF, which as signed bytes is -128..-65, so any value
     * above -65 is not a continuation byte.
     */
    public static boolean isNotContinuationByte(byte src) {
        return src > -65;
    }

    public static final boolean isOneOrTwo(int size) {
        return size == 1 || size == 2;
    }

    /**
     * Decodes one two-byte UTF-8 sequence into resultArr[resultPos]; the caller supplies the lead
     * byte and must ensure the slot exists.
     */
    public static void decodeTwoBytes(byte byte1, byte byte2, char[] resultArr, int resultPos)
            throws InvalidProtocolBufferException {
        // Leads below -62 (0xC2) are either continuation bytes or the overlong leads 0xC0 and
        // 0xC1, which are rejected.
        if (byte1 < -62 || isNotContinuationByte(byte2)) {
            throw new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
        }
        // Takes 5 payload bits from the lead byte and 6 from the continuation byte: 0xC3 0xA9
        // gives (0x03 << 6) | 0x29 = 0xE9, 'é'.
        resultArr[resultPos] = (char) ((byte1 & 0x1f) << 6 | byte2 & 0x3f);
    }

    /**
     * Decodes one three-byte UTF-8 sequence into a single char at resultPos.
     */
    public static void decodeThreeBytes(byte byte1, byte byte2, byte byte3, char[] resultArr, int resultPos)
            throws InvalidProtocolBufferException {
        // Lead 0xE0 (-32) needs a second byte of at least 0xA0 (-96) so the encoding is not
        // overlong, and lead 0xED (-19) needs one below 0xA0 so the result is not a UTF-16
        // surrogate.
        if (isNotContinuationByte(byte2) || byte1 == -32 && byte2 < -96 || byte1 == -19 && byte2 >= -96
                || isNotContinuationByte(byte3)) {
            throw new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
        }
        // Combines 4 + 6 + 6 payload bits, so 0xE2 0x82 0xAC gives 0x20AC.
        resultArr[resultPos] = (char) ((byte1 & 0xf) << 12 | (byte2 & 0x3f) << 6 | byte3 & 0x3f);
    }

    /**
     * Decodes one four-byte UTF-8 sequence into two chars at resultPos and resultPos + 1, so the
     * caller must leave room for both.
     */
    public static void decodeFourBytes(byte byte1, byte byte2, byte byte3, byte byte4, char[] resultArr, int resultPos)
            throws InvalidProtocolBufferException {
        // The shifted sum of the lead and second byte checks in one test that the code point is
        // neither overlong nor above U+10FFFF.
        if (isNotContinuationByte(byte2) || byte2 + 112 + (byte1 << 28) >> 30 != 0 || isNotContinuationByte(byte3)
                || isNotContinuationByte(byte4)) {
            throw new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
        }
        // Combines 3 + 6 + 6 + 6 payload bits into a code point in the supplementary range.
        int codePoint = (byte1 & 7) << 18 | (byte2 & 0x3f) << 12 | (byte3 & 0x3f) << 6 | byte4 & 0x3f;
        // split into a surrogate pair
        resultArr[resultPos] = (char) ((codePoint >>> 10) + 55232);
        // The high surrogate adds 55232 (0xD800 minus 0x10000 >> 10) to codePoint >>> 10; the low
        // adds 0xDC00 to the low 10 bits. For U+1F600 this gives 125 + 55232 = 0xD83D and 512 +
        // 56320 = 0xDE00.
        resultArr[resultPos + 1] = (char) ((codePoint & 0x3ff) + 56320);
    }

    /**
     * Walks a font file's table directory to its 'meta' table, then to an emoji data map, and
     * returns a table bound to that data; it throws IOException whenever either one is missing.
     */
    public static EmojiMetadataTable readMetadata(MappedByteBuffer mappedBuffer) throws IOException {
        // The duplicate gets its own position and byte order, so the caller's mapped buffer is
        // left unchanged.
        ByteBuffer buffer = mappedBuffer.duplicate();
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(buffer.position() + 4);
        // The 4 bytes just skipped precede the unsigned 16-bit table count; the check below stops
        // directory walks of more than 100 entries.
        int tableCount = buffer.getShort() & 0xffff;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        ((Buffer) buffer).position(buffer.position() + 6);
        int mapIndex = 0;
        int tableIndex = 0;
        long metaOffset;
        // Each directory entry is 16 bytes: tag, 4 skipped bytes, offset and 4 more skipped bytes.
        // A missing 'meta' tag leaves metaOffset at -1.
        while (true) {
            if (tableIndex >= tableCount) {
                metaOffset = -1L;
                break;
            }
            int tag = buffer.getInt();
            ((Buffer) buffer).position(buffer.position() + 4);
            // The mask reads the offset as unsigned 32-bit, so values at or above 2^31 stay
            // positive.
            metaOffset = buffer.getInt() & 0xffffffffL;
            ((Buffer) buffer).position(buffer.position() + 4);
            // 'meta' table tag
            if (1835365473 == tag) {
                break;
            }
            tableIndex++;
        }
        if (metaOffset != -1L) {
            // Adding metaOffset minus the current position moves to the absolute metaOffset; the
            // next 12 bytes are skipped to reach the map count.
            int skip = (int) (metaOffset - buffer.position());
            ((Buffer) buffer).position(buffer.position() + skip);
            ((Buffer) buffer).position(buffer.position() + 12);
            // Each map entry is a tag, an unsigned data offset and a third int that is read and
            // discarded.
            long mapCount = buffer.getInt() & 0xffffffffL;
            while (mapIndex < mapCount) {
                int tag = buffer.getInt();
                long dataOffset = buffer.getInt() & 0xffffffffL;
                buffer.getInt();
                // 'Emji' and 'emji' data tags
                if (1164798569 != tag && 1701669481 != tag) {
                    mapIndex++;
                    continue;
                }
                ((Buffer) buffer).position((int) (dataOffset + metaOffset));
                // The data offset is relative to the start of the 'meta' table, hence the sum used
                // above for the position.
                EmojiMetadataTable table = new EmojiMetadataTable(2);
                // The data past this point is little-endian, unlike the big-endian directory, so
                // the order is switched before reading.
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                // Absolute getInt reads do not move the position: the first int is the offset to
                // the root table, and the int at the table gives the distance back to its vtable.
                int rootOffset = buffer.getInt(buffer.position());
                int tablePosition = buffer.position() + rootOffset;
                table.buffer = buffer;
                table.position = tablePosition;
                // Example: a root offset of 12 and a stored int of 8 put the table at position +
                // 12 and its vtable 8 bytes before that.
                int vtableStart = table.vtableStart = tablePosition - buffer.getInt(tablePosition);
                table.vtableSize = table.buffer.getShort(vtableStart);
                return table;
            }
        }
        // Reached when no 'meta' table exists or no map entry has either emoji tag.
        throw new IOException("Cannot read metadata.");
    }

    /**
     * Runs the action now unless the RecyclerView is laying out; otherwise each attempt reports an
     * IllegalStateException and retries every 100 ms until layout has finished.
     */
    public static final void modifyRecyclerView(RecyclerView view, Runnable action) {
        if (view.isComputingLayout()) {
            // Every deferred attempt is sent to Crashlytics, so a long layout produces several
            // reports.
            reportThrowable(new IllegalStateException("Trying to modify recycler view while computing layout."));
            // try again later
            view.postDelayed(() -> modifyRecyclerView(view, action), 100L);
        } else {
            // The action runs on the caller's thread, while retried attempts run through the
            // view's message queue.
            action.run();
        }
    }

    /**
     * Plays all animators at once and makes the set last as long as the one that ends last.
     */
    public static void playTogetherWithDuration(AnimatorSet set, ArrayList animators) {
        int size = animators.size();
        long totalDuration = 0L;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) animators.get(i);
            long startDelay = animator.getStartDelay();
            // The end time counts the start delay, so durations 200 with delay 50 and 300 with
            // delay 0 give max(250, 300) = 300.
            totalDuration = Math.max(totalDuration, animator.getDuration() + startDelay);
        }
        // an empty animator that lasts as long as the longest one
        Animator spacer = ValueAnimator.ofInt(0, 0);
        spacer.setDuration(totalDuration);
        // The spacer is inserted at index 0 of the caller's list, so the list grows by one and
        // keeps that change.
        animators.add(0, spacer);
        set.playTogether(animators);
    }

    /**
     * Bit 2 of flags replaces splashAction with the shortcut's first action; the call then goes on
     * to createShortcutItem with null as its third argument.
     */
    public static Object createShortcutItemWithDefaults(ShortcutItemCreator pinnedShortcutManager, SesameShortcut sesameShortcut, ShortcutAction splashAction,
                                                        Continuation completion, int flags) {
        // When bit 2 is clear, the given splashAction is used as passed, even if null.
        if ((flags & 2) != 0) {
            splashAction = CollectionUtils.first(sesameShortcut.actions);
        }
        return pinnedShortcutManager.createShortcutItem(sesameShortcut, splashAction, null, completion);
    }

    /**
     * Builds launcher entries for an app component's shortcuts. In the recents path, stored
     * shortcuts come first and Sesame recents are appended; otherwise stored shortcuts are trimmed
     * to five. Load failures are reported, and an empty list is returned instead.
     */
    public static List loadShortcutEntries(ShortcutSource source, AppShortcutItem entry, boolean noRecents, int flags) {
        // Bit 2 selects compact entries; bit 4 forces recents on whatever noRecents says.
        boolean compact = (flags & 2) != 0;
        boolean skipRecents = (flags & 4) != 0 ? false : noRecents;
        ShortcutEntryLoader manager = (ShortcutEntryLoader) source;
        AppComponentRef key = entry.componentInfo;
        UserHandle user = key.user;
        UserProfileManager profiles = manager.profiles;
        // Storage lookups use the profile's serial number rather than the UserHandle itself.
        long serial = profiles.getSerialNumber(user);
        SesameIntegration sesame = manager.sesame;
        boolean sesameAvailable = sesame.isAvailable();
        List result = EmptyLists.EMPTY;
        ShortcutEntryFactory entryFactory = manager.entryFactory;
        CompactShortcutEntryFactory compactFactory = manager.compactEntryFactory;
        ShortcutRecordStore store = manager.shortcutStore;
        ComponentName componentName = key.componentName;
        // The recents path needs Sesame to be available, recents not skipped, the recents
        // preference on, and the component to belong to the current user.
        if (sesameAvailable && !skipRecents
                && manager.preferences.current().recentsEnabled) {
            UserHandle currentUser = profiles.myUser;
            if (Equality.areEqual(key.user, currentUser)) {
                List entries;
                try {
                    // Here every stored shortcut is loaded, with no limit of five.
                    ArrayList records = store.loadAllShortcuts(serial, componentName.getPackageName(),
                            componentName.getClassName());
                    // The capacity is the record count, or 10 if the records are not a Collection.
                    int capacity = CollectionsKt.collectionSizeOrDefault(records, 10);
                    ArrayList mapped = new ArrayList<>(capacity);
                    entries = mapped;
                    for (ShortcutRecord record : (ArrayList<ShortcutRecord>) records) {
                        ShortcutEntry shortcutEntry;
                        if (compact) {
                            ShortcutIcons icons = compactFactory.icons;
                            ShortcutStyle style = compactFactory.style;
                            ShortcutLauncher launcher = compactFactory.launcher;
                            shortcutEntry = new CompactShortcutEntry(record, launcher, icons, style);
                        } else {
                            ShortcutIcons icons = entryFactory.icons;
                            ShortcutStyle style = entryFactory.style;
                            ShortcutLauncher launcher = entryFactory.launcher;
                            shortcutEntry = new StandardShortcutEntry(record, launcher, icons, style);
                        }
                        mapped.add(shortcutEntry);
                    }
                } catch (Exception e) {
                    // A failed load leaves entries as the empty list, so any recents can still be
                    // returned.
                    reportThrowable(e);
                    entries = result;
                }
                // Recents are fetched from SesameFrontend only when Sesame shows them; shortcuts
                // that toEntry turns into null are dropped.
                if (sesame.showsRecents()) {
                    Iterable<SesameShortcut> recentShortcuts = (Iterable) SesameFrontend.getRecentComponentShortcuts(componentName,
                            true, 8);
                    ArrayList recentEntries = new ArrayList<>();
                    result = recentEntries;
                    for (SesameShortcut shortcut : recentShortcuts) {
                        SesameShortcutEntry recentEntry = sesame.toEntry(shortcut);
                        if (recentEntry != null) {
                            recentEntries.add(recentEntry);
                        }
                    }
                }
                // With no stored entries the recents list (or the empty list) is returned
                // directly; otherwise the stored entries are followed by the recents.
                if (entries.isEmpty()) {
                    return result;
                }
                return CollectionsKt.plus((Collection) entries, (Iterable) result);
            }
        }
        // The default path, used whenever the recents conditions above do not all hold.
        try {
            ArrayList records = store.loadShortcuts(serial, componentName.getPackageName(),
                    componentName.getClassName());
            // Five records or fewer are kept as they are.
            if (records.size() > 5) {
                // keep five records; up to three flagged ones may replace earlier ones
                ArrayList limited = new ArrayList<>(5);
                int size = records.size();
                int flaggedCount = 0;
                for (int i = 0; i < size; i++) {
                    ShortcutRecord record = (ShortcutRecord) records.get(i);
                    int limitedSize = limited.size();
                    // A record counts as flagged when bit 0x10 of its flags is set.
                    boolean flagged = (record.flags & 0x10) == 16;
                    // The first five records are taken in order, counting the flagged ones among
                    // them.
                    if (limitedSize < 5) {
                        limited.add(record);
                        if (flagged) {
                            flaggedCount++;
                        }
                    } else if (flagged && flaggedCount < 3) {
                        // After the fifth record, a flagged one replaces an earlier entry while
                        // fewer than three flagged have been counted: with no flagged among the
                        // first five, a flagged sixth removes index 4 and a flagged seventh
                        // removes index 3.
                        flaggedCount++;
                        limited.remove(limitedSize - flaggedCount);
                        limited.add(record);
                    }
                }
                records = limited;
            }
            int capacity = CollectionsKt.collectionSizeOrDefault(records, 10);
            ArrayList mapped = new ArrayList<>(capacity);
            for (ShortcutRecord record : (ArrayList<ShortcutRecord>) records) {
                ShortcutEntry shortcutEntry;
                if (compact) {
                    ShortcutIcons icons = compactFactory.icons;
                    ShortcutStyle style = compactFactory.style;
                    ShortcutLauncher launcher = compactFactory.launcher;
                    shortcutEntry = new CompactShortcutEntry(record, launcher, icons, style);
                } else {
                    ShortcutIcons icons = entryFactory.icons;
                    ShortcutStyle style = entryFactory.style;
                    ShortcutLauncher launcher = entryFactory.launcher;
                    shortcutEntry = new StandardShortcutEntry(record, launcher, icons, style);
                }
                mapped.add(shortcutEntry);
            }
            result = mapped;
        } catch (Exception e) {
            // On failure result stays the shared empty list; any partly built mapping is
            // discarded.
            reportThrowable(e);
        }
        return result;
    }

    public abstract float getItemHeight(Object item);
    public abstract void layoutItem(ItemLayout item, float width, float target);
    public abstract void applyItemOffset(Object item, float f);

    /**
     * Looks for a thread named "GmsDynamite" in a "dynamiteLoader" group under the main thread's
     * group, creating either if it is missing, and caches that thread's context class loader. The
     * method is synchronized on the class, so only one lookup runs at a time.
     */
    public static synchronized ClassLoader getDynamiteClassLoader() {
        if(cachedClassLoader == null){
            Thread thread = loaderThread;
            ClassLoader classLoader = null;

            if(thread == null){
                // Only the main thread's group is searched, and only its direct enumeration
                // result.
                ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();

                if(threadGroup != null){
                    // The search and any thread creation happen while holding the Void.class
                    // monitor.
                    synchronized(Void.class){
                        try{
                            int groupCount = threadGroup.activeGroupCount();
                            ThreadGroup[] threadGroups = new ThreadGroup[groupCount];
                            threadGroup.enumerate(threadGroups);

                            ThreadGroup loaderGroup = null;
                            for(int i = 0; i < groupCount; ++i){
                                if("dynamiteLoader".equals(threadGroups[i].getName())){
                                    loaderGroup = threadGroups[i];
                                    break;
                                }
                            }

                            // A missing group is created as a child of the main thread's group.
                            if(loaderGroup == null){
                                loaderGroup = new ThreadGroup(threadGroup, "dynamiteLoader");
                            }
                            int threadCount = loaderGroup.activeCount();
                            Thread[] threads = new Thread[threadCount];
                            loaderGroup.enumerate(threads);

                            for(int i = 0; i < threadCount; ++i){
                                if("GmsDynamite".equals(threads[i].getName())){
                                    thread = threads[i];
                                    break;
                                }
                            }

                            if(thread == null){
                                // The new thread gets a null context class loader before it
                                // starts.
                                thread = new DynamiteLoaderThread(loaderGroup, "GmsDynamite");
                                thread.setContextClassLoader(null);
                                thread.start();
                            }
                        }catch(SecurityException e){
                            // A SecurityException ends the search early; the thread may stay null,
                            // and it is stored that way below.
                            e.getMessage();
                        }

                    }
                }

                // Stored even when null, so a later call skips this search if the thread was never
                // found.
                loaderThread = thread;
            }

            if(thread != null){
                // The loader is read while holding the thread's monitor.
                synchronized(thread){
                    try{
                        classLoader = loaderThread.getContextClassLoader();
                    }catch(SecurityException e){
                        e.getMessage();
                    }
                }
            }

            // A null loader is cached as null, so the next call looks again.
            cachedClassLoader = classLoader;
        }

        return cachedClassLoader;
    }

    /**
     * Returns defaultObject for a missing key or a stored null. Subclasses of expected are
     * accepted; any other type throws.
     */
    public static Object getTypedBundleValue(Bundle extras, String key, Class expected, Object defaultObject){
        Object value = extras.get(key);
        if(value == null){
            return defaultObject;
        }

        // For example, a Long stored under the key with String.class expected throws with
        // "expected [java.lang.String] but was [java.lang.Long]".
        if (expected.isAssignableFrom(value.getClass())) {
            return value;
        } else {
            String expectedTypeName = expected.getCanonicalName();
            String actualTypeName = value.getClass().getCanonicalName();
            throw new IllegalStateException("Invalid conditional user property field type. '" + key + "' expected [" + expectedTypeName + "] but was [" + actualTypeName + "]");
        }
    }

    /**
     * Always writes under the key "value", replacing any previous value of any type stored there.
     */
    public static void putBundleValue(Bundle extras, Object expected){
        if(expected instanceof Double){
            extras.putDouble("value", (Double)expected);
        }else{
            if(expected instanceof Long){
                extras.putLong("value", (Long)expected);
            }else{
                // Values other than Double and Long are stored as their toString text, so an
                // Integer 5 becomes the string "5"; a null value throws here.
                extras.putString("value", expected.toString());
            }

        }
    }

    /**
     * Turns the task's state into a Result, a Failure when it holds an exception and the success
     * value otherwise, and resumes the continuation with it.
     */
    public static final void resumeDispatched(DispatchedTask rh, Continuation continuation, boolean shouldDispatch){
        // takeState is called once, and both branches below read that same state.
        Object state = rh.takeState$kotlinx_coroutines_core();
        Throwable exception = rh.getExceptionalResult$kotlinx_coroutines_core(state);
        Object result;
        if(exception != null){
            result = new kotlin.Result.Failure(exception);
        }else{
            result = rh.getSuccessfulResult$kotlinx_coroutines_core(state);
        }

        // When shouldDispatch is true, the continuation must be a DispatchedContinuation,
        // otherwise the cast throws; its inner delegate is resumed directly on this thread.
        if(shouldDispatch){
            DispatchedContinuation dc = (DispatchedContinuation) continuation;
            Continuation delegate = dc.continuation;
            CoroutineContext ctx = delegate.getContext();
            // The delegate's thread-context elements are installed around the resume, keyed by the
            // continuation's countOrElement.
            Object extra = ThreadContextKt.updateThreadContext(ctx, dc.countOrElement);
            UndispatchedCoroutine ctr;
            // When elements were installed, the completion may be an UndispatchedCoroutine that
            // takes over restoring them.
            if(extra != ThreadContextKt.NO_THREAD_ELEMENTS){
                ctr = CoroutineContextKt.updateUndispatchedCompletion(delegate, ctx, extra);
            }else{
                ctr = null;
            }

            try{
                delegate.resumeWith(result);
            }finally{
                // The finally restores the thread context even if resumeWith throws, unless the
                // UndispatchedCoroutine reports that it will do so later.
                if(ctr == null || ctr.clearThreadContext()){
                    ThreadContextKt.restoreThreadContext(ctx, extra);
                }
            }
        }else{
            // Resumes the continuation directly, with no thread-context change.
            continuation.resumeWith(result);
        }
    }

    /**
     * Returns the discriminator from the descriptor's first JsonClassDiscriminator annotation; a
     * descriptor without one gets the Json instance's configured classDiscriminator.
     */
    public static final String getDiscriminator(Json ie, SerialDescriptor serialDescriptor){
        Iterator iterator = serialDescriptor.getAnnotations().iterator();

        Annotation annotation;
        do{
            if(!iterator.hasNext()){
                return ie.getConfiguration().getClassDiscriminator();
            }

            annotation = (Annotation)iterator.next();
        }while(!(annotation instanceof JsonClassDiscriminator));

        return ((JsonClassDiscriminator) annotation).discriminator();
    }

    /**
     * Builds the library's inline primitive descriptor for the given name and serializer and casts
     * it to InlineClassDescriptor.
     */
    public static final InlineClassDescriptor createInlineDescriptor(String name, KSerializer serializer){
        return (InlineClassDescriptor) InlineClassDescriptorKt.InlinePrimitiveDescriptor(name, serializer);
    }

    public static final Object deserializeWithDiscriminator(JsonDecoder dec, KSerializer deserializer){
        // Polymorphic decoding by class discriminator, done by the library; "$" is the root path
        // shown in its error messages.
        return PolymorphicKt.decodeSerializableValuePolymorphic(dec, deserializer, () -> "$");
    }
}
