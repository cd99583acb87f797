/*
 * Turns date and time values, or text read by a list of formatters, into an Instant. convert
 * dispatches on the runtime type and wraps the result in an EvalValue. Types that already fix a
 * point in time convert directly, while LocalDate and LocalDateTime take their zone from the given
 * TimeZoneProvider. parse tries the formatters in order through parseInstant, which supplies the
 * given zone, and a start-of-day time, when the text lacks them.
 */
package app.launcher;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** Converts date and time values to {@link Instant}, using the provider's zone for zone-less values. */
public class InstantConverter implements DateConverter {
    /**
     * A DateTimeException thrown anywhere in here reaches parse, which treats it as this formatter
     * failing.
     */
    private Instant parseInstant(String text, ZoneId zone, DateTimeFormatter formatter) {
        TemporalAccessor accessor = ApiCompat.parse(formatter, text);
        // No zone in the parsed text: combine its date and time (or start of day) with the given zone.
        if (ApiCompat.asZoneId(ApiCompat.query(accessor, ApiCompat.zoneQuery())) == null) {
            LocalDate date = ApiCompat.asLocalDate(ApiCompat.query(accessor, ApiCompat.localDateQuery()));
            LocalTime time = ApiCompat.asLocalTime(ApiCompat.query(accessor, ApiCompat.localTimeQuery()));
            accessor = ApiCompat.zonedDateTimeOf(date,
                    time == null
                    ? ApiCompat.toLocalTime(ApiCompat.atStartOfDay(date))
                    : time, zone);
        }
        return ApiCompat.instantFrom(accessor);
    }

    /** Tries each formatter in turn; returns null when none of them can parse the text. */
    public Instant parse(String text, ZoneId zone, List<DateTimeFormatter> formatters) {
        // The first formatter that succeeds wins, so earlier entries take priority when several
        // could match, and an empty list returns null at once.
        for (DateTimeFormatter formatter : formatters) {
            try {
                // Only DateTimeException is swallowed, and any other exception from a formatter
                // propagates to the caller.
                return parseInstant(text, zone, formatter);
            } catch (DateTimeException e) {}
        }
        return null;
    }

    @Override
    public final IllegalArgumentException unsupportedType(Object v) {
        // Returns the exception rather than throwing it, so callers write the throw themselves, as
        // convert does for unrecognised types.
        return ConverterErrors.unsupportedType(this, v);
    }

    @Override
    public EvalValue convert(Object v, TimeZoneProvider tz) {
        Instant instant;
        if (v instanceof Instant) {
            instant = (Instant) v;
        } else if (v instanceof ZonedDateTime) {
            instant = ((ZonedDateTime) v).toInstant();
        } else if (v instanceof OffsetDateTime) {
            instant = ((OffsetDateTime) v).toInstant();
        } else if (v instanceof LocalDate) {
            // Uses midnight of the date in the provider's zone: with a zone of UTC+2, 00:00 local
            // becomes 22:00 UTC on the day before.
            instant = ((LocalDate) v).atStartOfDay().atZone(tz.getZoneId()).toInstant();
        } else if (v instanceof LocalDateTime) {
            // At a zone transition gap or overlap, atZone resolves the offset by ZonedDateTime's
            // standard rules, so the local time may be shifted.
            instant = ((LocalDateTime) v).atZone(tz.getZoneId()).toInstant();
        } else if (v instanceof Date) {
            instant = ((Date) v).toInstant();
        } else if (v instanceof Calendar) {
            instant = ((Calendar) v).toInstant();
        } else {
            // Anything else, including null, which matches no instanceof test, ends here.
            throw ConverterErrors.unsupportedType(this, v);
        }
        return EvalValue.of(instant);
    }

    @Override
    public boolean canConvert(Object v) {
        // Date and Calendar are tested with instanceof, and the java.time kinds through ApiCompat
        // checks; convert branches on the same seven kinds.
        return ApiCompat.isInstant(v)
                || ApiCompat.isZonedDateTime(v)
                || ApiCompat.isOffsetDateTime(v)
                || ApiCompat.isLocalDate(v)
                || ApiCompat.isLocalDateTime(v)
                || v instanceof Date
                || v instanceof Calendar;
    }
}
