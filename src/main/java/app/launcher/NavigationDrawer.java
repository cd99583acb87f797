package app.launcher;

/**
 * Koin key that DialogAction2.registerEntries binds to DialogChannel.CHANNEL_4; nothing looks it up
 * and the class it stands for is not in the code.
 */
public interface NavigationDrawer {
}
