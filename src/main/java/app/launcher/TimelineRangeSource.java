/*
 * Describes a run of numbered pages over a timeline and builds a Page for a given index by passing
 * the key, offset, index and a time to a formatter. The count comes from the first source
 * available: an explicit per-item offset list, an inclusive last index, or the total duration
 * divided into fixed steps. Per-page times come from the same list when it exists, or else from
 * the index distance multiplied by the fixed step.
 */
package app.launcher;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

public final class TimelineRangeSource extends PagedSource {
    public final TimeFormatter timeFormatter;
    public final TimeFormatter pageFormatter;
    public final long lastIndex;

    public TimelineRangeSource(Page initialPage, long firstIndex, long total, long duration, long lastIndex, long size, List<ItemOffset> list, long offsetTime, TimeFormatter timeFormatter, TimeFormatter pageFormatter, long depthTime, long baseTime) {
        super(initialPage, firstIndex, total, duration, size, list, offsetTime, depthTime, baseTime);
        this.timeFormatter = timeFormatter;
        this.pageFormatter = pageFormatter;
        this.lastIndex = lastIndex;
    }

    @Override // app.launcher.PagedSource
    public final long getCount(long totalDurationUs) {
        List<ItemOffset> items = this.items;
        if (items != null) {
            return items.size();
        }
        long length = this.lastIndex;
        if (length != -1) {
            return (length - this.firstIndex) + 1;
        }
        // -9223372036854775807L marks an unknown duration
        if (totalDurationUs == -9223372036854775807L) {
            return -1;
        }
        // Ceiling division in BigInteger avoids long overflow in the product. For example,
        // totalDurationUs 10_500_000, timeScale 1000 and stepUs 2000 give 10.5e9 / 2e9 = 5.25,
        // which rounds up to 6.
        BigInteger numerator = (BigInteger.valueOf(totalDurationUs).multiply(BigInteger.valueOf(this.timeScale)));
        BigInteger denominator = BigInteger.valueOf(this.stepUs).multiply(BigInteger.valueOf(1000000));
        RoundingMode roundingMode = RoundingMode.CEILING;
        int i = TimeConstants.DEFAULT_SCALE;
        return new BigDecimal(numerator).divide(new BigDecimal(denominator), 0, roundingMode).toBigIntegerExact().longValue();
    }

    @Override // app.launcher.PagedSource
    public final Page getFirstPage(LoadParams loadParams) {
        TimeFormatter timeFormatter = this.timeFormatter;
        if (timeFormatter != null) {
            return new Page(0L, -1L, timeFormatter.format(loadParams.keyed.key, 0L, loadParams.keyed.offset, 0L));
        }
        return this.firstPage;
    }

    @Override // app.launcher.PagedSource
    public final Page getPage(long index, LoadParams loadParams) {
        long duration;
        long first = this.firstIndex;
        List<ItemOffset> list = this.items;
        if (list != null) {
            duration = list.get((int) (index - first)).offset;
        } else {
            duration = (index - first) * this.stepUs;
        }
        return new Page(0L, -1L, this.pageFormatter.format(loadParams.keyed.key, index, loadParams.keyed.offset, duration));
    }
}
