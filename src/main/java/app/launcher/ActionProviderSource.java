package app.launcher;

/**
 * Koin type (DialogAction2's definition through DialogPanel kind 20, whose case is not in the tree)
 * handed to InstallHelper and NowPlayingItem. NowPlayingItem's getActions(IconEditor): DisabledState
 * is not declared here: DisabledState is missing.
 */
public interface ActionProviderSource {
}
