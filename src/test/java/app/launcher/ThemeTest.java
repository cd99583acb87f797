package app.launcher;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.graphics.Color;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.theming.ThemeManager;

/** The look's theme: light or dark, and the colour tint the palette takes (issue 11, job 1). */
@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    @Test
    public void theChosenDarkModeAndColourTintTheScreens() {
        HomeTests.openHome();
        // The update dialog this outdated build shows on home is closed first.
        HomeTests.get(Navigator.class).dismiss(null, false, null);
        ThemeController theme = (ThemeController) HomeTests.get(ThemeManager.class);
        SharedPreferences prefs = HomeTests.get(SharedPreferences.class);
        prefs.edit().putInt(ThemeController.DARK_BACKGROUND_MODE, 2).putInt(ThemeController.THEME_COLOR_OVERRIDE, Color.rgb(200, 30, 30)).commit();
        HomeTests.settle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(2, theme.currentPalette().mode); // the red tint
        prefs.edit().putInt(ThemeController.DARK_BACKGROUND_MODE, 1).putInt(ThemeController.THEME_COLOR_OVERRIDE, Color.rgb(30, 160, 40)).commit();
        HomeTests.settle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(7, theme.currentPalette().mode); // the light green tint
        // A grey has no hue: the grayscale style.
        prefs.edit().putInt(ThemeController.THEME_COLOR_OVERRIDE, Color.rgb(128, 128, 128)).commit();
        HomeTests.settle();
        assertEquals(9, theme.currentPalette().mode);
    }
}
