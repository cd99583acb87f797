package app.launcher;

/** A feature that a dialog's button switches off (FontAddAction case 2: setEnabled(false)). */
public interface StateToggler {
    void setEnabled(boolean enabled);
}
