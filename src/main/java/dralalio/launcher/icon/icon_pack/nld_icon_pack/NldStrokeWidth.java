/*
 * Stroke width options. Each is serialized as its number in text and mapped by getStrokeContext to
 * a theme style that wraps a given Context. The widths jump from 12 to 15, so the six constants
 * are not one contiguous range.
 */
package dralalio.launcher.icon.icon_pack.nld_icon_pack;

import android.content.Context;
import android.view.ContextThemeWrapper;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.launcher.ClockStyleSerializer;

import dralalio.launcher.R;

import kotlin.NoWhenBranchMatchedException;

public enum NldStrokeWidth implements ClockStyleSerializer {

    W10("10"),
    W11("11"),
    W12("12"),
    W15("15"),
    W16("16"),
    W17("17");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The width as text, for example "15" for W15; it has no display-name resource, unlike the
     * variant enums.
     */
    private final String serialized;

    private NldStrokeWidth(String serialized) {
        this.serialized = serialized;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public String getSerialized() {
        return serialized;
    }

    /**
     * Returns a new ContextThemeWrapper over the given context, so anything resolved through it
     * sees the matching NldIconPackStroke style layered on that context's theme, and the passed
     * context itself is left unchanged. For example, W16 yields a wrapper using
     * NldIconPackStroke16. A constant added without a case here reaches the default branch and
     * throws NoWhenBranchMatchedException.
     */
    public final Context getStrokeContext(Context context) {
        int themeRes;

        switch (this) {
            case W10:
                themeRes = R.style.NldIconPackStroke10;
                break;
            case W11:
                themeRes = R.style.NldIconPackStroke11;
                break;
            case W12:
                themeRes = R.style.NldIconPackStroke12;
                break;
            case W15:
                themeRes = R.style.NldIconPackStroke15;
                break;
            case W16:
                themeRes = R.style.NldIconPackStroke16;
                break;
            case W17:
                themeRes = R.style.NldIconPackStroke17;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return new ContextThemeWrapper(context, themeRes);
    }
}
