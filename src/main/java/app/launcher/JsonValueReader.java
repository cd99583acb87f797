/*
 * Reads the next value from an Android JsonReader into an object.
 */
package app.launcher;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonValueReader {
    Object read(JsonReader jsonReader) throws IOException;
}
