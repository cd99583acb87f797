package app.launcher;

/** ChangelogController's companion object; it holds no members of its own. */
public final class ControllerCompanion {
}
