package app.launcher;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/**
 * What a bottom-sheet row's action receives first (SheetRenderer.runAction passes the sheet's
 * DialogBuilder): the context the sheet is shown in, which actions launch intents and show toasts
 * from (lifecycle and context are the same context; actions name it either way).
 */
public abstract class ActionContext {
    public final Context lifecycle;
    public final Context context;
    /** The same context, that help links open from (ComponentFactory2 22/23). */
    public final Context helpLinkOpener;
    /** The same context, under the name the share/view rows (SwitchLambda) and the icon list read. */
    public final Context activity;
    /** The same context, that WellbeingSyncContinuation loads the icon list with. */
    public final Context helpScreen;
    /** The coroutine scope of the shown sheet (set by SheetRenderer, cancelled when it closes); null before it is shown. */
    public CoroutineScope scope;
    /** The shown sheet's dialog (set by SheetRenderer); null before it is shown. */
    public android.content.DialogInterface dialog;

    protected ActionContext(Context context) {
        this.lifecycle = context;
        this.context = context;
        this.helpLinkOpener = context;
        this.activity = context;
        this.helpScreen = context;
    }

    /** Closes the shown sheet (a row action that leaves the sheet, e.g. to ask for a permission). */
    public final void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
