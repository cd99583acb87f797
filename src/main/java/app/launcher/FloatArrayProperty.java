/*
 * Applies a float to a view by converting it, placing it in slot 0 of the reusable values array
 * and passing that array on.
 */
package app.launcher;

import android.view.View;

public final class FloatArrayProperty extends FloatPropertyBase {
    public float[] values;

    @Override
    public final void applyValue(View view, float f) {
        float f2 = this.toPropertyValue(f);
        float[] fArray = this.values;
        // values must be non-null with at least one slot; slots after 0 keep their earlier
        // contents.
        fArray[0] = f2;
        ServiceLocator.applyFloatValues(null, view, fArray);
    }
}
