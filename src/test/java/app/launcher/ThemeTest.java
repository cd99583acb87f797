package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.util.TypedValue;

import dralalio.launcher.R;
import dralalio.launcher.usage_breaker.UsageBreakerActivity;

import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.theming.ThemeManager;

/**
 * The look's colours (issue 11, job 1): the palette, and so the tint style every screen is themed
 * with, follows the chosen colour. (The light or dark mode is read when the theme controller
 * starts; switching it recreates the activities, which Robolectric does not survive across tests.)
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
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

    /** The text colour a freshly created screen resolves from its theme. */
    private static int onBackground() {
        TypedValue value = new TypedValue();
        Robolectric.buildActivity(UsageBreakerActivity.class).setup().get().getTheme().resolveAttribute(R.attr.onBackgroundColor, value, true);
        return value.data;
    }

    @Test
    public void theBlackThemeReachesAFreshScreen() {
        ThemeController theme = (ThemeController) HomeTests.get(ThemeManager.class);
        assertFalse(theme.useBlackAsDarkTheme);
        assertEquals(0xFF212121, onBackground()); // the light theme's dark text
        HomeTests.get(SharedPreferences.class).edit().putBoolean(ThemeController.USE_BLACK_AS_DARK_THEME, true).commit();
        assertTrue(theme.useBlackAsDarkTheme);
        assertEquals(Color.WHITE, onBackground()); // TransparentTheme.Black's white text
        assertEquals(R.style.BaseHomeTheme_Extras_Colors_Black, theme.getThemeStyle()); // home's themed context
    }
}
