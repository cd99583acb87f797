package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dralalio.launcher.ui.HomeActivity;
import kotlin.jvm.JvmClassMappingKt;

/** The launcher's screen state goes to KLWP as org.kustom.action.SEND_VAR while KLWP is installed, and nowhere without it. */
@RunWith(RobolectricTestRunner.class)
public class KustomVariablesTest {
    private static List<Intent> sent(Application app) {
        List<Intent> sent = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if ("org.kustom.action.SEND_VAR".equals(intent.getAction())) {
                sent.add(intent);
            }
        }
        return sent;
    }

    private static void showMode(LoadMode mode) {
        ((IconEditor) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(IconEditor.class), null, null)).liveData.setValue(mode);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutKlwpNothingIsSent() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        showMode(LoadMode.FULLSCREEN);
        assertTrue(sent(app).isEmpty());
    }

    @Test
    public void withKlwpTheScreenStateIsSentOnEachChange() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo klwp = new PackageInfo();
        klwp.packageName = "org.kustom.wallpaper";
        shadowOf(app.getPackageManager()).installPackage(klwp);
        Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        showMode(LoadMode.FULLSCREEN);
        showMode(LoadMode.DEFAULT);
        List<Intent> screen = new ArrayList<>();
        for (Intent intent : sent(app)) {
            if ("screen".equals(intent.getStringExtra("org.kustom.action.VAR_NAME"))) {
                screen.add(intent);
            }
        }
        assertEquals(0, screen.get(screen.size() - 2).getIntExtra("org.kustom.action.VAR_VALUE", -9));
        assertEquals(1, screen.get(screen.size() - 1).getIntExtra("org.kustom.action.VAR_VALUE", -9));
    }
}
