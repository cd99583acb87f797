/*
 * Immutable description of a media stream: timing values, a manifest, metadata, a source URI and
 * an ordered list of ItemGroup segments. A segment's duration is derived from the createdAt start
 * times of neighbouring segments. The last segment runs to totalDuration, and the millisecond
 * getter converts the microsecond result.
 */
package app.launcher;

import android.net.Uri;

import androidx.media3.common.util.Util;
import java.util.ArrayList;
import java.util.List;

public final class StreamTimeline {
    public final long startTime;
    public final long totalDuration;
    public final long initialTime;
    public final boolean isSeekable;
    public final long defaultPositionUs;
    public final long liveOffset;
    public final long firstPeriodStart;
    public final long lastPosition;
    public final Manifest manifest;
    public final CanvasHolder metadata;
    public final Uri uri;
    public final ResultBuilder sourceInfo;
    public final List segments;

    public StreamTimeline(long startTime, long totalDuration, long initialTime, boolean isSeekable, long defaultPositionUs, long liveOffset, long firstPeriodStart, long lastPosition, Manifest manifest, CanvasHolder metadata, ResultBuilder sourceInfo, Uri uri, ArrayList segments) {
        this.startTime = startTime;
        this.totalDuration = totalDuration;
        this.initialTime = initialTime;
        this.isSeekable = isSeekable;
        this.defaultPositionUs = defaultPositionUs;
        this.liveOffset = liveOffset;
        this.firstPeriodStart = firstPeriodStart;
        this.lastPosition = lastPosition;
        this.manifest = manifest;
        this.metadata = metadata;
        this.uri = uri;
        this.sourceInfo = sourceInfo;
        this.segments = segments;
    }

    /**
     * Unchecked cast of the stored element; an index outside 0 to size minus 1 throws
     * IndexOutOfBoundsException.
     */
    public final ItemGroup getSegment(int index) {
        return (ItemGroup) this.segments.get(index);
    }

    /**
     * Result is in microseconds and is positive only when the later start time is larger. Example:
     * createdAt values of 0 and 4000000 with totalDuration 10000000 give 4000000 for the first
     * segment and 6000000 for the last.
     */
    public final long getSegmentDurationUs(int index) {
        long start;
        List segments = this.segments;
        // The last segment runs to the end of the total duration, if that is known.
        if (index == segments.size() - 1) {
            long j = this.totalDuration;
            // Long.MIN_VALUE + 1 is media3's unset-time value; an unknown total duration makes the
            // last segment's length unknown too, instead of producing a huge negative number.
            if (j == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            start = j - ((ItemGroup) segments.get(index)).createdAt;
        } else {
            start = ((ItemGroup) segments.get(index + 1)).createdAt - ((ItemGroup) segments.get(index)).createdAt;
        }
        return start;
    }

    public final long getSegmentDurationMs(int index) {
        // usToMs passes the unset value through unchanged and otherwise divides by 1000, so
        // 6000000 becomes 6000.
        return Util.usToMs(getSegmentDurationUs(index));
    }
}
