package app.launcher;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Row ids for the lists (LaunchCallback.itemId). A row made for an item gets an id from the
 * item's key and its position (section), so the same item keeps its row across list updates;
 * other rows take fresh ids from one counter, which starts above every key-made id (those fit in
 * 40 bits), so the two never meet. The counter's other names are the ones its callers use.
 */
public final class OptionIdGenerator {
    public static final AtomicLong counter = new AtomicLong(1L << 40);
    public static final AtomicLong ID_COUNTER = counter;
    public static final AtomicLong instanceCounter = counter;
    public static final AtomicLong nextId = counter;
    public static final AtomicLong NEXT_ID = counter;

    private OptionIdGenerator() {
    }

    /** The id of the row for the item with this key (the key's 32 bits, unsigned). */
    public static long nextId(InstanceIdentifier key) {
        return key.toKey() & 0xffffffffL;
    }

    /** The id of the row for the item at a position (0..255) of a list. */
    public static long generate(AppInfo item, int position) {
        return ((long) position << 32) | nextId(item.key);
    }

    public static long idFor(AppInfo item, int position) {
        return generate(item, position);
    }
}
