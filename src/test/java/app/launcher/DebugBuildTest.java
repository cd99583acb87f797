package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.StrictMode;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.core.startup.DebuggingInitializer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import timber.log.Timber;

/**
 * Debug builds: the manifest's start-up provider runs DebuggingInitializer, which
 * reads the manifest's debuggable flag into LauncherApplication.isDebug (the switch of the debug-only
 * reports) and, only when it is set, turns on StrictMode and debug logging. This build's manifest
 * is not debuggable, so all of it stays off.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugBuildTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void releaseAgain() {
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        LauncherApplication.setDebug(false);
        Timber.uprootAll();
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
        StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
    }

    @Test
    public void thisReleaseBuildStartsWithDebuggingOff() throws Exception {
        // The provider's meta-data names the initializer, as androidx.startup discovers it at start.
        String entry = app.getPackageManager().getProviderInfo(new ComponentName(app, InitializationProvider.class),
                PackageManager.GET_META_DATA).metaData.getString(DebuggingInitializer.class.getName());
        assertEquals("androidx.startup", entry);
        LauncherApplication.setDebug(true);

        AppInitializer.getInstance(app).initializeComponent(DebuggingInitializer.class);

        assertEquals(0, app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
        assertFalse(LauncherApplication.isDebug());
        assertEquals(0, Timber.treeCount());
        assertEquals(StrictMode.ThreadPolicy.LAX.toString(), StrictMode.getThreadPolicy().toString());
    }

    @Test
    public void aDebuggableBuildTurnsOnStrictModeAndLogging() {
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;

        new DebuggingInitializer().create(app);

        assertTrue(LauncherApplication.isDebug());
        assertEquals(1, Timber.treeCount());
        assertNotEquals(StrictMode.ThreadPolicy.LAX.toString(), StrictMode.getThreadPolicy().toString());
    }
}
