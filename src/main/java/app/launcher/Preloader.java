package app.launcher;

/**
 * Koin key that DialogAction2.registerEntries binds to DialogChannel.CHANNEL_11; nothing looks it up
 * and the class it stands for is not in the code.
 */
public interface Preloader {
}
