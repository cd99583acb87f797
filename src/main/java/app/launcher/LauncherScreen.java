package app.launcher;

/**
 * Koin key that DialogAction2.registerEntries binds to DialogLayoutStyle.LAYOUT_2. AppOptionsBuilder keeps one (widgetHost) without calling it. The class it
 * stands for is not in the code.
 */
public interface LauncherScreen {
}
