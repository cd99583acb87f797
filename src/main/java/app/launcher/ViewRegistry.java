package app.launcher;

import java.util.WeakHashMap;

/**
 * Stands for androidx ViewCompat's private view-animator map, which the shrinker read to make sure
 * ViewCompat was initialised before its helpers ran. The library keeps that field private, so
 * callers read this empty map instead; nothing is ever put into it.
 */
public final class ViewRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewRegistry() {
    }
}
