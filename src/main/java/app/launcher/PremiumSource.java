package app.launcher;

/**
 * Koin secondary type AccountScreenAction (option 1) adds to UsageEventRegistryHolder's definition
 * (ComponentFactory 25). Nothing looks it up; no member of it is known.
 */
public interface PremiumSource {
}
