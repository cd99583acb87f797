/*
 * Collects bytes in a growable array whose first size bytes are valid; getValue returns a trimmed
 * copy wrapped in a ByteString.
 */
package app.launcher;

import java.util.Arrays;

public final class ByteArrayBuffer extends IndexCounter {
    public byte[] buffer;
    public int size;

    @Override
    public final int getIndex() {
        return this.size;
    }

    @Override
    public final Object getValue() {
        byte[] bytes = Arrays.copyOf(this.buffer, this.size);
        return new ByteString(bytes);
    }

    // Grows the buffer to at least the given capacity, at least doubling it.
    @Override
    public final void setIndex(int i) {
        byte[] bArr = this.buffer;
        if (bArr.length < i) {
            // Example: length 8 asked for 10 grows to 16, but asked for 40 grows to 40.
            int length = bArr.length * 2;
            bArr = Arrays.copyOf(bArr, i < length ? length : i);
        }
        this.buffer = bArr;
    }
}
