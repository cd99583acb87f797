package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.launcher.AppBootstrap;
import dralalio.launcher.R;
import kotlin.jvm.JvmClassMappingKt;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private static final String VERSION = "dralalio.launcher.key.VERSION_NAME";

    private static SharedPreferences preferences() {
        return (SharedPreferences) GlobalContext.INSTANCE.get()
                .get(JvmClassMappingKt.getKotlinClass(SharedPreferences.class), null, null);
    }

    @Test
    public void homeIntentOpensTheHomeScreenOnAFirstStart() {
        Application app = RuntimeEnvironment.getApplication();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(app.getPackageName());
        assertEquals(HomeActivity.class.getName(), app.getPackageManager().resolveActivity(home, 0).activityInfo.name);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        View list = activity.findViewById(R.id.home_list);
        assertTrue(list.isShown());
        // The start-up sequence records a first start's version.
        assertEquals(1302, preferences().getInt(VERSION, 0));
    }

    @Test
    public void aStoredNewerVersionIsRefused() {
        preferences().edit().putInt(VERSION, 1400).commit();
        assertThrows(IllegalArgumentException.class, () -> new AppBootstrap(RuntimeEnvironment.getApplication()));
    }
}
