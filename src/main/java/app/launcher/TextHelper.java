/*
 * Collects unrelated static helpers: AAC audio-config decoding, checks and names for four priority
 * codes, string conversions, a lookup in a hash-sorted EntitySet, argument guards that throw, and
 * Room and coroutine-scope setup. AAC decoding starts in parseAudioSpecificConfig, which reads bit
 * fields from a BitReader, calls parseAacSampleRate once or twice, and turns the channel
 * configuration into a count through SAMPLE_RATE_INDEX_MAP. The static helpers keep no state
 * between calls. The abstract compare-and-swap and node-linking methods are left for subclasses to
 * implement on ReferenceHolder and WaitNode.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.widget.EditText;

import androidx.media3.common.ParserException;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.concurrent.ExecutionException;
import java.util.regex.Pattern;
import kotlinx.coroutines.ChildJob;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.Job;
import kotlin.text.StringsKt;

public abstract class TextHelper {
    public static boolean sFlag;
    /**
     * Indexed by the 4-bit frequency index in parseAacSampleRate, so index 4 gives 44100; indices
     * 13 and up never reach this table.
     */
    public static final int[] SAMPLE_RATES = {
            96000, 88200, 64000, 48000, 44100, 32000, 24000,
            22050, 16000, 12000, 11025,  8000,  7350
    };
    /**
     * parseAudioSpecificConfig indexes this 16-entry table by the 4-bit channel configuration and
     * uses the entry as the channel count; -1 marks rejected configurations, and config 7 gives 8
     * channels.
     */
    public static final int[] SAMPLE_RATE_INDEX_MAP = {
            0, 1, 2, 3, 4, 5, 6,
            8, -1, -1, -1, 7, 8,
            -1, 8, -1
    };

    // Version tags as zero-terminated ASCII digits.
    public static final byte[] VERSION_015 = {0x30,0x31,0x35,0x00};
    public static final byte[] VERSION_010 = {0x30,0x31,0x30,0x00};
    public static final byte[] VERSION_009 = {0x30,0x30,0x39,0x00};
    public static final byte[] VERSION_005 = {0x30,0x30,0x35,0x00};
    public static final byte[] VERSION_001 = {0x30,0x30,0x31,0x00};
    public static final byte[] VERSION_001_ALT = {0x30,0x30,0x31,0x00};
    public static final byte[] VERSION_002 = {0x30,0x30,0x32,0x00};

    public static boolean isFlagEnabled() {
        return FeatureFlags.enabled;
    }

    /**
     * Returns a new scope on the main dispatcher whose Job is a child of the given scope's Job, so
     * cancelling the parent cancels it while cancelling it leaves the parent running.
     */
    public static CoroutineScope buildFutureResult(CoroutineScope scope) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // Null when the scope's context has no Job, in which case JobKt.Job creates a Job with no
        // parent.
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        return CoroutineScopeKt.CoroutineScope(JobKt.Job(job).plus(mainDispatcher));
    }

    /**
     * Only for futures that are already complete: the value is fetched ignoring interrupts and
     * discarded, so a failed future surfaces as ExecutionException and a cancelled one as
     * CancellationException. An unfinished future throws IllegalStateException.
     */
    public static void getDoneFuture(ResultFuture future) throws ExecutionException {
        if (future.isDone()) {
            com.google.common.util.concurrent.Uninterruptibles.getUninterruptibly(future);
            return;
        }
        throw new IllegalStateException(com.google.common.base.Strings.lenientFormat("Future was expected to be done: %s", future));
    }

    /**
     * A String is returned as-is with no copy; other CharSequences go through toString, and null
     * throws NullPointerException because it is not an instance of String.
     */
    public static final String asString(CharSequence text) {
        if (!(text instanceof String)) {
            return text.toString();
        }
        return (String) text;
    }

    /**
     * Accepts exactly the four codes that priorityToString names; any other value throws
     * IllegalArgumentException with the value in the message.
     */
    public static void checkPriority(int priority) {
        if (priority == 100 || priority == 102 || priority == 104 || priority == 105) {
            return;
        }
        throw new IllegalArgumentException(String.format("priority %d must be a Priority.PRIORITY_* constant", new Object[]{Integer.valueOf(priority)}));
    }

    /**
     * XORs the high 32 bits into the low 32 before truncating, so both halves affect the hash; for
     * example 0x100000001L gives 0x100000000 after the XOR, which truncates to 0.
     */
    public static int hashLong(long j) {
        return (int) (j ^ (j >>> 32));
    }

    /**
     * Maps 100, 102, 104 and 105 to their names, so 104 becomes LOW_POWER; other values throw
     * IllegalArgumentException with no message.
     */
    public static String priorityToString(int priority) {
        if (priority != 100) {
            if (priority != 102) {
                if (priority != 104) {
                    if (priority != 105) {
                        throw new IllegalArgumentException();
                    }
                    return "PASSIVE";
                } else {
                    return "LOW_POWER";
                }
            } else {
                return "BALANCED_POWER_ACCURACY";
            }
        } else {
            return "HIGH_ACCURACY";
        }
    }

    public static final androidx.room.RoomDatabase.Builder createDatabaseBuilder(Context context, Class klass, String name) {
        // isBlank also rejects a name made only of spaces, not just an empty one.
        if (name == null || StringsKt.isBlank(name)) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        return androidx.room.Room.databaseBuilder(context, klass, name);
    }

    /**
     * Each run of whitespace, newlines and tabs included, becomes one space; the ends are not
     * trimmed, so a leading run also becomes one space. The pattern is compiled on every call.
     */
    public static final String collapseWhitespace(CharSequence text) {
        return Pattern.compile("\\s+").matcher(text).replaceAll(" ");
    }

    /**
     * Takes the message first and the checked object second; a null object throws
     * NullPointerException carrying msg.
     */
    public static void checkNotNull(String msg, Object obj) {
        if (obj == null) {
            throw new NullPointerException(msg);
        }
    }

    /**
     * Reads a 4-bit frequency index: 15 means the rate follows as an explicit 24-bit value, 0 to
     * 12 select from SAMPLE_RATES (index 3 gives 48000), and 13 or 14 are rejected as malformed.
     */
    public static int parseAacSampleRate(BitReader bitArray) throws ParserException {
        int frequencyIndex = bitArray.readBits(4);
        if (frequencyIndex == 15) {
            // Checks the remaining bits first, so a truncated explicit rate is reported as a
            // malformed container.
            if (bitArray.bitsLeft() >= 24) {
                return bitArray.readBits(24);
            }
            throw ParserException.createForMalformedContainer("AAC header insufficient data", null);
        }
        if (frequencyIndex < 13) {
            return SAMPLE_RATES[frequencyIndex];
        }
        throw ParserException.createForMalformedContainer("AAC header wrong Sampling Frequency Index", null);
    }

    public static final void checkAttributeDefined(TypedArray attrArray, int index) {
        if (!attrArray.hasValue(index)) {
            throw new IllegalArgumentException("Attribute not defined in set.");
        }
    }

    /**
     * Alternates characters starting with str, so ace and bd give abcde; str must be the same
     * length as str2 or exactly one longer.
     */
    public static String interleaveStrings(String str, String str2) {
        int strLength = str.length() - str2.length();
        // strLength is the length difference, so only 0 or 1 passes and anything else throws
        // IllegalArgumentException.
        if (strLength >= 0 && strLength <= 1) {
            int sb = str.length() + str2.length();
            StringBuilder stringBuilder = new StringBuilder(sb);
            int index = 0;
            for (char c : str.toCharArray()) {
                stringBuilder.append(c);
                // Skips str2 on str's last character when str is the longer one.
                if (str2.length() > index) {
                    stringBuilder.append(str2.charAt(index));
                }
                index++;
            }
            return stringBuilder.toString();
        } else {
            throw new IllegalArgumentException("Invalid input received");
        }
    }

    /**
     * Decodes object type, sample rate and channel configuration in stream order, then converts
     * the configuration to a channel count.
     */
    public static AacConfig parseAudioSpecificConfig(byte[] bArr) throws ParserException {
        BitReader reader = new BitReader(bArr.length, bArr);
        int objectType = reader.readBits(5);
        // Type 31 is an escape: the real type is 32 plus the next 6 bits, so 6 bits of 3 give 35.
        if (objectType == 31) {
            objectType = reader.readBits(6) + 32;
        }
        int sampleRate = parseAacSampleRate(reader);
        int channelConfig = reader.readBits(4);
        // Built from the object type read before any extension, so types 5 and 29 keep their own
        // number in the codecs string.
        String codecs = StringUtil.concatWithInt("mp4a.40.", objectType);
        // Types 5 and 29 carry an extension: a second sample rate replaces the first, an extension
        // type is read with the same 31 escape, and only extension type 22 supplies a new 4-bit
        // channel configuration.
        if (objectType == 5 || objectType == 29) {
            sampleRate = parseAacSampleRate(reader);
            int extensionType = reader.readBits(5);
            if (extensionType == 31) {
                extensionType = reader.readBits(6) + 32;
            }
            if (extensionType == 22) {
                channelConfig = reader.readBits(4);
            }
        }
        // Config 7 gives 8 channels; config 8 maps to -1 and is rejected below.
        int channelCount = SAMPLE_RATE_INDEX_MAP[channelConfig];
        if (channelCount == -1) {
            throw ParserException.createForMalformedContainer(null, null);
        }
        return new AacConfig(sampleRate, channelCount, codecs);
    }

    public static final String getTextString(EditText editText) {
        return editText.getText().toString();
    }

    /**
     * Looks up element in the set's parallel hashes and elements arrays, which must be sorted by
     * hash: it binary-searches for hash, then checks that slot and the runs of equal hashes after
     * and before it.
     */
    public static final int indexOfBinarySearch(EntitySet set, Object element, int hash) {
        int size = set.size;
        // An empty set returns -1 without searching.
        if (size == 0) {
            return -1;
        }
        int curHash;
        try {
            // An out-of-range index during the search means size and the hashes array disagree, so
            // it is reported as ConcurrentModificationException.
            curHash = SharedUtils.binarySearch(size, hash, set.hashes);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        // A negative search result is returned unchanged.
        if (curHash < 0) {
            return curHash;
        }
        if (Equality.areEqual(element, set.elements[curHash])) {
            return curHash;
        }
        int i = curHash + 1;
        while (i < size && set.hashes[i] == hash) {
            if (Equality.areEqual(element, set.elements[i])) {
                return i;
            }
            i++;
        }
        int i2 = curHash - 1;
        while (i2 >= 0 && set.hashes[i2] == hash) {
            if (Equality.areEqual(element, set.elements[i2])) {
                return i2;
            }
            i2--;
        }
        // With no equal element, returns the complement of the index just past the run of matching
        // hashes; with hashes 3, 5, 5, 7 and no match for 5, i ends at 3 and the result is ~3 =
        // -4.
        return ~i;
    }

    /**
     * Advances by Character.charCount, so a surrogate pair becomes one CodePoint: a letter
     * followed by a character outside the basic plane (3 chars) yields 2 entries. An unpaired
     * surrogate yields its own char value.
     */
    public static final ArrayList toCodePointList(CharSequence text) {
        ArrayList arrayList = new ArrayList();
        int index = 0;
        while (index < text.length()) {
            int codePoint = Character.codePointAt(text, index);
            arrayList.add(new CodePoint(codePoint));
            index += Character.charCount(codePoint);
        }
        return arrayList;
    }

    /**
     * Falls back from summary to title to the empty string, checking each for null.
     */
    public static String getSummary(PrefItem2 item) {
        CharSequence summary = item.getSummary();
        if (summary != null) {
            return summary.toString();
        }
        CharSequence title = item.getTitle();
        if (title == null) {
            return "";
        }
        return title.toString();
    }

    /**
     * Casts manager to DefaultLauncherManager, so any other Marker14 throws ClassCastException,
     * and passes true along with the continuation, returning the call's result unchanged.
     */
    public static Object invokeAndGet(Marker14 manager, Continuation continuation) {
        return ((DefaultLauncherManager) manager).refreshDefaultLauncher(true, continuation);
    }

    public abstract boolean compareAndSwapListeners(ReferenceHolder future, ListenerNode expect, ListenerNode update);

    public abstract void setOwnerThread(WaitNode waiterNode, Thread thread);

    public abstract boolean compareAndSwapValue(ReferenceHolder future, Object expect, Object update);

    public abstract void linkNodes(WaitNode waiterNode, WaitNode waiterNode2);

    public abstract boolean compareAndSwapNode(ReferenceHolder future, WaitNode expect, WaitNode update);
}
