/*
 * RecyclerView scroll listener with two behaviours, chosen by the constructor through mode. In
 * mode 0 it tracks a month-paged date picker: every scroll works out the month now in view from
 * the calendar source's start month. It stores that month on the host and writes the formatted
 * month into the button. When scrolling stops it reads the button text aloud. In mode 1 it hands
 * the entry at the tracker's position to the owner listener.
 */
package app.launcher;

import android.os.Build;
import android.text.format.DateUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class MonthScrollListener extends ScrollListener2 {
    /**
     * Not final and not set by the mode 1 constructor, so in that mode it stays null until
     * assigned, and no entry is reported.
     */
    public Object owner;
    public final Object button;
    public final RecyclerView.Adapter holder;
    public final int mode;

    public MonthScrollListener(GridAdapterHost gridAdapterHost, com.google.android.material.datepicker.s7SmD6s21SSffEI calendarSource, MaterialButton materialButton) {
        super();
        this.mode = 0;
        this.owner = gridAdapterHost;
        this.holder = calendarSource;
        this.button = materialButton;
    }

    public MonthScrollListener(EntryListModel entryListModel, PositionTracker positionTracker) {
        super();
        this.mode = 1;
        this.holder = entryListModel;
        this.button = positionTracker;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        switch (this.mode) {
            case 0:
                GridAdapterHost owner = (GridAdapterHost) this.owner;
                int firstVisibleItemPosition;
                // A negative horizontal delta means the list moved toward earlier items, so the
                // leading item is the first visible one; otherwise the last visible one is used.
                if (i < 0) {
                    firstVisibleItemPosition = ((LinearLayoutManager) owner.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                } else {
                    firstVisibleItemPosition = ((LinearLayoutManager) owner.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                }
                com.google.android.material.datepicker.s7SmD6s21SSffEI holder = (com.google.android.material.datepicker.s7SmD6s21SSffEI) this.holder;
                Calendar calendar = AdapterRegistry.copyCalendar(holder.u3hBaGTPNaZZWynVdZ.ldCB1esOry9qn.ldCB1esOry9qn);
                // Field 2 is Calendar.MONTH, so the position is a month offset: a January start
                // with position 3 gives April.
                calendar.add(2, firstVisibleItemPosition);
                owner.displayedMonth = new DateValue(calendar);
                Calendar copyCalendar = AdapterRegistry.copyCalendar(holder.u3hBaGTPNaZZWynVdZ.ldCB1esOry9qn.ldCB1esOry9qn);
                copyCalendar.add(2, firstVisibleItemPosition);
                // Field 5 is DAY_OF_MONTH; the label is built from the first day of the reached
                // month.
                copyCalendar.set(5, 1);
                copyCalendar = AdapterRegistry.copyCalendar(copyCalendar);
                copyCalendar.get(2);
                copyCalendar.get(1);
                copyCalendar.getMaximum(7);
                copyCalendar.getActualMaximum(5);
                copyCalendar.getTimeInMillis();
                long timeInMillis = copyCalendar.getTimeInMillis();
                String formatDate;
                // From API 24 the text comes from a locale pattern; older releases fall back to
                // DateUtils with fixed flags.
                if (Build.VERSION.SDK_INT >= 24) {
                    formatDate = WallpaperIds.formatDate(AdapterRegistry.getPattern("", Locale.getDefault()), new Date(timeInMillis));
                } else {
                    formatDate = DateUtils.formatDateTime(null, timeInMillis, 8228);
                }
                ((MaterialButton) this.button).setText(formatDate);
                return;
            default:
                int position = ((PositionTracker) this.button).getPosition();
                // -1 means the tracker has no current position, so nothing is looked up in items.
                if (position != -1) {
                    EntrySelectionListener listener = (EntrySelectionListener) this.owner;
                    if (listener != null) {
                        listener.onEntrySelected((ListEntry) ((EntryListModel) this.holder).items.get(position));
                    }
                }
                return;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        if (this.mode == 0) {
            // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the announcement happens once, after
            // the scroll settles.
            if (i == 0) {
                recyclerView.announceForAccessibility(((MaterialButton) this.button).getText());
            }
        }
    }
}
