package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.Unit;

/**
 * The button of a notification prompt card (NotificationPrompts.createCard), by kind: 0 the
 * notification onboarding (asks for notification access), 1 the dots-enable prompt (opens the
 * system notification settings, where dots are switched on), 2 the broken-notifications prompt
 * (its info button: the broken-notifications dialog, NotificationsBrokenDialogFlow).
 */
public final class DialogCallback extends LambdaBase implements BinaryFunction {
    public final NotificationPrompts prompts;
    public final int kind;

    public DialogCallback(NotificationPrompts prompts, int kind) {
        super(2);
        this.prompts = prompts;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object card, Object view) {
        switch (kind) {
            case 0:
                prompts.launchAction();
                break;
            case 1: {
                Context context = prompts.controller.context;
                Intent intent = new Intent("android.settings.NOTIFICATION_SETTINGS");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityLauncher.startActivity(context, intent, view instanceof View ? (View) view : null);
                break;
            }
            default:
                NotificationsBrokenDialogFlowKt.showNotificationsBrokenDialog(prompts);
                break;
        }
        return Unit.INSTANCE;
    }
}
