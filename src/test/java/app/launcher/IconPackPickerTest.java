package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dralalio.launcher.R;
import dralalio.launcher.Start;
import dralalio.launcher.icon.icon_pack.ApplyIconPackActivity;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.settings.SettingsActivity;

/** The icon pack picker, opened from the look page's "App icons" row, its shape row, and a pack that is not installed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeTests.RecordingLauncherApps.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconPackPickerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final IconPacksTest packs = new IconPacksTest();

    /** The clickable row of the open sheet that shows text, or null. */
    static View row(CharSequence text) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        View view = sheet == null || !sheet.isShowing() ? null : BackupRestoreTest.find(sheet.getWindow().getDecorView(), text);
        while (view != null && !view.isClickable()) view = (View) view.getParent();
        return view;
    }

    static void click(View view) {
        view.performClick();
        HomeTests.settle();
    }

    /** Home, with its update dialog closed, then settings -> Look -> "App icons". */
    static SettingsActivity openPicker() {
        Application app = RuntimeEnvironment.getApplication();
        HomeTests.openHome();
        HomeTests.get(Navigator.class).dismiss(null, false, null);
        HomeTests.settle();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(SettingsTest.rows(settings).get(app.getString(R.string.pref_category_look)));
        click(SettingsTest.rows(settings).get(app.getString(R.string.app_icons)));
        return settings;
    }

    /** Pro, which only a test may grant: the licence state's snapshot replaced by a Pro one. */
    static void grantPro() throws ReflectiveOperationException {
        java.lang.reflect.Field snapshot = AccountStateImpl.class.getDeclaredField("snapshot");
        snapshot.setAccessible(true);
        snapshot.set(HomeTests.get(AccountState.class), new AccountSnapshot(true));
    }

    @Test
    public void thePickerAppliesAnInstalledPackAndOffersProForABuiltInStyle() throws Exception {
        Start.installApps();
        packs.installPack("com.example.icons", "Example icons", IconPacksTest.APPFILTER);
        packs.installPack("com.example.other", "Other icons", IconPacksTest.APPFILTER);
        SettingsActivity settings = openPicker();
        IconPackRepository repository = HomeTests.get(IconPackRepository.class);
        assertNotNull(row("Example icons"));
        assertNotEquals(Color.GREEN, packs.centre(HomeTests.installedApp("com.example.clock")));

        click(row("Other icons"));
        assertEquals("com.example.other", repository.getIconPackPackage());
        assertEquals("Other icons", repository.getIconPackLabel());
        assertEquals(Color.GREEN, packs.centre(HomeTests.installedApp("com.example.clock")));

        // A built-in style is the launcher's own, a Pro feature: refused, the Pro offer opens instead.
        click(SettingsTest.rows(settings).get(app.getString(R.string.app_icons)));
        click(row(app.getString(R.string.anycons_style_outline)));
        assertEquals("com.example.other", repository.getIconPackPackage());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PurchaseProActivity.class.getName(), started.getComponent().getClassName());

        // The default row gives the apps their own icons back.
        click(SettingsTest.rows(settings).get(app.getString(R.string.app_icons)));
        click(row(app.getString(R.string.option_default)));
        assertNull(repository.getIconPackPackage());
    }

    @Test
    public void thePickersShapeRowOpensTheShapeSheet() {
        openPicker();
        click(row(app.getText(R.string.icon_shape)));
        assertNotNull(row(app.getText(R.string.icon_shape_squircle)));
        click(row(app.getText(R.string.icon_shape_circle)));
        assertEquals(2, HomeTests.get(SharedPreferences.class).getInt("dralalio.launcher.key.ICON_SHAPE", 3));
    }

    @Test
    public void aPackThatIsNotInstalledIsRefusedWithTheToastOfTheDotsPack() {
        HomeTests.openHome();
        ApplyIconPackActivity dots = Robolectric.buildActivity(ApplyIconPackActivity.class,
                new Intent(app, ApplyIconPackActivity.class).putExtra("packageName", "~dots~")).setup().get();
        String refusal = ShadowToast.getTextOfLatestToast();
        assertTrue(dots.isFinishing());
        ShadowToast.reset();

        ApplyIconPackActivity gone = Robolectric.buildActivity(ApplyIconPackActivity.class,
                new Intent(app, ApplyIconPackActivity.class).putExtra("packageName", "com.example.gone")).setup().get();
        HomeTests.settle();
        assertEquals(refusal, ShadowToast.getTextOfLatestToast());
        assertTrue(gone.isFinishing());
        assertNull(HomeTests.get(IconPackRepository.class).getIconPackPackage());
    }
}
