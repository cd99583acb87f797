package app.launcher;

/** The button a dialog was closed with; NEUTRAL also stands for a dialog dismissed without a choice. */
public enum DialogResult {
    POSITIVE,
    NEGATIVE,
    NEUTRAL
}
