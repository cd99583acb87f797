package app.launcher;

/**
 * Koin type of ResourcePair's resource (DialogSlot case 30); no member is called through it; StartupDefinitions registers an empty one.
 */
public interface Resource {
}
