package app.launcher;

import static app.launcher.HomeTests.get;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

/** The at-a-glance row: the clock's time and date, redrawn on each time tick while home shows, and no battery level: its switch is a Pro setting (MenuEvent). */
@RunWith(RobolectricTestRunner.class)
public class HomeAtAGlanceTest {
    private static View row(HomeActivity home) {
        RecyclerView list = HomeTests.laidOut(home);
        return list.getChildAt(0);
    }

    private static void tick() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theRowShowsTheClockRedrawsOnTicksWhileShownAndNoBatteryWithoutPro() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        HomeActivity home = controller.get();
        Launcher clock = (Launcher) get(TimeFormatter.class);
        TextView time = row(home).findViewById(R.id.home_clock);
        assertEquals(clock.currentTime.toString(), time.getText().toString());
        assertEquals(DateFormat.format(clock.datePattern, clock.calendar).toString(),
                ((TextView) row(home).findViewById(R.id.home_date)).getText().toString());
        assertEquals(View.GONE, row(home).findViewById(R.id.home_battery).getVisibility());

        // A tick while home shows draws the row again; one while home is paused does not.
        time.setText("");
        tick();
        assertEquals(clock.currentTime.toString(), ((TextView) row(home).findViewById(R.id.home_clock)).getText().toString());
        controller.pause();
        ((TextView) row(home).findViewById(R.id.home_clock)).setText("");
        tick();
        assertEquals("", ((TextView) row(home).findViewById(R.id.home_clock)).getText().toString());
        controller.resume();
    }
}
