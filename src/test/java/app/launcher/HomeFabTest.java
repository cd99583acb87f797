package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.ui.HomeActivity;

/** The home FAB without Pro: a tap and an upward swipe both bring the upgrade prompt. */
@RunWith(RobolectricTestRunner.class)
public class HomeFabTest {
    private static String nextStarted(Application app) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void withoutProTheFabsTapAndSwipeOpenTheUpgradePrompt() {
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        View fab = home.findViewById(R.id.home_fab);

        fab.performClick();
        assertEquals(PurchaseProActivity.class.getName(), nextStarted(app));

        long time = SystemClock.uptimeMillis();
        float[] ys = {20, -100, -250, -400};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            fab.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10L, action, 50, ys[i], 0));
        }
        assertEquals(PurchaseProActivity.class.getName(), nextStarted(app));
    }
}
