/*
 * A two-argument function object whose behavior is picked by kind: kind 1 applies a
 * nullable-but-required rule to one element of a serial descriptor, and every other kind applies
 * the ValueTransform receiver to a Context.
 */
package app.launcher;

import android.content.Context;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.internal.JsonElementMarker;

public final class ContinuationInvoker extends FunctionReferenceBase implements Function2 {
    public final int kind;

    public ContinuationInvoker(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.kind = i3;
    }

    @Override // app.launcher.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        boolean z = true;
        // Every kind except 1 ignores obj2 and casts obj to Context.
        switch (this.kind) {
            case 0:
                return ((ValueTransform) this.receiver).transform((Context) obj);
            case 1:
                SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
                int intValue = ((Number) obj2).intValue();
                JsonElementMarker tracker = (JsonElementMarker) this.receiver;
                tracker.getClass();
                // z stays true only when the element at intValue is not optional and its
                // descriptor is nullable; for example, a required nullable element gives true,
                // while any optional element gives false.
                if (serialDescriptor.isElementOptional(intValue) || !serialDescriptor.getElementDescriptor(intValue).isNullable()) {
                    z = false;
                }
                // Copy of JsonElementMarker.readIfAbsent (nothing builds kind 1); the library keeps
                // the flag in a private field, so here it is only returned.
                return Boolean.valueOf(z);
            default:
                return ((ValueTransform) this.receiver).transform((Context) obj);
        }
    }
}
