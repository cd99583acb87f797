/*
 * Holds a zero flag constant; static setup compiles a ${...} placeholder regex.
 */
package app.launcher;

import java.util.regex.Pattern;

public abstract class PlaceholderPatterns {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
