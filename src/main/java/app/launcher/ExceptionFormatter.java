/*
 * Groups unrelated helpers in one class. Static methods show error toasts, build reveal and
 * fade-in animations, build PathResolver byte strings from UTF-8 text, hex, Base64 or a copied
 * array, flatten exception cause chains into one message, and lazily create a process-wide
 * SharedComponent. Each shared instance fixes an int kind, and kind picks the branch inside parse,
 * create, construct and supportsMimeType. The remaining interface methods ignore kind and return
 * fixed results or choose subtitle and metadata decoders by MIME type.
 */
package app.launcher;

import android.animation.Animator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewPropertyAnimator;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.Executor;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlin.collections.ArraysKt;

public class ExceptionFormatter implements MessageLayoutSource, TimedCursor, JsonValueParser, ComponentCreator, InstanceConstructor, ValueHolder5, AvailabilityCheck, StateFactory, Shutdownable, TextDirectionCheck {
    /**
     * Written only inside the LOCK block in getInstance; volatile makes a reference read outside
     * the lock point to a fully built object.
     */
    public static volatile SharedComponent cachedInstance;
    public static final VariantHandler DEFAULT_HANDLER = new VariantHandler(0);
    /**
     * Monitor that getInstance synchronizes on while creating cachedInstance.
     */
    public static final ExceptionFormatter LOCK = new ExceptionFormatter(2);
    public static final ExceptionFormatter MESSAGE_LAYOUT_SOURCE = new ExceptionFormatter(3);
    public static final ExceptionFormatter EMPTY_CURSOR = new ExceptionFormatter(4);
    /**
     * Kind 6 makes create look up the PrimaryExecutor-keyed executor; kind 7 below falls to the
     * secondary one.
     */
    public static final ExceptionFormatter PRIMARY_EXECUTOR_CREATOR = new ExceptionFormatter(6);
    public static final ExceptionFormatter SECONDARY_EXECUTOR_CREATOR = new ExceptionFormatter(7);
    public static final ExceptionFormatter SUBTITLE_DECODERS = new ExceptionFormatter(8);
    public static final ExceptionFormatter METADATA_DECODERS = new ExceptionFormatter(9);
    /**
     * Kind 10 selects the point branch of parse; kind 11 below selects the scale-pair branch.
     */
    public static final ExceptionFormatter POINT_PARSER = new ExceptionFormatter(10);
    public static final ExceptionFormatter SCALE_PARSER = new ExceptionFormatter(11);
    public static final ExceptionFormatter FIRST_STRONG = new ExceptionFormatter(12);
    public static final ExceptionFormatter LIST_CONSTRUCTOR = new ExceptionFormatter(13);
    public static final ExceptionFormatter SIGNATURE_READER = new ExceptionFormatter(14);

    /**
     * Read only by the switch statements; each switch tests one value and sends every other kind
     * to its default branch.
     */
    public final int kind;

    public static void showUnknownError(Context context) {
        HashUtils.showToast(context, R.string.error_unknown, context, 0);
    }

    /**
     * The two ints are the reveal centre in view coordinates; the end radius reaches the farthest
     * corner so the circle covers the whole view.
     */
    public static Animator createRevealAnimator(View view, int i, int i2) {
        double d3 = i - view.getWidth();
        double d4 = i2 - view.getHeight();
        double d = i;
        double d2 = i2;
        // Distances from the reveal center to each of the four corners
        double[] dArr = {Math.hypot(d, d2), Math.hypot(d3, d2), Math.hypot(d, d4), Math.hypot(d3, d4)};
        double d5 = dArr[0];
        // IntRange is inclusive, so indices 1 to 3 are compared against index 0. Example: a
        // 100x200 view centred at (20,30) gives 36.1, 85.4, 171.2 and 187.9, so the radius is
        // 187.9.
        IntIterator cursor = new IntRange(1, 3).iterator();
        while (cursor.hasNext()) {
            d5 = Math.max(d5, dArr[cursor.nextInt()]);
        }
        return ViewAnimationUtils.createCircularReveal(view, i, i2, 0.0f, (float) d5);
    }

    public static PathResolver copyFromUtf8(String copyBytes) {
        byte[] bytes = copyBytes.getBytes(Charsets.UTF_8);
        PathResolver _instance = new PathResolver(bytes);
        // Keeps the source string on the instance next to its UTF-8 bytes.
        _instance.utf8 = copyBytes;
        return _instance;
    }

    public static void showAppNotAvailable(Context context) {
        HashUtils.showToast(context, R.string.error_app_not_available, context, 0);
    }

