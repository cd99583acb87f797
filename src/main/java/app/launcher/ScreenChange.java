package app.launcher;

/** A move away from a screen (ActionLambda 5: the screen shown when the user confirmed). */
public final class ScreenChange {
    public final ScreenState from;

    public ScreenChange(ScreenState from) {
        this.from = from;
    }
}
