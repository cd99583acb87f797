package app.launcher;

/**
 * Koin type that AccountScreenAction registers with IndexedInvoker 9 (no body in the tree: it
 * throws). ThemeTaskLambda's shortcut update reads a ProfileManager's getProfileState()
 * (ProfileState is not in the tree either); not declared here.
 */
public interface ProfileManager {
}
