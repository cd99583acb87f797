/*
 * Wraps one preview binding as a two-argument function. Invoking it binds the item to the dialog's
 * content view and returns Unit; both arguments are ignored.
 */
package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Binds a dialog's content preview (ActionLambda's default case). */
public final class PreviewItemTask implements Function2<Object, Object, Object> {
    public final View content;
    public final PreviewItem item;
    public final LauncherCallback dialog;

    /**
     * The continuation is accepted but not stored.
     */
    public PreviewItemTask(View content, PreviewItem item, LauncherCallback dialog, Continuation continuation) {
        this.content = content;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Runs synchronously on the calling thread each time invoke is called, with no suspension.
        item.bind(content, dialog);
        return Unit.INSTANCE;
    }
}
