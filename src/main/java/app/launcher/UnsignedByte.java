/*
 * Byte wrapper that orders and prints its value as unsigned, 0 to 255. equals compares the raw
 * bytes and hashCode uses the signed value, so equal objects hash equally.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte b) {
        this.value = b;
    }

    @Override
    public final int compareTo(Object obj) {
        // Masking with 255 makes (byte)-1 compare as 255, which is above (byte)1.
        int b2 = ((UnsignedByte)obj).value & 255;
        int b = value & 255;
        return Intrinsics.compare(b, b2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof UnsignedByte) {
            if (this.value == ((UnsignedByte)obj).value) 
            return true;
            
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value;
    }

    @Override
    public final String toString() {
        // Example: (byte)-128 prints 128.
        return String.valueOf(value & 255);
    }
}
