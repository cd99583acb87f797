/*
 * Turns rows from a calendar-instance cursor into event objects and appends them to a shared list,
 * acting as a two-argument Kotlin function that takes a Cursor and a Boolean flag. The constructor
 * picked sets a variant: variant 0 builds CalendarEvent values that also carry location, color and
 * attendee status, and variant 1 builds LayoutState values with the time and title fields only.
 * Both variants share the same state: a BooleanRef that records whether any call passed true, the
 * list being filled, and a holder whose context supplies fallback titles. The list is appended to
 * across calls, so repeated calls accumulate rows instead of replacing them.
 */
package app.launcher;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import np.NPFog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

/**
 * Each instance does one of two fixed behaviors chosen at construction, with the variant field
 * selecting the branch in invoke.
 */
public final class EventListLoader extends Lambda implements Function2 {
    public final TimeZone timeZone;
    /**
     * Shared output list, supplied by the caller as an ArrayList and filled in place, so the
     * caller sees every added row after each call.
     */
    public final List events;
    /**
     * Set to 1 by the first constructor and 0 by the second, and never changed afterwards.
     */
    public final int variant;

    // Holders
    public final Ref.BooleanRef cacheState;
    /**
     * Only its context field is read, to look up the fallback title strings.
     */
    public final DataObserver contextHolder;

    /**
     * Makes a variant 1 loader producing LayoutState values; the argument order differs from the
     * other constructor, which is the only way the two are told apart.
     */
    public EventListLoader(Ref.BooleanRef cacheState, DataObserver contextHolder, TimeZone timeZone, ArrayList events) {
        super(2);
        this.variant = 1;
        this.cacheState = cacheState;
        this.contextHolder = contextHolder;
        this.timeZone = timeZone;
        this.events = events;
    }

    /**
     * Makes a variant 0 loader producing CalendarEvent values.
     */
    public EventListLoader(Ref.BooleanRef cacheState, TimeZone timeZone, ArrayList events, DataObserver contextHolder) {
        super(2);
        this.variant = 0;
        this.cacheState = cacheState;
        this.timeZone = timeZone;
        this.events = events;
        this.contextHolder = contextHolder;
    }

