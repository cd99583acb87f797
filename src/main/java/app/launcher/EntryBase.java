package app.launcher;

/**
 * Base type of the app-wide dialog navigator's bindings (CacheableEntry extends it).
 */
public interface EntryBase {
}
