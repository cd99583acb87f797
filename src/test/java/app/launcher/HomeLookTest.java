package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import dralalio.launcher.R;
import dralalio.launcher.Start;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.theming.ThemeManager;
import dralalio.launcher.ui.HomeActivity;

/**
 * The look: the icon size and the chosen font on the home list's rows, the look page's
 * summaries, the theme colour grid, the black theme row, and the built-in styles' category glyphs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeTests.RecordingLauncherApps.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeLookTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void click(View view) {
        view.performClick();
        HomeTests.settle();
    }

    /** The settings' look page, opened from the settings root as a user does. */
    private SettingsActivity lookPage() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(SettingsTest.rows(settings).get(app.getString(R.string.pref_category_look)));
        return settings;
    }

    /** Home with the drawer opened (a touch on the scrollbar): its app rows by label. */
    private static Map<String, View> drawerRows() {
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();
        AppDrawerTest.touch(home.findViewById(R.id.home_scrollbar));
        HomeTests.settle();
        RecyclerView list = HomeTests.laidOut(home, 3000);
        HomeTests.settle();
        Map<String, View> rows = new LinkedHashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.home_app_title);
            if (title != null) rows.put(title.getText().toString(), list.getChildAt(i));
        }
        return rows;
    }

    @Test
    public void theIconSizeReachesTheDrawersRows() {
        Start.installApps();
        SettingsActivity settings = lookPage();
        SeekBar slider = SettingsTest.rows(settings).get(app.getString(R.string.pref_icon_size)).findViewById(android.R.id.progress);
        slider.setProgress(slider.getMax()); // 150 %
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);

        IconSizeManager sizes = (IconSizeManager) HomeTests.get(Home.class);
        ImageView icon = drawerRows().get("Clock").findViewById(R.id.home_app_icon);
        assertEquals(sizes.mediumIconSize, icon.getLayoutParams().width);
        assertEquals(sizes.mediumIconSize, icon.getHeight());
        // Larger than the row's 48 dp at 100 %.
        assertTrue(icon.getHeight() > 48 * app.getResources().getDisplayMetrics().density);

        slider.setProgress(0); // 70 %: smaller than at 100 %
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        icon = drawerRows().get("Clock").findViewById(R.id.home_app_icon);
        assertEquals(sizes.mediumIconSize, icon.getHeight());
        assertTrue(icon.getHeight() < 48 * app.getResources().getDisplayMetrics().density);
    }

    @Test
    public void theLookPagesSummaryFollowsTheChosenTextColour() {
        SettingsActivity settings = lookPage();
        String row = app.getString(R.string.pref_on_wallpaper_color_mode);
        click(SettingsTest.rows(settings).get(row));
        click(BackupRestoreTest.row(R.string.text_color_dark));

        assertEquals(2, HomeTests.get(SharedPreferences.class).getInt(ThemeController.DARK_TEXT_MODE, 0));
        TextView summary = SettingsTest.rows(settings).get(row).findViewById(android.R.id.summary);
        assertEquals(app.getString(R.string.text_color_dark), summary.getText().toString());
    }

    @Test
    public void theThemeColourRowOpensTheColourGridAndAPickedColourTintsThePalette() {
        HomeTests.openHome();
        // The update dialog this outdated build shows on home is closed first.
        HomeTests.get(Navigator.class).dismiss(null, false, null);
        SettingsActivity settings = lookPage();
        // No colour chosen (Android 12 and newer): the screen's accent is the system's (Material
        // You; the light theme's tone), not indigo.
        assertEquals(app.getColor(android.R.color.system_accent1_600), proBadge(settings));
        click(SettingsTest.rows(settings).get(app.getString(R.string.pref_theme_color)));

        Dialog grid = ShadowDialog.getLatestDialog();
        assertTrue(grid.isShowing());
        View red = swatch(grid.getWindow().getDecorView(), "Red");
        View purple = swatch(grid.getWindow().getDecorView(), "Purple");
        assertNotNull(red);
        assertNotNull(purple);
        click((View) red.getParent());

        int chosen = HomeTests.get(SharedPreferences.class).getInt(ThemeController.THEME_COLOR_OVERRIDE, 0);
        assertNotEquals(0, chosen);
        assertEquals(2, ((ThemeController) HomeTests.get(ThemeManager.class)).currentPalette().mode); // the red tint
        // The chosen colour wins over the system's accent on the screen opened next.
        assertEquals(0xFFF44336, proBadge(lookPage()));
    }

    /** The colour of the Pro badge that the look page's status bar row shows before its title. */
    private int proBadge(SettingsActivity settings) {
        TextView title = SettingsTest.rows(settings).get(app.getString(R.string.pref_hide_status_bar)).findViewById(android.R.id.title);
        Drawable badge = ((Spanned) title.getText()).getSpans(0, 1, CenteredImageSpan.class)[0].drawable;
        Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        badge.setBounds(0, 0, 24, 24);
        badge.draw(new Canvas(bitmap));
        return bitmap.getPixel(12, 12);
    }

    private static View swatch(View view, String name) {
        if (view instanceof ImageView && name.equals(String.valueOf(view.getContentDescription()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = swatch(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theBlackThemeRowSwitchesTheBlackThemeAndTheBackgroundSummaryNamesIt() {
        SettingsActivity settings = lookPage();
        click(SettingsTest.rows(settings).get(app.getString(R.string.pref_use_black_as_dark_theme)));

        assertTrue(HomeTests.get(SharedPreferences.class).getBoolean(ThemeController.USE_BLACK_AS_DARK_THEME, false));
        assertTrue(((ThemeController) HomeTests.get(ThemeManager.class)).useBlackAsDarkTheme);
        TextView summary = SettingsTest.rows(settings).get(app.getString(R.string.pref_background_color_mode)).findViewById(android.R.id.summary);
        // The mode joined with the black theme (a string whose text the build hides).
        assertEquals(app.getString(2124030086, app.getText(R.string.dark_background_mode_automatic),
                app.getText(R.string.pref_use_black_as_dark_theme)), summary.getText().toString());

        // Tapped again by mistake: off again, and the summary names the mode alone.
        click(SettingsTest.rows(settings).get(app.getString(R.string.pref_use_black_as_dark_theme)));
        assertFalse(((ThemeController) HomeTests.get(ThemeManager.class)).useBlackAsDarkTheme);
        summary = SettingsTest.rows(settings).get(app.getString(R.string.pref_background_color_mode)).findViewById(android.R.id.summary);
        assertEquals(app.getString(R.string.dark_background_mode_automatic), summary.getText().toString());
    }

    @Test
    public void theChosenFontReachesTheDrawersLabels() {
        Start.installApps();
        SettingsActivity settings = lookPage();
        click(SettingsTest.rows(settings).get(app.getString(R.string.pref_font)));
        View system = BackupRestoreTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getText(R.string.font_name_system));
        while (!system.isClickable()) system = (View) system.getParent();
        click(system);

        TextView label = drawerRows().get("Clock").findViewById(R.id.home_app_title);
        assertSame(Typeface.DEFAULT, label.getTypeface());
    }

    /** The app answers the main intent of a category as well as the launcher's. */
    private void answer(String packageName, String category) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(category);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName(packageName, packageName + ".MainActivity"), filter);
    }

    private static Bitmap drawn(View row) {
        Drawable icon = ((ImageView) row.findViewById(R.id.home_app_icon)).getDrawable();
        Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, 96, 96);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void aBuiltInStyleDrawsEachAppByTheCategoryItsIntentsGiveIt() {
        Start.installApps();
        answer("com.example.music", Intent.CATEGORY_APP_MUSIC);
        answer("com.example.mail", Intent.CATEGORY_APP_EMAIL);
        // A built-in style chosen (as the pack picker stores it; choosing one is a Pro feature).
        String material = new MaterialConfig(dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig$Material$Shade.DARK,
                dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig$Material$Thickness.BOLD).getKey();
        HomeTests.get(SharedPreferences.class).edit().putString("dralalio.launcher.key.ICON_PACK_PACKAGE", material).commit();

        Map<String, View> rows = drawerRows();
        Bitmap music = drawn(rows.get("Music"));
        Bitmap mail = drawn(rows.get("Mail"));
        Bitmap clock = drawn(rows.get("Clock"));
        assertFalse(music.sameAs(mail));
        assertFalse(music.sameAs(clock));
        // Apps in no category the style has a glyph for get the same unknown-app glyph.
        assertTrue(clock.sameAs(drawn(rows.get("Maps"))));
    }
}
