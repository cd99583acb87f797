package app.launcher;

import java.util.LinkedHashSet;

/**
 * Hands on to java.util.LinkedHashSet (the set of package keys ShortcutCallback builds).
 */
public final class KeySet extends LinkedHashSet<Object> {
}
