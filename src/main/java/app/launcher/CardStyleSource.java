package app.launcher;

/**
 * The icon pack repository as Koin hands it out (ActionKind's default case); IconPackRepository
 * implements it. No member is called through this type.
 */
public interface CardStyleSource {
}
