package app.launcher;

import kotlin.Unit;

/**
 * The closed callback of the notification troubleshooting alert (IconPackDialogFunction 2, kind
 * 2): the alert was opened from a notification prompt card's button, which is told the alert
 * closed (its callback, run with the sheet). GUESS: nothing in the sources builds that alert.
 */
public final class DialogDismissAction implements ActionFunction {
    public final DialogCallback callback;
    public final int kind;

    public DialogDismissAction(DialogCallback callback, Object continuation, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object result, Object continuation) {
        if (callback != null) {
            callback.invoke(sheet, null);
        }
        return Unit.INSTANCE;
    }
}
