package app.launcher;

/**
 * Koin type InviteAcceptor is built with (ArgLambda 0) and keeps unused; no member is called
 * through it. (dralalio's purchase screen names another class, core.SessionStore.)
 */
public interface SessionStore {
}
