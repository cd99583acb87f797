/*
 * Exposes a byte array through ByteSequence, limited to the first length bytes, which the
 * constructor checks against the array size.
 */
package app.launcher;

public final class SizedByteArray extends ByteSequence {
    public final int length;

    /**
     * checkBounds rejects a length beyond data.length, so every index below length is a valid
     * array index.
     */
    public SizedByteArray(int length, byte[] data) {
        super(data);
        ByteSequence.checkBounds(0, length, data.length);
        this.length = length;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final byte byteAt(int i) {
        // With length 5, i = 5 gives 5 - 6 = -1, which is negative and throws the "Index > length"
        // error; i = 4 gives 0 | 4 = 4 and reads the byte.
        int length = this.length;
        // Negative when i < 0 or i >= length
        if (((length - (i + 1)) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(TextFormat.concatWithInt("Index < 0: ", i));
            }
            throw new ArrayIndexOutOfBoundsException(StringResolver.formatIndexError(i, length, "Index > length: ", ", "));
        }
        return this.bytes[i];
    }

    @Override
    public final byte byteAtUnchecked(int i) {
        return this.bytes[i];
    }
}
