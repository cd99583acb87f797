package app.launcher;

/** FirstStartDialog's companion object: nothing reads a member of it. */
public final class FirstStartDialogCompanion {
}
