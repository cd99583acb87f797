package app.launcher;

/**
 * Koin type that ServiceFactory2 hands to ServiceRegistry, which passes it on to the first-start
 * session (SessionStarter); DialogAction2 registers it with DialogSlot kind 28, whose class is
 * not in the code yet.
 */
public interface SessionSettings {
}
