package app.launcher;

/**
 * Koin type (DialogAction2's definition through DialogPanel kind 20, whose case is not in the tree)
 * handed to InstallHelper and NowPlayingItem. No class implements it yet.
 */
public interface ActionProviderSource {
    /** The home-screen settings controller for the given home item editor (NowPlayingItem's long press). */
    DisabledState getActions(IconEditor editor);
}
