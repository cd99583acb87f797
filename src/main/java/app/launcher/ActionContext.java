package app.launcher;

import android.content.Context;

/**
 * What a bottom-sheet row's action receives first (SheetRenderer.runAction passes the sheet's
 * DialogBuilder): the context the sheet is shown in, which actions launch intents and show toasts
 * from (lifecycle and context are the same context; actions name it either way).
 */
public abstract class ActionContext {
    public final Context lifecycle;
    public final Context context;

    protected ActionContext(Context context) {
        this.lifecycle = context;
        this.context = context;
    }
}
