/*
 * Lists field kinds: numeric, boolean, string, byte-string, enum and message. Each constant passes
 * a zero-like default to the constructor, null for ENUM and MESSAGE.
 */
package app.launcher;

import java.io.Serializable;

public enum FieldType {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0)),
    BOOLEAN(Boolean.valueOf(false)),
    STRING(""),
    BYTE_STRING(ByteStringHolder.EMPTY),
    ENUM(null),
    MESSAGE(null);

    public Object value;

    FieldType(Serializable obj) {
    }

}
