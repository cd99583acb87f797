package app.launcher

import android.app.Dialog
import android.content.SharedPreferences
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import dralalio.launcher.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A double tap on home with the lock screen action on runs the lock action. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HomeTests.RecordingLauncherApps::class])
class DoubleTapLockTest {
    private val app = RuntimeEnvironment.getApplication()

    /** A Pro licence: set by this test's code alone (the app's licence state is never Pro). */
    private class ProAccount : AccountStateImpl() {
        override fun getState(): AccountSnapshot = AccountSnapshot(true)
    }

    private fun doubleTapOnHome() {
        val home = HomeTests.openHome()
        HomeTests.settle()
        val list = HomeTests.laidOut(home)
        val start = SystemClock.uptimeMillis()
        for (down in longArrayOf(start, start + 100)) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 540f, 300f, 0))
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, 540f, 300f, 0))
        }
        HomeTests.settle()
    }

    /** The lock action's dialog, when it shows. */
    private fun lockDialog(): View? {
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        return if (dialog == null || !dialog.isShowing) null
        else BackupRestoreTest.find(dialog.window!!.decorView, app.getText(R.string.pref_lock_screen_implementation))
    }

    @Test
    fun withProADoubleTapShowsThatTheAccessibilityServiceLockingTheScreenIsOff() {
        GlobalContext.get().declare<AccountState>(ProAccount(), allowOverride = true)
        HomeTests.get(SharedPreferences::class.java).edit().putBoolean(LockScreenState.KEY_ENABLED, true).commit()
        doubleTapOnHome()
        assertNotNull(lockDialog())
    }

    @Test
    fun withoutProTheSameDoubleTapDoesNothing() {
        HomeTests.get(SharedPreferences::class.java).edit().putBoolean(LockScreenState.KEY_ENABLED, true).commit()
        doubleTapOnHome()
        assertNull(lockDialog())
    }
}
