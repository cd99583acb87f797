package app.launcher;

/**
 * Koin type VotingNoticeCard is built with (ArgLambda 7) and keeps unused; no member is called
 * through it.
 */
public interface LauncherPreferencesRepository {
}
