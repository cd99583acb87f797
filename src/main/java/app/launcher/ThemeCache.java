package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** The latest theme items (ThemeTaskLambda kind 23) and whether they changed since the last apply. */
public final class ThemeCache {
    public volatile List items = new ArrayList();
    public volatile boolean dirty;

    /** The items of a source as a list of their own. */
    public static List collect(Iterable source) {
        ArrayList out = new ArrayList();
        for (Object item : source) {
            out.add(item);
        }
        return out;
    }
}
