/*
 * Codec contract over byte ranges: encoding reports through a callback, decoding returns a result
 * object.
 */
package app.launcher;

public interface ByteCodec {

    void encode(
        byte[] data,
        int off,
        int len,
        EncodeCallback callback
    );

    DecodeResult decode(
        byte[] data,
        int off,
        int length
    );

    void flush();
}
