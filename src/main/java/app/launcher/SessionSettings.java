package app.launcher;

/**
 * Koin type that ServiceFactory2 hands to ServiceRegistry, which passes it on to the first-start
 * session (SessionStarter); DialogAction2 registers it with DialogSlot kind 28, which gives an
 * empty instance: its class is not in the sources and no member is called.
 */
public interface SessionSettings {
}
