package app.launcher;

/** A screen's row selection: the row of the key becomes the selected one (SwitchLambda3 8). */
public interface SelectionState {
    void select(ItemKey key);
}
