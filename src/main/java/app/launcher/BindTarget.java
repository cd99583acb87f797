package app.launcher;

/** What ItemBinder.bind binds data to (HomeActionContinuation's default label's state). */
public interface BindTarget {
}