    public static ViewPropertyAnimator animateFadeIn(View view) {
        // Starts 30% of the view's height below its resting place and fully transparent, then
        // animates both back over one second.
        view.setTranslationY(view.getHeight() * 0.3f);
        view.setAlpha(0.0f);
        ViewPropertyAnimator translationY = view.animate().alpha(1.0f).translationY(0.0f);
        translationY.setDuration(1000L);
        translationY.setInterpolator(Interpolators.ENTER);
        return translationY;
    }

    /**
     * The bounds checks use offset 0 and the full length, and the copy leaves later writes to the
     * caller's array out of the result.
     */
    public static PathResolver copyBytes(byte[] bArr) {
        int length = bArr.length;
        okhttp3.internal.Util.checkOffsetAndCount(bArr.length, 0, length);
        ArraysKt.copyOfRangeToIndexCheck(length, bArr.length);
        return new PathResolver(Arrays.copyOfRange(bArr, 0, length));
    }

    /**
     * Bit 2 of the flags discards the passed builder and starts a new one; bit 4 prefixes the
     * class name unless the class is exactly RuntimeException. A null message prints as "w/o msg".
     */
    public static StringBuilder appendExceptionMessage(Exception th, StringBuilder sb, int i) {
        if ((i & 2) != 0) {
            sb = new StringBuilder();
        }
        if (((i & 4) != 0) && th.getClass() != RuntimeException.class) {
            sb.append(th.getClass().getSimpleName() + '(' + (th.getMessage() != null ? th.getMessage() : "w/o msg") + ')');
        } else {
            sb.append(th.getMessage() != null ? th.getMessage() : "w/o msg");
        }
        // Only Exception causes are followed, so an Error cause ends the chain. Each cause is
        // appended to the same builder with flag 4. Example: RuntimeException("load failed")
        // caused by IOException("disk") gives "load failed; Cause: IOException(disk)".
        Throwable cause = th.getCause();
        Exception exc = cause instanceof Exception ? (Exception) cause : null;
        if (exc != null) {
            sb.append("; Cause: ");
            appendExceptionMessage(exc, sb, 4);
        }
        return sb;
    }

    public static PathResolver decodeBase64(String str) {
        byte[] alphabet = Base64Table.ALPHABET;
        int length = str.length();
        // Drops trailing padding and whitespace so the leftover character count decides the
        // partial last group.
        while (length > 0) {
            char charAt = str.charAt(length - 1);
            if ((charAt != '=') && (charAt != '\n') && (charAt != '\r') && (charAt != ' ') && (charAt != '\t')) {
                break;
            }
            length--;
        }
        // Computed in long so a huge length cannot overflow; this is an upper bound, because
        // embedded whitespace is skipped later.
        int outLength = (int) (length * 6L / 8L);
        byte[] bArr2 = new byte[outLength];
        int outPos = 0;
        int count = 0;
        int word = 0;
        for (int i = 0; i < length; i++) {
            int charAt2 = str.charAt(i);
            int bits;
            // Accepts both the standard and the URL-safe alphabet
            if (65 <= charAt2 && charAt2 < 91) {
                bits = charAt2 - 65;
            } else if (97 <= charAt2 && charAt2 < 123) {
                bits = charAt2 - 71;
            } else if (48 <= charAt2 && charAt2 < 58) {
                bits = charAt2 + 4;
            } else if ((charAt2 == 43) || (charAt2 == 45)) {
                bits = 62;
            } else if ((charAt2 == 47) || (charAt2 == 95)) {
                bits = 63;
            } else if ((charAt2 == 10) || (charAt2 == 13) || (charAt2 == 32) || (charAt2 == 9)) {
                continue;
            } else {
                // Any other character, including '=' before the trimmed tail, makes the whole
                // input invalid.
                return null;
            }
            // Shifts in 6 bits per character. After every fourth one, the low 24 bits hold three
            // bytes, and the casts below keep only those.
            word = bits | (word << 6);
            count++;
            if (count % 4 == 0) {
                bArr2[outPos++] = (byte) (word >> 16);
                bArr2[outPos++] = (byte) (word >> 8);
                bArr2[outPos++] = (byte) word;
            }
        }
        // One leftover character carries 6 bits, too few for a byte, so the input is rejected. Two
        // leftovers carry 12 bits for one byte, and three carry 18 bits for two.
        int tail = count % 4;
        if (tail == 1) {
            return null;
        }
        if (tail == 2) {
            // Moves the 12 valid bits up to bits 12-23, then keeps their top 8 and drops the 4
            // padding bits.
            bArr2[outPos++] = (byte) (word << 12 >> 16);
        } else if (tail == 3) {
            // Pads 18 bits to 24 so the top two bytes are whole.
            int shifted = word << 6;
            bArr2[outPos++] = (byte) (shifted >> 16);
            bArr2[outPos++] = (byte) (shifted >> 8);
        }
        // Shrinks the array when skipped whitespace left it shorter than the estimate.
        if (outPos != outLength) {
            bArr2 = Arrays.copyOf(bArr2, outPos);
        }
        return new PathResolver(bArr2);
    }

