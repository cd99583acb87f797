package app.launcher;

/**
 * Koin type (DialogAction2's definition through DialogPanel kind 20) handed to InstallHelper and
 * NowPlayingItem: it gives the home-screen settings controller.
 */
public interface ActionProviderSource {
    /** The home-screen settings controller for the given home item editor (NowPlayingItem's long press). */
    DisabledState getActions(IconEditor editor);
}
