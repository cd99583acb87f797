package app.launcher;

/**
 * Koin key that DialogAction2.registerEntries binds to DialogPanel.PANEL_8; nothing looks it up
 * and the class it stands for is not in the code.
 */
public interface ShortcutBinding {
}
