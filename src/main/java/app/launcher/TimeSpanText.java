/*
 * Builds a short " • "-prefixed text for the first of a list of dated items, as seen at a given
 * time, and appends " +N" when more items follow. The constructor keeps the first item and
 * prepares a date label formatter for its start. formatAt picks a time range, a single start or
 * end time, or that label. Equality and hashing use dayKind, the first item, the label formatter
 * and the extra count, but not the context or the time formatter.
 */
package app.launcher;

import android.content.Context;

import java.util.Calendar;
import java.util.List;

import np.NPFog;

public final class TimeSpanText {
    public final Context context;
    public final TimeFormatter timeFormatter;
    public final DateLabelFormatter labelFormatter;
    public final LayoutState first;
    public final long dayKind;
    public final int extraCount;

    public TimeSpanText(Context context, TimeFormatter labelResolver, List dateItems, long dayKind) {
        this.context = context;
        this.timeFormatter = labelResolver;
        this.dayKind = dayKind;
        LayoutState first = (LayoutState) CollectionUtils.first(dateItems);
        this.first = first;
        this.labelFormatter = new DateLabelFormatter(context, first.start, first.allDay, true);
        // Counts the items after the first. A three-item list gives 2, rendered as " +2".
        this.extraCount = dateItems.size() - 1;
        if (dateItems.isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final String formatAt(long now) {
        StringBuilder sb = new StringBuilder(" \u2022 ");
        // Time text is used only for an item that is not all-day and has already started. All-day
        // or future items show the date label.
        if (!first.allDay && now > first.start) {
            long start = first.start;
            long end = first.end;
            if (first.spanDays == 0) {
                // timeFormatter must be a Launcher (the clock) on this path, or the cast throws.
                sb.append(((Launcher) timeFormatter).formatTime(start));
                // 8211 is the en dash (U+2013) placed between start and end times.
                sb.append((char) 8211);
                sb.append(((Launcher) timeFormatter).formatTime(end));
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(now);
                int dayCode = MathUtils.getDayCode(calendar);
                // For an item spanning days, the start day shows the start time, the end day
                // passes the end time into a string resource, and any day in between falls back to
                // the date label.
                if (dayCode == first.startDay) {
                    sb.append(((Launcher) timeFormatter).formatTime(start));
                } else if (dayCode == first.endDay) {
                    Object[] formatArgs = new Object[] {((Launcher) timeFormatter).formatTime(end)};
                    String formatted = this.context.getString(NPFog.d(2124030012), formatArgs);
                    sb.append(formatted);
                } else {
                    sb.append(labelFormatter.getLabel());
                }
            }
        } else {
            sb.append(labelFormatter.getLabel());
        }
        // Nothing is appended for a single-item list, since extraCount is then 0.
        if (extraCount > 0) {
            sb.append(' ');
            sb.append('+');
            sb.append(extraCount);
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeSpanText)) {
            return false;
        }
        TimeSpanText that = (TimeSpanText) other;
        if (dayKind != that.dayKind) {
            return false;
        }
        if (!ObjectUtils.equals(first, that.first)) {
            return false;
        }
        if (!ObjectUtils.equals(labelFormatter, that.labelFormatter)) {
            return false;
        }
        return extraCount == that.extraCount;
    }

    // Folds the long into an int before combining the remaining fields.
    @Override public final int hashCode() {
        // XORs the high 32 bits into the low 32 bits, so both halves of dayKind affect the hash.
        int hashed = (int) (dayKind ^ (dayKind >>> 32));
        hashed = 31 * hashed + first.hashCode();
        hashed = 31 * hashed + labelFormatter.hashCode();
        return 31 * hashed + extraCount;
    }
}
