package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

/** The app's font, chosen in the look settings' font chooser. */
@RunWith(RobolectricTestRunner.class)
public class FontChooserTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The clickable row of the open sheet that shows text, or null. */
    private static View row(CharSequence text) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        View view = sheet == null || !sheet.isShowing() ? null : BackupRestoreTest.find(sheet.getWindow().getDecorView(), text);
        while (view != null && !view.isClickable()) view = (View) view.getParent();
        return view;
    }

    private static void click(View view) {
        view.performClick();
        HomeTests.settle();
    }

    @Test
    public void theChooserListsARestoredFontFileAppliesAFreeFontAndOffersProForTheFile() throws Exception {
        FontManager fonts = HomeTests.get(FontManager.class);
        SharedPreferences prefs = HomeTests.get(SharedPreferences.class);
        // The fonts directory as a backup restore leaves it: an imported font.
        fonts.fontsDir.mkdirs();
        Files.copy(Paths.get("src/main/res/font/work_sans_medium.ttf"), new File(fonts.fontsDir, "RestoredSans.ttf").toPath());
        assertEquals(2, fonts.getFontType()); // the bundled fonts, by default

        HomeTests.openHome();
        // The update dialog this outdated build shows on home is closed first.
        HomeTests.get(Navigator.class).dismiss(null, false, null);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(SettingsTest.rows(settings).get(app.getString(R.string.pref_category_look)));
        click(SettingsTest.rows(settings).get(app.getString(R.string.pref_font)));
        assertNotNull(row(app.getText(R.string.font_name_system)));
        assertNotNull(row("Restored Sans"));

        // The system font is free: chosen, the launcher's fonts are the system's.
        click(row(app.getText(R.string.font_name_system)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, fonts.getFontType());
        assertSame(Typeface.DEFAULT, fonts.getFontSet().regular.typeface);

        // A font file is a custom font, a Pro feature: the custom font dialog offers Pro instead.
        click(SettingsTest.rows(settings).get(app.getString(R.string.pref_font)));
        click(row("Restored Sans"));
        assertNotNull(BackupRestoreTest.row(R.string.upgrade_to_pro));
        assertEquals(0, fonts.getFontType());
        assertNull(prefs.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null));
    }
}
