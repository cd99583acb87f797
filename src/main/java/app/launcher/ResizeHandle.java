package app.launcher;

/**
 * Koin key that DialogAction2.registerEntries binds to ServiceFactory2.SETTINGS_CONTROLLER; nothing looks it up
 * and the class it stands for is not in the code.
 */
public interface ResizeHandle {
}
