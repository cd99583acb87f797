package app.launcher;

/** A setting's on/off state as its explanation sheet reads it (LambdaDispatcher 10: deep search). */
public final class Toggle {
    public final boolean checked;

    public Toggle(boolean checked) {
        this.checked = checked;
    }
}
