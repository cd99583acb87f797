/*
 * Static one-line forwarders to java.time, notification-channel, LauncherApps, Canvas,
 * SurfaceHolder and Color calls, with no shared state. The temporal helpers chain together:
 * parseWith yields a TemporalAccessor, queryTemporal with localDateQuery, localTimeQuery or
 * zoneQuery pulls out one part as a plain Object, the cast helpers restore its type, and
 * zonedDateTimeOf rebuilds a full value. The notification-channel, shortcut-config,
 * lockHardwareCanvas, clipOutRect and Color.toArgb calls exist only from Android API level 26.
 */
package app.launcher;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.IntentSender;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.UserHandle;
import android.view.SurfaceHolder;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQueries;
import java.time.temporal.TemporalQuery;
import java.util.List;

public abstract class ApiCompat
{
    /**
     * Querying with this returns null when the accessor holds no time of day, for example a value
     * parsed from a date-only pattern.
     */
    public static TemporalQuery localTimeQuery() { return TemporalQueries.localTime(); }

    public static NotificationChannel createFallbackChannel(String name)
    {
        // The fixed id must match the one read in getFallbackChannel. Building the object does not
        // register the channel with the system.
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static LocalDateTime toStartOfDay(LocalDate localDate) { return localDate.atStartOfDay(); }

    public static TemporalQuery zoneQuery() { return TemporalQueries.zone(); }

    /**
     * Throws DateTimeException when the accessor cannot fix an instant, for example a
     * LocalDateTime, which has no offset or zone.
     */
    public static Instant toInstant(TemporalAccessor temporalAccessor) { return Instant.from(temporalAccessor); }

    public static boolean isLocalDateTime(Object obj) { return obj instanceof LocalDateTime; }

    public static boolean isInstant(Object obj) { return obj instanceof Instant; }

    public static ZoneOffset utcOffset() { return ZoneOffset.UTC; }

    /**
     * Throws DateTimeParseException when the text does not match the formatter's pattern.
     */
    public static TemporalAccessor parseWith(DateTimeFormatter dateTimeFormatter, CharSequence charSequence)
    {
        return dateTimeFormatter.parse(charSequence);
    }

    public static boolean isZonedDateTime(Object obj) { return obj instanceof ZonedDateTime; }

    /**
     * The raw TemporalQuery makes the result a plain Object, so callers pass it through
     * castLocalDate, castLocalTime or castZoneId.
     */
    public static Object queryTemporal(TemporalAccessor temporalAccessor, TemporalQuery query)
    {
        return temporalAccessor.query(query);
    }

    /**
     * A null argument passes through as null. Any other type throws ClassCastException.
     */
    public static LocalTime castLocalTime(Object obj) { return (LocalTime) obj; }

    public static LocalDate castLocalDate(Object obj) { return (LocalDate) obj; }

    public static int toArgb(Color color) { return color.toArgb(); }

    public static ZonedDateTime zonedDateTimeAt(Instant instant, ZoneOffset zoneOffset)
    {
        return ZonedDateTime.ofInstant(instant, zoneOffset);
    }

    /**
     * For example, 0 gives 1970-01-01T00:00:00Z and negative values fall before that instant.
     */
    public static Instant instantFromMillis(long millis) { return Instant.ofEpochMilli(millis); }

    public static DateTimeFormatter formatterForPattern(String pattern) { return DateTimeFormatter.ofPattern(pattern); }

    public static boolean isOffsetDateTime(Object obj) { return obj instanceof OffsetDateTime; }

    public static boolean isLocalDate(Object obj) { return obj instanceof LocalDate; }

    /**
     * A local time inside a daylight-saving gap is moved forward by the gap's length, so the
     * result can differ from the time passed in.
     */
    public static ZonedDateTime zonedDateTimeOf(LocalDate localDate, LocalTime localTime, ZoneId zoneId)
    {
        return ZonedDateTime.of(localDate, localTime, zoneId);
    }

    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager)
    {
        // Returns null until a channel with this id has been created.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static IntentSender shortcutConfigIntent(LauncherApps launcherApps, LauncherActivityInfo launcherActivityInfo)
    {
        return launcherApps.getShortcutConfigActivityIntent(launcherActivityInfo);
    }

    public static LocalTime toLocalTime(LocalDateTime localDateTime) { return localDateTime.toLocalTime(); }

    public static DateTimeFormatter castFormatter(Object obj) { return (DateTimeFormatter) obj; }

    public static NotificationChannel getChannel(NotificationManager notificationManager, String id)
    {
        return notificationManager.getNotificationChannel(id);
    }

    public static ZoneId castZoneId(Object obj) { return (ZoneId) obj; }

    public static List shortcutConfigActivities(LauncherApps launcherApps, String id, UserHandle userHandle)
    {
        return launcherApps.getShortcutConfigActivityList(id, userHandle);
    }

    /**
     * Every canvas locked here must be handed back with unlockCanvasAndPost before the next lock.
     */
    public static Canvas lockHardwareCanvas(SurfaceHolder surfaceHolder) { return surfaceHolder.lockHardwareCanvas(); }

    public static TemporalQuery localDateQuery() { return TemporalQueries.localDate(); }

    /**
     * Drawing is afterwards excluded from the rectangle, not confined to it.
     */
    public static void clipOutRect(Canvas canvas, RectF rectF) { canvas.clipOutRect(rectF); }
}
