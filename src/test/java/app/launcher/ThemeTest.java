package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.usage_breaker.UsageBreakerActivity;

import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.theming.ThemeManager;

/**
 * The look's themes and colours: the palette follows the chosen colour, or the
 * system's accent (Material You); the wallpaper's colours set the text colour on it; light, dark and
 * black reach the screens opened next.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theChosenColourTintsThePalette() {
        HomeTests.openHome();
        // The update dialog this outdated build shows on home is closed first.
        HomeTests.get(Navigator.class).dismiss(null, false, null);
        ThemeController theme = (ThemeController) HomeTests.get(ThemeManager.class);
        SharedPreferences prefs = HomeTests.get(SharedPreferences.class);
        prefs.edit().putInt(ThemeController.THEME_COLOR_OVERRIDE, Color.rgb(200, 30, 30)).commit();
        assertEquals(2, theme.currentPalette().mode); // the red tint
        prefs.edit().putInt(ThemeController.THEME_COLOR_OVERRIDE, Color.rgb(30, 160, 40)).commit();
        assertEquals(7, theme.currentPalette().mode); // the light green tint
        // A grey has no hue: the grayscale style.
        prefs.edit().putInt(ThemeController.THEME_COLOR_OVERRIDE, Color.rgb(128, 128, 128)).commit();
        assertEquals(9, theme.currentPalette().mode);
    }

    /** The system reports the wallpaper's colours to the listener the controller registered. */
    private static void wallpaperColours(ThemeController theme, int primary, int hints) {
        Object globals = ReflectionHelpers.getStaticField(WallpaperManager.class, "sGlobals");
        List<Pair<WallpaperManager.OnColorsChangedListener, ?>> listeners = ReflectionHelpers.getField(globals, "mColorListeners");
        for (Pair<WallpaperManager.OnColorsChangedListener, ?> listener : listeners) {
            if (listener.first instanceof WallpaperColorsListener && ((WallpaperColorsListener) listener.first).controller == theme) {
                listener.first.onColorsChanged(new WallpaperColors(Color.valueOf(primary), null, null, hints), WallpaperManager.FLAG_SYSTEM);
            }
        }
        HomeTests.settle();
    }

    @Test
    public void theWallpapersColoursGiveDarkTextOverTheSystemAccent() {
        HomeTests.openHome();
        HomeTests.get(Navigator.class).dismiss(null, false, null);
        ThemeController theme = (ThemeController) HomeTests.get(ThemeManager.class);
        assertFalse(theme.isDarkText());
        // A light, yellowish wallpaper that suits dark text.
        wallpaperColours(theme, Color.rgb(240, 230, 200), WallpaperColors.HINT_SUPPORTS_DARK_TEXT);
        assertEquals(WallpaperColors.HINT_SUPPORTS_DARK_TEXT, theme.getWallpaperPalette().flags);
        assertTrue(theme.isDarkText());
        assertEquals(R.style.BaseHomeTheme_Extras_Colors_DarkText, theme.getThemeStyle()); // home's themed context
        // No colour chosen: the palette is rebuilt from the system's accent, not the wallpaper's
        // yellowish primary: the Material You style (mode 0).
        assertEquals(app.getColor(android.R.color.system_accent1_500), theme.currentPalette().primary);
        assertEquals(0, theme.currentPalette().mode);
        // Its dark accent already follows the dark text: rebuilt with no colour chosen, it stays.
        int darkAccent = theme.currentPalette().background;
        HomeTests.get(SharedPreferences.class).edit().putInt(ThemeController.THEME_COLOR_OVERRIDE, Color.TRANSPARENT).commit();
        assertEquals(darkAccent, theme.currentPalette().background);
        // Light text chosen on the look page: the wallpaper no longer decides.
        HomeTests.get(SharedPreferences.class).edit().putInt(ThemeController.DARK_TEXT_MODE, 1).commit();
        assertFalse(theme.isDarkText());
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** The text and background colours a freshly created screen resolves from its theme. */
    private int[] nextScreen() {
        ActivityController<UsageBreakerActivity> screen = Robolectric.buildActivity(UsageBreakerActivity.class).setup();
        opened.add(screen);
        TypedValue text = new TypedValue();
        TypedValue background = new TypedValue();
        screen.get().getTheme().resolveAttribute(R.attr.onBackgroundColor, text, true);
        screen.get().getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        return new int[] {text.data, background.data};
    }

    /**
     * AppCompat recreates every open screen it knows when the night mode changes, screens that
     * earlier tests left open too, which Robolectric does not survive: it is made to forget them.
     */
    private static void forgetOpenScreens() {
        ((Collection<?>) ReflectionHelpers.getStaticField(AppCompatDelegate.class, "sActivityDelegates")).clear();
    }

    private static void click(View view) {
        view.performClick();
        HomeTests.settle();
    }

    private void choose(SettingsActivity settings, int mode) {
        click(SettingsTest.rows(settings).get(app.getString(R.string.pref_background_color_mode)));
        forgetOpenScreens();
        click(BackupRestoreTest.row(mode));
    }

    @Test
    public void theLightOrDarkChoiceAndTheBlackThemeReachTheNextScreen() {
        int before = AppCompatDelegate.getDefaultNightMode();
        try {
            ThemeController theme = (ThemeController) HomeTests.get(ThemeManager.class);
            SharedPreferences prefs = HomeTests.get(SharedPreferences.class);
            ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
            opened.add(settings);
            click(SettingsTest.rows(settings.get()).get(app.getString(R.string.pref_category_look)));

            choose(settings.get(), R.string.dark_background_mode_dark);
            assertEquals(2, prefs.getInt(ThemeController.DARK_BACKGROUND_MODE, 0));
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            int[] colours = nextScreen();
            assertEquals(Color.WHITE, colours[0]);
            assertEquals(0xFF121212, colours[1]); // dark grey
            // The black theme, stored, is black in the dark.
            prefs.edit().putBoolean(ThemeController.USE_BLACK_AS_DARK_THEME, true).commit();
            assertTrue(theme.useBlackAsDarkTheme);
            assertEquals(Color.BLACK, nextScreen()[1]);
            assertEquals(R.style.BaseHomeTheme_Extras_Colors_Black, theme.getThemeStyle()); // home's themed context

            choose(settings.get(), R.string.dark_background_mode_light);
            assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
            colours = nextScreen();
            assertEquals(0xFF212121, colours[0]); // the light theme's dark text, black or not
            assertEquals(Color.WHITE, colours[1]);

            // Following the wallpaper: the system's mode until a dark wallpaper hints a dark theme.
            choose(settings.get(), R.string.dark_background_mode_wallpaper);
            assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
            forgetOpenScreens();
            wallpaperColours(theme, Color.rgb(20, 30, 60), WallpaperColors.HINT_SUPPORTS_DARK_THEME);
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            assertEquals(Color.BLACK, nextScreen()[1]);
        } finally {
            for (ActivityController<?> screen : opened) screen.pause().stop().destroy();
            forgetOpenScreens();
            AppCompatDelegate.setDefaultNightMode(before);
        }
    }
}
