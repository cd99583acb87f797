package app.launcher;

/** The supertype of AbstractAppStats, made with a body resource id; no file reads a member of it. */
public abstract class KoinHolder {
    public KoinHolder(int bodyResId) {
    }
}
