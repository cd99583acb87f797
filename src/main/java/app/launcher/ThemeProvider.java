package app.launcher;

/**
 * The theme source as activities see it (BaseActivity2.getThemeDelegate). ThemeController
 * implements it; callers cast to ThemeController for its members.
 */
public interface ThemeProvider {
}