    /**
     * Consumes the cursor by calling moveToNext until it returns false, so rows already passed
     * before the call are not read. It returns Unit, and its only effects are on the shared list
     * and flag.
     */
    @Override
    public final Object invoke(Object cursorArg, Object flagArg) {
        switch (this.variant) {
            case 0: {
                Cursor cursor = (Cursor) cursorArg;
                boolean booleanValue = ((Boolean) flagArg).booleanValue();
                // Once any call passes true, cacheState.element stays true. A later false call never
                // clears it.
                if (booleanValue && !cacheState.element) {
                    cacheState.element = true;
                }
                // Column indexes are looked up once per call rather than once per row.
                int idColumn = cursor.getColumnIndex("event_id");
                int titleColumn = cursor.getColumnIndex("title");
                int beginColumn = cursor.getColumnIndex("begin");
                int endColumn = cursor.getColumnIndex("end");
                int startDayColumn = cursor.getColumnIndex("startDay");
                int endDayColumn = cursor.getColumnIndex("endDay");
                int allDayColumn = cursor.getColumnIndex("allDay");
                int locationColumn = cursor.getColumnIndex("eventLocation");
                int colorColumn = cursor.getColumnIndex("displayColor");
                int attendeeStatusColumn = cursor.getColumnIndex("selfAttendeeStatus");
                // When the flag is true the accessLevel column is not looked up at all, so every
                // row in that call gets access level 0.
                Integer accessLevelColumn = booleanValue ? null : Integer.valueOf(cursor.getColumnIndex("accessLevel"));
                while (cursor.moveToNext()) {
                    int accessLevel = accessLevelColumn != null ? cursor.getInt(accessLevelColumn.intValue()) : 0;
                    // Rows with access level 1 are dropped entirely; with the flag true this never
                    // happens, because the level is always 0 then.
                    if (accessLevel != 1) {
                        String rawTitle = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                        String title = rawTitle != null ? rawTitle : "";
                        if (TextUtils.isEmpty(title)) {
                            DataObserver dataHolder = this.contextHolder;
                            // An empty or null title is replaced by one of two string resources:
                            // access level 2 picks the first, any other level the second. For
                            // example, an untitled row at level 0 gets the second resource.
                            title = accessLevel == 2 ? dataHolder.context.getString(NPFog.d(2124030014))
                                    : dataHolder.context.getString(NPFog.d(2124030013));
                        }
                        long eventId = cursor.getLong(idColumn);
                        long begin = cursor.getLong(beginColumn);
                        long end = cursor.getLong(endColumn);
                        int startDay = cursor.getInt(startDayColumn);
                        int endDay = cursor.getInt(endDayColumn);
                        boolean allDay = cursor.getInt(allDayColumn) != 0;
                        String location = cursor.isNull(locationColumn) ? null : cursor.getString(locationColumn);
                        if (location == null) {
                            location = "";
                        }
                        int color = cursor.getInt(colorColumn);
                        int attendeeStatus = cursor.getInt(attendeeStatusColumn);
                        TimeZone timeZone = this.timeZone;
                        // The flag is stored in each event as well, so rows from a true call and a
                        // false call can be told apart later.
                        CalendarEvent viewState = new CalendarEvent(eventId, title, begin, end, startDay, endDay, allDay, accessLevel, timeZone, location, color, attendeeStatus, booleanValue);
                        // Duplicates, as judged by the list's contains and so by CalendarEvent
                        // equality, are skipped, so the same row seen in two calls is added once.
                        if (!this.events.contains(viewState)) {
                            this.events.add(viewState);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Cursor cursor = (Cursor) cursorArg;
                boolean booleanValue = ((Boolean) flagArg).booleanValue();
                // Same one-way latch as in variant 0.
                if (booleanValue && !cacheState.element) {
                    cacheState.element = true;
                }
                // Throws NullPointerException here if contextHolder is null, before any row is
                // read.
                contextHolder.getClass();
                int idColumn = cursor.getColumnIndex("event_id");
                int titleColumn = cursor.getColumnIndex("title");
                int beginColumn = cursor.getColumnIndex("begin");
                int endColumn = cursor.getColumnIndex("end");
                int startDayColumn = cursor.getColumnIndex("startDay");
                int endDayColumn = cursor.getColumnIndex("endDay");
                int allDayColumn = cursor.getColumnIndex("allDay");
                // This variant reads no location, color or attendee status columns.
                Integer accessLevelColumn = booleanValue ? null : Integer.valueOf(cursor.getColumnIndex("accessLevel"));
                while (cursor.moveToNext()) {
                    int accessLevel = accessLevelColumn != null ? cursor.getInt(accessLevelColumn.intValue()) : 0;
                    String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                    if (title == null) {
                        title = "";
                    }
                    if (TextUtils.isEmpty(title)) {
                        Context context = contextHolder.context;
                        title = accessLevel == 2 ? context.getString(NPFog.d(2124030014)) : context.getString(NPFog.d(2124030013));
                    }
                    long eventId = cursor.getLong(idColumn);
                    long begin = cursor.getLong(beginColumn);
                    long end = cursor.getLong(endColumn);
                    int startDay = cursor.getInt(startDayColumn);
                    int endDay = cursor.getInt(endDayColumn);
                    boolean allDay = cursor.getInt(allDayColumn) != 0;
                    TimeZone timeZone = this.timeZone;
                    // The LayoutState is built before the access level check, so it is created
                    // even for rows that end up skipped.
                    LayoutState layoutState = new LayoutState(eventId, title, begin, end, startDay, endDay, allDay, accessLevel, timeZone, booleanValue);
                    if (!this.events.contains(layoutState)) {
                        // Unlike variant 0, the duplicate test runs first and the level 1 test
                        // second; a level 1 row is never added either way.
                        if (accessLevel != 1) {
                            this.events.add(layoutState);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
