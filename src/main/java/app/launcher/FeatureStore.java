package app.launcher;

/**
 * Koin secondary type bound by TypeFilterOp 5 (BindingOptions.PUSH_TOKEN_MANAGER); AppBootstrap
 * resolves it eagerly (the instance starts itself) and drops it.
 */
public interface FeatureStore {
}
