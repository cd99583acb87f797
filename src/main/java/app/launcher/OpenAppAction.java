package app.launcher;

import android.content.Intent;
import android.view.View;

import kotlin.coroutines.Continuation;

/**
 * A button that opens an app through an intent (SwitchLambda 5: the "email sent" dialog's open
 * mail app button, whose label ResolveAppLabelCoroutine resolves from the same state and intent):
 * a suspend (sheet, view) action running handleLinkClick (a registered sender may take the click
 * by the state's marker; otherwise the intent is launched).
 */
public final class OpenAppAction implements ActionFunction {
    public final FileState fileState;
    public final Intent intent;

    public OpenAppAction(FileState fileState, Intent intent, Continuation continuation) {
        this.fileState = fileState;
        this.intent = intent;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        return IconActionContinuationKt.handleLinkClick((LauncherCallback) sheet, (View) view, intent, fileState,
                (Continuation) continuation);
    }
}
