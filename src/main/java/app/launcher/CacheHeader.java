/*
 * Holds a fixed binary header of two ints and two longs and round-trips it through a file.
 * readFrom reads the fields in the order major, minor, created, modified, and writeTo writes them
 * in that same order. A header that is written and then read back therefore compares equal. The
 * layout is 24 bytes in the big-endian form DataOutputStream uses.
 */
package app.launcher;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CacheHeader {
    public final int major;
    public final int minor;
    public final long created;
    public final long modified;

	public CacheHeader(int major, int minor, long created, long modified) {
		this.major = major;
		this.minor = minor;
		this.created = created;
		this.modified = modified;
	}

	/**
	 * Reads only the first 24 bytes and ignores any bytes after them. A shorter file makes
	 * DataInputStream throw EOFException, and try-with-resources closes the stream on both paths.
	 */
	public static CacheHeader readFrom(File file) throws IOException {
		try (DataInputStream inputStream = new DataInputStream(new FileInputStream(file))) {
			int major = inputStream.readInt();
			int minor = inputStream.readInt();
			long created = inputStream.readLong();
			long modified = inputStream.readLong();

			return new CacheHeader(major, minor, created, modified);
		}
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || !(o instanceof CacheHeader)) return false;

		CacheHeader header = (CacheHeader) o;
		// All four fields take part, so headers that differ only in the modified time are unequal.
		return minor == header.minor
			   && created == header.created
			   && major == header.major
			   && modified == header.modified;
	}

	@Override
	public final int hashCode() {
		return Objects.hash(minor, created, major, modified);
	}

	public final void writeTo(File file) throws IOException {
		// Removes any existing file and ignores the boolean result; FileOutputStream then creates
		// the file anew with the 24-byte layout.
		file.delete();

		try (DataOutputStream outputStream = new DataOutputStream(new FileOutputStream(file))) {
			outputStream.writeInt(major);
			outputStream.writeInt(minor);
			outputStream.writeLong(created);
			outputStream.writeLong(modified);
		}
	}
}
