package app.launcher;

/** A Koin type MigrationTipManager is built with (StepLambda case 25); no member is called through it. */
public interface MigrationLogger {
}
