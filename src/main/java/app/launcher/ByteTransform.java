/*
 * Contract for turning a slice of a byte array, given by offset and length, into a byte array
 * result.
 */
package app.launcher;

public interface ByteTransform {
    byte[] transformBytes(byte[] data, int offset, int length);
}
