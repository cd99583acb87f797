/*
 * Stateless static helpers. resolveSizeSpecs derives a width spec and then a height spec from a
 * view's layout params, current size and optional padding through computeSizeSpec, returning null
 * as soon as either cannot be resolved. The other helpers map small integer states to codes or
 * names, mask and combine flag bits, build strings, forward or decode data through the passed
 * objects, and change a view's visibility or attachment according to a mapped state.
 */
package app.launcher;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.HashMap;
import java.util.HashSet;

public abstract class TextFormat {
    /**
     * Returns quietly only for null; any non-null argument raises ClassCastException.
     */
    public static void checkCastNullable(CastTarget value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static SizeSpecPair resolveSizeSpecs(ViewSizeParams params) {
        View view = params.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Missing layout params count as -1, MATCH_PARENT, which computeSizeSpec cannot use as a
        // size, so it falls back to the view's current width.
        int layoutWidth = layoutParams != null ? layoutParams.width : -1; // MATCH_PARENT

        View v = params.view;
        int measuredWidth = v.getWidth();
        int horizontalPadding = 0;
        // When includePadding is set, the view's padding is subtracted from both dimensions;
        // otherwise the padding is 0.
        boolean includePadding = params.includePadding;
        if (includePadding) {
            int paddingLeft = v.getPaddingLeft();
            int paddingRight = v.getPaddingRight();
            horizontalPadding = paddingLeft + paddingRight;
        }

        // A null width spec returns null without computing the height.
        MathUtils widthSpec = computeSizeSpec(layoutWidth, measuredWidth, horizontalPadding);
        if (widthSpec == null) {
            return null;
        }

        ViewGroup.LayoutParams layoutParams2 = v.getLayoutParams();
        int layoutHeight = layoutParams2 != null ? layoutParams2.height : -1;

        int measuredHeight = v.getHeight();
        int verticalPadding = 0;
        if (includePadding) {
            int paddingTop = v.getPaddingTop();
            int paddingBottom = v.getPaddingBottom();
            verticalPadding = paddingTop + paddingBottom;
        }

        MathUtils heightSpec = computeSizeSpec(layoutHeight, measuredHeight, verticalPadding);
        if (heightSpec == null) {
            return null;
        }

        return new SizeSpecPair(widthSpec, heightSpec);
    }

    /**
     * Keeps only bits 7 and 8 (0x80 and 0x100); for example, 0x1C3 gives 0x180.
     */
    public static int getHighFlagBits(int mask) {
        return mask & 0x180;
    }

    /**
     * Shifts states 0 to 4 up by one, to 1 to 5; any other value, including negatives, maps to 0.
     * mapStatusToIndex and mapStatusToOrder apply the same mapping.
     */
    public static int mapStatusToCode(int state) {
        int r;
        switch (state) {
            case 0:
                r = 1;
                break;
            case 1:
                r = 2;
                break;
            case 2:
                r = 3;
                break;
            case 3:
                r = 4;
                break;
            case 4:
                r = 5;
                break;
            default:
                r = 0;
                break;
        }
        return r;
    }

    /**
     * Names codes 1 to 6; any other code returns the four-letter string "null", not a null
     * reference.
     */
    public static String stateName(int state) {
        String name;
        switch (state) {
            case 1:
                name = "ENQUEUED";
                break;
            case 2:
                name = "RUNNING";
                break;
            case 3:
                name = "SUCCEEDED";
                break;
            case 4:
                name = "FAILED";
                break;
            case 5:
                name = "BLOCKED";
                break;
            case 6:
                name = "CANCELLED";
                break;
            default:
                return "null";
        }
        return name;
    }

    public static String concatWithInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Same as checkCastNullable: null passes, and anything else raises ClassCastException.
     */
    public static void checkCastNonNull(RawBytes value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static int mapStatusToIndex(int state) {
        int r;
        switch (state) {
            case 0:
                r = 1;
                break;
            case 1:
                r = 2;
                break;
            case 2:
                r = 3;
                break;
            case 3:
                r = 4;
                break;
            case 4:
                r = 5;
                break;
            default:
                r = 0;
                break;
        }
        return r;
    }

    /**
     * Keeps only bit 6 (0x40), so the result is either 0 or 64.
     */
    public static int getFlagBit(int mask) {
        return mask & 0x40;
    }

    public static int combineFlags(int base, int a, int b, int c) {
        // ORs all four inputs together and always sets 0x80, whatever they contain.
        return base | a | b | 0x80 | c;
    }

    /**
     * Decodes the first length bytes of data, starting at offset 0, into a sink that feeds a fresh
     * ResultCollector, then wraps the result taken from that collector.
     */
    public static DecodedResponse decodeResponse(ResponseDecoder decoder, byte[] data, int length) {
        DefaultConfig defaultConfig = DefaultsHolder.config;
        ResultCollector decodeResut = new ResultCollector();
        CollectorSink collectorSink = new CollectorSink(0, decodeResut);

        decoder.decode(data, 0, length, collectorSink);
        return new DecodedResponse(decodeResut.takeResult());
    }

    public static String concatFourParts(String a, Part b, String c, Part d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static int mapStatusToOrder(int state) {
        int r;
        switch (state) {
            case 0:
                r = 1;
                break;
            case 1:
                r = 2;
                break;
            case 2:
                r = 3;
                break;
            case 3:
                r = 4;
                break;
            case 4:
                r = 5;
                break;
            default:
                r = 0;
                break;
        }
        return r;
    }

    /**
     * Stores value under key, replacing any earlier value, and returns a new empty set with
     * initial capacity setSize; the set is not put into the map.
     */
    public static HashSet putAndCreateSet(HashMap map, String key, MapValue value, int setSize) {
        map.put(key, value);
        return new HashSet(setSize);
    }

    /**
     * Appends to the caller's builder, so the returned string includes anything it already held,
     * and the builder keeps the added text.
     */
    public static String appendStringAndChar(StringBuilder builder, String str, char ch) {
        builder.append(str);
        builder.append(ch);
        return builder.toString();
    }

    /**
     * Always passes 0 as the third argument of apply.
     */
    public static void forwardSpec(SpecSink sink, SpecValue value, int nested) {
        sink.apply(value, nested, 0);
    }

    /**
     * The state is first mapped by ProtoUtil.toStatusCode. Mapped 0 detaches the view from a
     * ViewGroup parent and does nothing without one; 1 makes it VISIBLE, 2 GONE and 3 INVISIBLE.
     * Any other value leaves the view untouched.
     */
    public static final void applyVisibilityState(View view, int state) {
        int stateOrdinal = ProtoUtil.toStatusCode(state);
        switch (stateOrdinal) {
            case 0:
                ViewParent parent = view.getParent();
                ViewGroup container = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (container != null) {
                    if (Log.isLoggable("FragmentManager", 2)) {
                        view.toString();
                        container.toString();
                    }
                    container.removeView(view);
                }
                break;
            case 1:
                if (Log.isLoggable("FragmentManager", 2)) {
                    view.toString();
                }
                view.setVisibility(0);
                break;
            case 2:
                if (Log.isLoggable("FragmentManager", 2)) {
                    view.toString();
                }
                view.setVisibility(8);
                break;
            case 3:
                if (Log.isLoggable("FragmentManager", 2)) {
                    view.toString();
                }
                view.setVisibility(4);
                break;
            default:
                return;
        }
    }

    /**
     * Only codes 1 to 5 have names; any other value executes throw null, which raises
     * NullPointerException.
     */
    public static String getWorkName(int which) {
        String s;
        switch (which) {
          case 1:
            s = "CustomIconUploadWork.OneTime";
            break;
          case 2:
            s = "UsageReportUploadWork.Weekly";
            break;
          case 3:
            s = "UsageReportUploadWork.OneTime";
            break;
          case 4:
            s = "NiagaraldUserDataRefreshWork.Periodically";
            break;
          case 5:
            s = "FirebaseTokenRefreshWork.OneTime";
            break;
          default:
            throw null;
        }
        return s;
    }

    /**
     * Returns the builder rather than a string, so callers can keep appending.
     */
    public static StringBuilder concatWithIntAndString(String prefix, int messageId, String suffix) {
        StringBuilder sb = new StringBuilder(prefix).append(messageId);
        sb.append(suffix);
        return sb;
    }

    /**
     * WRAP_CONTENT yields UNSPECIFIED. Otherwise the layout size minus padding is used when
     * positive, else the current size minus padding, else null. Example: layout 100 and padding 16
     * give FixedSize(84); layout -1 (MATCH_PARENT), current 300 and padding 20 give
     * FixedSize(280); with current 0 the result is null.
     */
    public static MathUtils computeSizeSpec(int sizeSpec, int parentSpec, int padding) {
        // -2 is WRAP_CONTENT
        MathUtils mathUtils = (sizeSpec != -2) ? null : SpecConstants.UNSPECIFIED;

        if (mathUtils != null) {
            return mathUtils;
        } else {
            MathUtils result = null;
            if (sizeSpec - padding > 0) {
                result = new FixedSize(sizeSpec - padding);
            } else if (parentSpec - padding > 0) {
                result = new FixedSize(parentSpec - padding);
            }
            return result;
        }
    }

    /**
     * All three terms are summed; multiplier is added to the offset of value, not multiplied.
     */
    public static int addWithOffset(int value, int constant, int multiplier) {
        return OffsetUtil.getOffset(value) + constant + multiplier;
    }

    /**
     * Joins tag and message with no separator before logging.
     */
    public static void logTagMessage(String tag, String message) {
        MathUtils.log(new StringBuilder(tag).append(message).toString());
    }

    /**
     * True only for codes 3, 4 and 6, which stateName calls SUCCEEDED, FAILED and CANCELLED.
     */
    public static final boolean isTerminalState(int state) {
        return state == 3 || state == 4 || state == 6;
    }

    /**
     * Codes 1 to 3 have names; any other code returns the string "null".
     */
    public static String getSectionName(int section) {
        String s;
        switch (section) {
            case 1:
                s = "HEADER";
                break;
            case 2:
                s = "CATEGORIES";
                break;
            case 3:
                s = "FOOTER";
                break;
            default:
                return "null";
        }
        return s;
    }
}
