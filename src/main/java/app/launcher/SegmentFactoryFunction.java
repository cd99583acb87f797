/*
 * Wraps the semaphore segment constructor as a two-argument function reference. Given a segment
 * index and the previous segment, it builds a new semaphore segment linked to that previous one.
 * One shared instance serves all callers.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

public final class SegmentFactoryFunction extends FunctionReferenceBase implements Function2 {
    public static final SegmentFactoryFunction INSTANCE = new SegmentFactoryFunction(2, kotlinx.coroutines.sync.SemaphoreKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentFactoryFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object index, Object segment) {
        // The index arrives boxed as any Number and is narrowed to a long before the segment is
        // built. The segment is built with 0 as its third constructor argument.
        long longValue = ((Number) index).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) segment;
        int i2 = kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
        return new SemaphoreSegment(longValue, previous, 0);
    }
}
