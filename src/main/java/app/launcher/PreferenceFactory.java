/*
 * Builds PreferenceRow objects from a Context and an ItemComponents source. The static create
 * method fills omitted arguments from a bitmask before calling the row constructor.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import android.content.Context;

public final class PreferenceFactory {
    public final Context context;
    public final ItemComponents dataSource;

    public PreferenceFactory(Context context, ItemComponents dataSource) {
        this.context = context;
        this.dataSource = dataSource;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public static PreferenceRow create(PreferenceFactory preferenceFactory, int textRes, String text, int valueRes, Function2 suspendFunction, QuadFunction quadFunction, int defaultsMask) {
        // Bit 4 is never tested, so valueRes is always used as passed. With mask 8 and valueRes 0,
        // the supplier becomes a DefaultValue; with a non-zero valueRes it becomes a ResourceValue
        // for that id.
        if ((defaultsMask & 1) != 0) {
            textRes = 0;
        }
        if ((defaultsMask & 2) != 0) {
            // This runs after bit 1, so with both bits set it looks up the string for resource id
            // 0.
            text = preferenceFactory.context.getString(textRes);
        }
        if ((defaultsMask & 8) != 0) {
            suspendFunction = valueRes != 0 ? new ResourceValue(valueRes, null) : new DefaultValue(2, 1, null);
        }
        if ((defaultsMask & 16) != 0) {
            quadFunction = null;
        }
        // The remaining constructor arguments are fixed at 0, false, null and 256 for every row
        // made here.
        return new PreferenceRow(preferenceFactory.dataSource, textRes, text, valueRes, suspendFunction, quadFunction, 0, false, null, 256);
    }
}
