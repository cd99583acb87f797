package app.launcher;

/**
 * Koin secondary type AccountScreenAction (option 5) adds to SuspendCallable's definition
 * (ComponentFactory 29). Nothing looks it up; no member of it is known.
 */
public interface EmailSource {
}
