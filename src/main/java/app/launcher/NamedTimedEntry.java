/*
 * Base entry holding an immutable string key and a long duration, passing the constructor marker
 * up to BaseEntry.
 */
package app.launcher;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NamedTimedEntry extends BaseEntry {
    public final String key;
    public final long duration;

    public NamedTimedEntry(String str, long j, DefaultConstructorMarker entryContext) {
        super(entryContext);
        this.key = str;
        this.duration = j;
    }
}
