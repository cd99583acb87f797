package app.launcher;

/** Koin type of Resources2Impl (ActionKind ACTION_13 binds it): the clock's display settings. */
public interface Resources2 {
}
