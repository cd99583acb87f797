/*
 * Keeps a UTF-8 charset and a shared empty byte array, and folds a 64-bit value into an int hash.
 */
package app.launcher;

import com.google.android.gms.internal.measurement.zzjs;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class LongHash {
	public static final Charset UTF_8;
	public static final byte[] EMPTY_BYTES;

	static {
		Charset.forName("US-ASCII");
		UTF_8 = Charset.forName("UTF-8");
		Charset.forName("ISO-8859-1");
		byte[] bArr = new byte[0];
		EMPTY_BYTES = bArr;
		ByteBuffer.wrap(bArr);
		byte[] bArr2 = EMPTY_BYTES;
		int length = bArr2.length;
		// bounds check of the empty buffer
		if (length >= 0) {
			int length2 = bArr2.length - 0;
			if (length2 >= 0) {
				if (length2 > Integer.MAX_VALUE) {
					try {
						throw zzjs.oXxSZjxMQqyvKgWZgQQW();
					} catch (zzjs error) {
						throw new IllegalArgumentException(error);
					}
				}
			} else {
				try {
					throw zzjs.D87hdkFI8f();
				} catch (zzjs error) {
					throw new IllegalArgumentException(error);
				}
			}
		} else {
			try {
				throw zzjs.thywUmmMjMJE3tLGOkYNaUakU();
			} catch (zzjs error2) {
				throw new IllegalArgumentException(error2);
			}
		}
	}

	public static int hashLong(long j) {
		// XORs the high 32 bits into the low ones, then truncates. For example, 0x100000001L gives
		// 1 ^ 1 = 0, and -1L also gives 0.
		return (int) (j ^ (j >>> 32));
	}
}
