package app.launcher;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * The help buttons of several dialogs, chosen by actionId (SettingsActionHandler's shape: the
 * sheet passes its LauncherCallback, the clicked view and a continuation):
 * 1 gesture-navigation "more", 2 invite "learn more" (restricted), 3 root-access help,
 * 4 Xiaomi gesture-navigation "learn more", 5 the permission-usage "okay", 6 restricted-settings
 * "read article", 7 Sesame "learn more".
 * The articles of 1, 3, 4 and 6 are not known: those open the help centre's front page.
 */
public final class ButtonAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /** The help centre's front page (MenuActionListener's help entry). */
    static final String HELP_CENTRE = "https://help.app.example";

    public final int actionId;
    public LauncherCallback owner;
    public View view;

    public ButtonAction(int arity, int actionId, Continuation continuation) {
        super(arity, continuation);
        this.actionId = actionId;
    }

    /** Runs a fresh copy bound to this click's callback and view. */
    @Override
    public final Object invoke(Object owner, Object view, Object continuation) {
        ButtonAction action = new ButtonAction(3, this.actionId, (Continuation) continuation);
        action.owner = (LauncherCallback) owner;
        action.view = (View) view;
        return action.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        String url;
        switch (this.actionId) {
            case 2:
                // The invite terms say who may accept an invite (LambdaDispatcher's invite link).
                url = "https://help.app.example/article/146-invite-terms";
                break;
            case 5:
                // Okay only closes the dialog; the activity finishes when the dialog is dismissed.
                return Unit.INSTANCE;
            case 7:
                // The article the same Sesame dialog links when the integration is active.
                url = "https://help.appsite.example/article/20-sesame-integration";
                break;
            default:
                url = HELP_CENTRE;
                break;
        }
        ActivityLauncher.launch(this.owner.context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)), this.view);
        return Unit.INSTANCE;
    }
}
