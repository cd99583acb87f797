package app.launcher;

/**
 * Koin type of the notifications controller as the app drawer's element resolver takes it
 * (ComponentFactory 9 hands it to ListItemBuilder, which casts it to ResolverBase for an item's
 * state: lookupState, the app's notification group). ResolverBase implements it.
 */
public interface ItemStateSource {
}
