package app.launcher;

import static app.launcher.HomeTests.get;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

/** Turning the lock screen action on asks for a confirmation; its positive answer stores it, and a double tap on home then locks. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenConfirmTest {
    private static boolean lockStored() {
        return get(SharedPreferences.class).getBoolean(LockScreenState.KEY_ENABLED, false);
    }

    @Test
    public void aDeclinedConfirmationStoresNothingAConfirmedOneTurnsTheDoubleTapLockOn() {
        ReflectionHelpers.setField(get(AccountState.class), "snapshot", new AccountSnapshot(true));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsTest.tap(settings, R.string.pref_category_features);
        SettingsTest.tap(settings, R.string.pref_lock_screen_implementation);
        HomeTests.settle();
        HomeSettingsSwitchesTest.tap(R.string.button_keep_disabled);
        assertFalse(lockStored());
        SettingsTest.tap(settings, R.string.pref_lock_screen_implementation);
        HomeTests.settle();
        HomeSettingsSwitchesTest.tap(R.string.button_i_understand);
        assertTrue(lockStored());
        assertNull(BackupRestoreTest.row(R.string.button_i_understand));

        // A double tap on home runs the lock action: the service that locks is not here, so home says so.
        RecyclerView list = HomeTests.laidOut(HomeTests.openHome());
        HomeTests.settle();
        long start = SystemClock.uptimeMillis();
        for (long down : new long[] {start, start + 100}) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 540f, 300f, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, 540f, 300f, 0));
        }
        HomeTests.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(BackupRestoreTest.find(dialog.getWindow().getDecorView(), RuntimeEnvironment.getApplication().getText(R.string.pref_lock_screen_implementation)));
    }
}
