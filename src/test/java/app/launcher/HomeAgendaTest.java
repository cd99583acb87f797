package app.launcher;

import static app.launcher.HomeTests.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

/** The calendar's current appointment on the at-a-glance row, read from CalendarContract once READ_CALENDAR is granted. */
@RunWith(RobolectricTestRunner.class)
public class HomeAgendaTest {
    static final long NOW = System.currentTimeMillis();

    /** The device calendar: two timed appointments, one running now and one this afternoon. */
    public static class Calendar extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {1L, "Standup", NOW - 600_000L, NOW + 1_200_000L, 0, 0, 0, 0});
            cursor.addRow(new Object[] {2L, "Lunch", NOW + 7_200_000L, NOW + 10_800_000L, 0, 0, 0, 0});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void withoutPermissionItIsAskedForWithItTheRunningAppointmentShows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(Calendar.class, CalendarContract.AUTHORITY);
        CalendarAppointmentsProvider calendar = get(CalendarAppointmentsProvider.class);
        // Without READ_CALENDAR the provider asks for it through the notice store.
        assertSame(calendar, get(ActionStore.class).providers.get(LabelPart.GRANT_CALENDAR_PERMISSION));

        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        HomeActivity home = HomeTests.openHome();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        RecyclerView list = HomeTests.laidOut(home);
        TextView agenda = list.getChildAt(0).findViewById(R.id.home_agenda);
        Launcher clock = (Launcher) get(TimeFormatter.class);
        assertEquals("Standup \u2022 " + clock.formatTime(NOW - 600_000L) + "\u2013" + clock.formatTime(NOW + 1_200_000L), agenda.getText().toString());
    }
}
