package launcher;

/**
 * kotlinx.coroutines' marker of a closed segment list (ConcurrentLinkedListKt.CLOSED, private to
 * the library; its synthetic accessor is not visible to Java sources), read once by reflection.
 */
public final class SegmentMarkers {
    public static final Object CLOSED;

    static {
        try {
            java.lang.reflect.Field field = kotlinx.coroutines.internal.ConcurrentLinkedListKt.class.getDeclaredField("CLOSED");
            field.setAccessible(true);
            CLOSED = field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private SegmentMarkers() {
    }
}
