package app.launcher;

/** Koin type registered by DialogAction2 (panel 22); nothing is called through it. */
public interface Index {
}
