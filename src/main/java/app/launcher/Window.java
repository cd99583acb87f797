package app.launcher;

import android.content.Context;
import android.text.format.DateUtils;

/**
 * An appointment as a row of the agenda preview (CardBinder): its title, when it is (the day for
 * an all-day one, otherwise its time range), and its colour, which tints the row's icon.
 */
public final class Window {
    public static final Factory Companion = new Factory();

    public final CalendarEvent event;
    public final int color;

    public Window(CalendarEvent event) {
        this.event = event;
        this.color = event.color;
    }

    public final DisplayText describe(Context context) {
        if (event.allDay) {
            CharSequence day = DateUtils.getRelativeTimeSpanString(event.startMillis, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS);
            return new DisplayText(event.title, day);
        }
        return event.toDisplay(context);
    }

    /** Window's Kotlin companion: the row for an appointment as the clock shows it. */
    public static final class Factory {
        public final Window createWindow(TimeProvider clock, CalendarEvent event) {
            return new Window(event);
        }
    }
}
