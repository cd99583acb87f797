package app.launcher;

/**
 * Koin type ChangelogController is built with (ArgLambda 6): the host that asks for a rating after
 * a changelog is seen (SyncSuspendTask casts it to Login and calls verify()). Nothing is called
 * through this name.
 */
public interface ChangelogHost {
}
