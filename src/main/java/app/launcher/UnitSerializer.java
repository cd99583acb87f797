/*
 * Serializer from kotlinx.serialization for kotlin.Unit that delegates encoding, decoding and the
 * descriptor to an ObjectSerializer named kotlin.Unit.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.Unit;

public final class UnitSerializer implements KSerializer {
    public static final UnitSerializer INSTANCE = new UnitSerializer();
    public final ObjectSerializer delegate = new ObjectSerializer("kotlin.Unit", Unit.INSTANCE);

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Casting first means that serializing any value other than Unit throws
        // ClassCastException.
        Unit value = (Unit) obj;
        this.delegate.serialize(encoder, value);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        this.delegate.deserialize(decoder);
        // Whatever the delegate returns, the shared Unit instance is returned.
        return Unit.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }
}
