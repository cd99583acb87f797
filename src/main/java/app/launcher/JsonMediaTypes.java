package app.launcher;

import java.util.regex.Pattern;

/**
 * Holds the parsed JSON media type with UTF-8 charset for request bodies.
 */
public abstract class JsonMediaTypes {
    public static final MediaType jsonMediaType;

    static {
        Pattern pattern = MediaType.pattern;
        jsonMediaType = TextFormatter.parse("application/json; charset=utf-8");
    }
}
