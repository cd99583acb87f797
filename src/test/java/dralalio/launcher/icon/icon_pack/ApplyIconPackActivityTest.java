package dralalio.launcher.icon.icon_pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import kotlin.jvm.JvmClassMappingKt;

@RunWith(RobolectricTestRunner.class)
public class ApplyIconPackActivityTest {
    private static final String PACK = "dralalio.launcher.key.ICON_PACK_PACKAGE";

    private static ApplyIconPackActivity apply(String packageName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyIconPackActivity.class)
                .putExtra("packageName", packageName);
        ApplyIconPackActivity activity = Robolectric.buildActivity(ApplyIconPackActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String selectedPack() {
        return ((SharedPreferences) GlobalContext.INSTANCE.get()
                .get(JvmClassMappingKt.getKotlinClass(SharedPreferences.class), null, null)).getString(PACK, null);
    }

    @Test
    public void anInstalledIconPackIsAppliedAndTheScreenCloses() {
        Application app = RuntimeEnvironment.getApplication();
        for (String name : new String[] {"com.example.icons", "com.example.icons2"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        assertTrue(apply("com.example.icons").isFinishing());
        assertEquals("com.example.icons", selectedPack());
        apply("com.example.icons2");
        assertEquals("com.example.icons2", selectedPack());
    }

    @Test
    public void builtInStylesAndMissingPacksAreRefused() {
        ApplyIconPackActivity activity = apply("~dots~");
        assertTrue(activity.isFinishing());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(apply("com.example.missing").isFinishing());
        assertNull(selectedPack());
    }
}
