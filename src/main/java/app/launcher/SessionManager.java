package app.launcher;

/** Koin type that ServiceFactory4 hands to DisabledState (kind 0); nothing is called through it. */
public interface SessionManager {
}
