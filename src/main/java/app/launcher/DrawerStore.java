package app.launcher;

/**
 * Koin type that SearchController (ComponentFactory2 kind 8) and Triple keep; DialogAction2
 * registers it with DialogPanel kind 29, a member-less one (the class behind it is not in the code).
 */
public interface DrawerStore {
}