    public static final SharedComponent getInstance(Context context) {
        SharedComponent sharedComponent = cachedInstance;
        if (sharedComponent == null) {
            synchronized (LOCK) {
                // Read again under the lock so a thread that waited does not build a second
                // instance.
                sharedComponent = cachedInstance;
                if (sharedComponent == null) {
                    context.getApplicationContext();
                    sharedComponent = SharedComponentFactory.create(context);
                    cachedInstance = sharedComponent;
                }
            }
        }
        return sharedComponent;
    }

    public static PathResolver decodeHex(String str) {
        // Each byte needs exactly two digits. The high nibble comes first, so "1f" gives (1 << 4)
        // + 15 = 31.
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException("Unexpected hex string: ".concat(str));
        }
        int count = str.length() / 2;
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            int pos = i * 2;
            int high = HexDigits.decodeHexDigit(str.charAt(pos)) << 4;
            bytes[i] = (byte) (HexDigits.decodeHexDigit(str.charAt(pos + 1)) + high);
        }
        return new PathResolver(bytes);
    }

    @Override
    public MessageLayout messageLayoutFor(Class cls) {
        if (AppContext.class.isAssignableFrom(cls)) {
            try {
                return (MessageLayout) AppContext.defaultInstanceOf(cls.asSubclass(AppContext.class)).dynamicMethod(3);
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder();
                sb.append("Unable to get message info for ");
                sb.append(cls.getName());
                throw new RuntimeException(sb.toString(), e);
            }
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Unsupported message type: ");
        sb2.append(cls.getName());
        throw new IllegalArgumentException(sb2.toString());
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    /**
     * Matches the eight types that supportsMimeType's default branch accepts, so checking that
     * first avoids the exception. A null MIME type is caught before the string switch, which would
     * otherwise throw.
     */
    public CanvasAttrs createSubtitleDecoder(OffsetKeyed format) {
        String str = format.sampleMimeType;
        if (str != null) {
            switch (str) {
                case "application/x-subrip":
                    return new SrtSubtitleDecoder();
                case "text/vtt":
                    return new ArrayHolder(15);
                case "application/x-quicktime-tx3g":
                    return new QuickTimeTextDecoder(format.initializationData);
                case "text/x-ssa":
                    return new SsaSubtitleDecoder(format.initializationData);
                case "application/dvbsubs":
                    return new DvbSubtitleDecoder(format.initializationData);
                case "application/pgs":
                    return new ByteSource(11);
                case "application/x-mp4-vtt":
                    return new TextColorModeListener(22);
                case "application/ttml+xml":
                    return new TtmlSubtitleDecoder();
            }
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("Unsupported MIME type: ", format.sampleMimeType));
    }

    /**
     * Scans at most the first i characters and stops at the first strong one. It returns 1 for
     * left-to-right types, 0 for right-to-left types, and 2 if none is found. Example: "12 abc"
     * gives 2 for the digits and space, then 1 at 'a'. If i is 0, the result is 2.
     */
    public int resolveDirection(int i, CharSequence charSequence) {
        int i2 = 2;
        for (int i3 = 0; i3 < i && i2 == 2; i3++) {
            byte directionality = Character.getDirectionality(charSequence.charAt(i3));
            DirectionHeuristic heuristic = TextDirections.DEFAULT;
            switch (directionality) {
                case 0:
                case 14:
                case 15:
                    i2 = 1;
                    break;
                case 1:
                case 2:
                case 16:
                case 17:
                    i2 = 0;
                    break;
                default:
                    i2 = 2;
                    break;
            }
        }
        return i2;
    }

    /**
     * Covers the same five types as supportsMimeType's kind-9 branch; unknown or null types throw.
     */
    public CoroutineDelay createMetadataDecoder(OffsetKeyed format) {
        String str = format.sampleMimeType;
        if (str != null) {
            switch (str) {
                case "application/id3":
                    return new SimpleMetadataDecoder(2);
                case "application/x-emsg":
                    return new SimpleMetadataDecoder(1);
                case "application/x-icy":
                    return new IcyMetadataDecoder();
                case "application/vnd.dvb.ait":
                    return new SimpleMetadataDecoder(0);
                case "application/x-scte35":
                    return new SpliceMetadataDecoder();
            }
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("Attempted to create decoder for unsupported MIME type: ", format.sampleMimeType));
    }

    @Override
    public StateObject createState() {
        // Gives a new BooleanState starting at false on each call.
        return new BooleanState(false);
    }

    @Override
    public long startTime() {
        throw new NoSuchElementException();
    }

    /**
     * Sorts the same eight subtitle types into groups 1 and 2; unknown or null types throw.
     */
    public int getSubtitleKind(OffsetKeyed format) {
        String str = format.sampleMimeType;
        if (str != null) {
            switch (str) {
                case "application/x-subrip":
                case "text/x-ssa":
                case "application/ttml+xml":
                    return 1;
                case "text/vtt":
                    return 1;
                case "application/x-quicktime-tx3g":
                    return 2;
                case "application/dvbsubs":
                    return 2;
                case "application/pgs":
                    return 2;
                case "application/x-mp4-vtt":
                    return 2;
            }
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("Unsupported MIME type: ", format.sampleMimeType));
    }

    @Override
    public Object parse(JsonCursor reader, float f) {
        switch (kind) {
            case 10: {
                int token = reader.peek();
                PointF point;
                if (token == 1) {
                    point = JsonPoints.readPoint(reader, f);
                } else if (token == 3) {
                    point = JsonPoints.readPoint(reader, f);
                } else {
                    if (token != 7) {
                        throw new IllegalArgumentException("Cannot convert json to point. Next token is ".concat(HashUtils.tokenName(token)));
                    }
                    point = new PointF((float) reader.nextDouble() * f, (float) reader.nextDouble() * f);
                    while (reader.hasNext()) {
                        reader.skipValue();
                    }
                }
                return point;
            }
            default: {
                // When the value starts with token 1, it is opened with beginArray and closed with
                // endArray; extra values are skipped first so the close succeeds.
                boolean z = reader.peek() == 1;
                if (z) {
                    reader.beginArray();
                }
                float n = (float) reader.nextDouble();
                float n2 = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                if (z) {
                    reader.endArray();
                }
                // Values are percentages. Example: [50, 200] with f = 1 gives ScalePair(0.5, 2.0).
                return new ScalePair((n / 100.0f) * f, (n2 / 100.0f) * f);
            }
        }
    }

    public long endTime() {
        throw new NoSuchElementException();
    }

    @Override
    public Object create(Dispatcher2 container) {
        switch (kind) {
            case 6:
                return SequentialExecutors.from((Executor) container.lookup(new ClassPair(PrimaryExecutor.class, Executor.class)));
            default:
                return SequentialExecutors.from((Executor) container.lookup(new ClassPair(SecondaryExecutor.class, Executor.class)));
        }
    }

    @Override
    public Object get() {
        return DefaultValue.INSTANCE;
    }

    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES. A package that is not installed raises
        // NameNotFoundException to the caller.
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    @Override
    public boolean isSupported(Class cls) {
        return AppContext.class.isAssignableFrom(cls);
    }

    @Override
    public boolean next() {
        return false;
    }

    @Override
    public void shutdown() {
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 19:
                return new LinkedHashMap<>();
            default:
                return new ArrayList<>();
        }
    }

    /**
     * Both branches return false for a null MIME type.
     */
    public boolean supportsMimeType(OffsetKeyed format) {
        switch (kind) {
            case 9:
                String str2 = format.sampleMimeType;
                return "application/id3".equals(str2) || "application/x-emsg".equals(str2) || "application/x-scte35".equals(str2) || "application/x-icy".equals(str2) || "application/vnd.dvb.ait".equals(str2);
            default:
                String str3 = format.sampleMimeType;
                return Objects.equals(str3, "text/x-ssa") || Objects.equals(str3, "text/vtt") || Objects.equals(str3, "application/x-mp4-vtt") || Objects.equals(str3, "application/x-subrip") || Objects.equals(str3, "application/x-quicktime-tx3g") || Objects.equals(str3, "application/pgs") || Objects.equals(str3, "application/dvbsubs") || Objects.equals(str3, "application/ttml+xml");
        }
    }

    public ExceptionFormatter(int i) {
        this.kind = i;
    }

    /**
     * Fixes kind 18; start and end are not stored.
     */
    public ExceptionFormatter(RangeBound start, RangeBound end) {
        this.kind = 18;
        AppConfig.check(0.0f <= 0.0f);
    }
}
