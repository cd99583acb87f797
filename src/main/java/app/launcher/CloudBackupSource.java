package app.launcher;

/**
 * Koin secondary type AccountScreenAction (option 6) adds to CloudBackupRepository's definition
 * (IndexedInvoker 0, no body in the tree). Nothing looks it up; no member of it is known.
 */
public interface CloudBackupSource {
}
