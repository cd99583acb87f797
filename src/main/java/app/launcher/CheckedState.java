package app.launcher;

/** A row whose check box shows a stored state (the options sheet's check-box row, CheckedRow). */
public interface CheckedState {
    void setChecked(boolean checked);
}
