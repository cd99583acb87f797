package app.launcher;

/**
 * HomeActivity's companion object. Nothing in the tree reads a member of it; it is kept as the
 * type of HomeActivity.Companion.
 */
public final class HomeActivityCompanion {
}
