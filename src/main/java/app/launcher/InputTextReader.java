package app.launcher;

import android.content.res.TypedArray;

/**
 * AndroidX core's TypedArray check (TypedArrayKt's getColorOrThrow and kin call it; the library
 * keeps it private): an attribute that the array does not hold is refused.
 */
public final class InputTextReader {
    private InputTextReader() {
    }

    public static void checkAttribute(TypedArray typedArray, int index) {
        if (!typedArray.hasValue(index)) {
            throw new IllegalArgumentException("Attribute not defined in set.");
        }
    }
}
