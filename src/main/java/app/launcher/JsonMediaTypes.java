/*
 * Parses the JSON media type with a UTF-8 charset once, in a static initializer, so it can be
 * reused.
 */
package app.launcher;

import java.util.regex.Pattern;

public abstract class JsonMediaTypes {
    public static final okhttp3.MediaType jsonMediaType;

    static {
        jsonMediaType = okhttp3.MediaType.get("application/json; charset=utf-8");
    }
}
