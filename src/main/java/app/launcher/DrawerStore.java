package app.launcher;

/**
 * Koin type that SearchController (ComponentFactory2 kind 8) and Triple keep; DialogAction2
 * registers it with DialogPanel kind 29, whose class is not in the code yet.
 */
public interface DrawerStore {
}
