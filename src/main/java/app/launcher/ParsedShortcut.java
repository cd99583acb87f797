package app.launcher;

import java.util.List;
import java.util.regex.Pattern;

/**
 * A "/" shortcut command typed in the search bar, as ShortcutParser.parse resolves it: the matched
 * target and the dot-separated parts after the first one.
 */
public final class ParsedShortcut {
    public static final Companion Companion = new Companion();

    public final ShareTarget target;
    public final List<String> path;

    public ParsedShortcut(ShareTarget target, List<String> path) {
        this.target = target;
        this.path = path;
    }

    public static final class Companion {
        /** Whitespace, dropped from the lowercased query before it is split into parts. */
        public final Pattern pattern = Pattern.compile("\\s+");
    }
}
