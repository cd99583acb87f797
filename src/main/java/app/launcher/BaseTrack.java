/*
 * Base for a track that holds a non-empty list of entries, optional attachments, a handle built
 * from a ScheduleConfig, and a duration in microseconds. Subclasses supply resolveHandle,
 * resolveSource and label.
 */
package app.launcher;

import androidx.media3.common.util.Assertions;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseTrack {
    public final OffsetKeyed kind;
    public final DefaultsHolder entries;
    public final TrackHandle handle;
    public final List attachments;
    public final long durationMicros;

    public BaseTrack(OffsetKeyed kind, List entries, ScheduleConfig scheduleConfig, ArrayList attachments) {
        // Throws IllegalArgumentException when entries is empty, before any field is set.
        Assertions.checkArgument(!entries.isEmpty());
        this.kind = kind;
        this.entries = DefaultsHolder.of(entries);
        // Null attachments become an empty list; otherwise callers get a read-only view.
        this.attachments = attachments == null ? Collections.emptyList() : Collections.unmodifiableList(attachments);
        this.handle = scheduleConfig.newHandle(this);
        int sdk = AndroidVersion.sdkInt;
        this.durationMicros = AndroidVersion.divideRounded(scheduleConfig.numerator, 1000000L, scheduleConfig.denominator, RoundingMode.FLOOR);
    }

    public abstract TrackHandle resolveHandle();

    public abstract TrackSource resolveSource();

    public abstract String label();
}
