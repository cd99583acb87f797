package app.launcher;

/**
 * Koin type that ComponentBundle and FeaturesScreen keep (FeaturesScreen reads it as the lock
 * screen state, LockScreenState); no class that registers it is in the code yet.
 */
public interface ItemKind28 {
}
