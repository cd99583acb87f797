package app.launcher;

/** FirstStartDialog's posted step: 0 closes the dialog (it slides away) once the terms are accepted. */
public final class DialogRunnable implements Runnable {
    public final FirstStartDialog dialog;
    public final int kind;

    public DialogRunnable(FirstStartDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalStateException("DialogRunnable kind " + kind);
        }
        dialog.destroy();
    }
}
