package app.launcher;

import static app.launcher.HomeTests.get;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

/** The at-a-glance calendar sheet: a tap on home's date lists the tiles CalendarTileSource builds. */
@RunWith(RobolectricTestRunner.class)
public class CalendarSheetTest {
    static final long NOW = System.currentTimeMillis();
    static final long HOUR = 3_600_000L;
    static int queries;

    /**
     * The device calendar: it answers an instances query with the rows that overlap the range in
     * its URI, as Android's provider does. A breakfast that is over, a review in two hours, a
     * dinner tomorrow, and a confidential meeting (access level 1) in three hours.
     */
    public static class Calendar extends ContentProvider {
        static final Object[][] ROWS = {
            {1L, "Breakfast", NOW - 5 * HOUR, NOW - 4 * HOUR, 0},
            {2L, "Review", NOW + 2 * HOUR, NOW + 3 * HOUR, 0},
            {3L, "Dinner", NOW + 26 * HOUR, NOW + 27 * HOUR, 0},
            {4L, "Board meeting", NOW + 3 * HOUR, NOW + 4 * HOUR, 1},
        };

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            queries++;
            List<String> path = uri.getPathSegments();
            long from = Long.parseLong(path.get(path.size() - 2));
            long to = Long.parseLong(path.get(path.size() - 1));
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : ROWS) {
                if ((long) row[2] < to && (long) row[3] > from) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        values[i] = value(projection[i], row);
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        static Object value(String column, Object[] row) {
            switch (column) {
                case "event_id": return row[0];
                case "title": return row[1];
                case "begin": return row[2];
                case "end": return row[3];
                case "accessLevel": return row[4];
                case "eventLocation": return "";
                default: return 0;
            }
        }

        @Override
        public boolean onCreate() {
            return true;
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

    /** Opens home, closes the update dialog, taps the date and returns the tiles the sheet lists. */
    static List<String> sheetTiles() {
        Robolectric.setupContentProvider(Calendar.class, CalendarContract.AUTHORITY);
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();
        get(Navigator.class).dismiss(null, false, null);
        queries = 0;
        HomeTests.laidOut(home).getChildAt(0).findViewById(R.id.home_date).performClick();
        HomeTests.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.id_2311);
        List<String> tiles = new ArrayList<>();
        for (ItemModel item : ((CalendarTileSource) list.getAdapter()).getItems()) {
            if (item instanceof CalendarEvent) {
                tiles.add(((CalendarEvent) item).title);
            } else if (item instanceof CalendarHeaderTile) {
                tiles.add("day");
            } else if (item.getLayoutId() == R.layout.calendar_tile_promotion) {
                tiles.add("upgrade");
            } else {
                tiles.add(String.valueOf(((ActionTile) item).title));
            }
        }
        return tiles;
    }

    @Test
    public void withTheCalendarTheSheetListsTheComingAppointmentsUnderTheirDaysAndTheUpgradeTile() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        String create = RuntimeEnvironment.getApplication().getString(R.string.calendar_dialog_create_event);
        // The breakfast is over and the board meeting confidential: neither is listed. The tile of
        // the button back to the top has no title.
        assertEquals(List.of(create, "day", "day", "Review", "day", "Dinner", "upgrade", "null"), sheetTiles());
    }

    @Test
    public void withoutThePermissionTheSheetAsksNothingAndOffersTheCalendarApp() {
        List<String> tiles = sheetTiles();
        assertEquals(0, queries);
        String show = RuntimeEnvironment.getApplication().getString(R.string.calendar_dialog_show_appointments);
        assertEquals(List.of("day", show, "null"), tiles);
    }
}
