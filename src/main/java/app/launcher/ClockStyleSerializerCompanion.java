package app.launcher;

import kotlinx.serialization.SerializationException;

/** Looks up ClockStyleSerializer constants by their stored form. */
public final class ClockStyleSerializerCompanion {
    /** The constant whose stored form equals serialized; an unknown form throws. */
    public <T extends ClockStyleSerializer> T fromSerialized(T[] values, Object serialized) {
        for (T value : values) {
            if (ObjectUtils.areEqual(value.getSerialized(), serialized)) {
                return value;
            }
        }
        throw new SerializationException("Invalid serialized form: " + serialized);
    }
}
