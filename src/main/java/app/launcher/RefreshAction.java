/*
 * Fills the notification-access prompt. transform gets the SurveySheet being built, sets its title
 * and icon flag, and adds one button. That button's OpenAccessSettings callback launches the
 * system notification-listener settings. Only kind 3 is handled, and any other kind throws.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A notification prompt's dialog (a SurveySheet builder NotificationPrompts shows through the
 * gate's navigator). Kind 3 (launchAction, the notification onboarding card's button): asks for
 * notification access, with a button opening the system's notification-access settings.
 */
public final class RefreshAction extends LambdaBase implements ValueTransform {
    public final GateHolder holder;
    public final int kind;

    public RefreshAction(GateHolder holder, int kind) {
        super(1);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object obj) {
        // Any kind other than 3 fails at once rather than showing an empty sheet.
        if (kind != 3) {
            throw new IllegalArgumentException("Unknown notification dialog " + kind);
        }
        SurveySheet sheet = (SurveySheet) obj;
        Context context = sheet.context;
        sheet.setTitle(context.getText(R.string.notification_onboarding_title));
        sheet.hasIcon = true;
        // The button's action keeps the holder's context to fall back on when a click supplies no
        // View.
        ActivityLauncher.addButton(sheet, context.getText(R.string.notification_onboarding_button_allow_notification_access),
                null, false, false, false, new OpenAccessSettings(holder.context), 62);
        return Unit.INSTANCE;
    }

    /** The button: opens the notification-access (listener) settings. */
    public static final class OpenAccessSettings implements Function3<Object, Object, Object, Object> {
        private final Context context;

        public OpenAccessSettings(Context context) {
            this.context = context;
        }

        @Override
        public Object invoke(Object callback, Object view, Object continuation) {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            // NEW_TASK lets the settings screen start even from a context that is not an activity,
            // such as the holder's context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Prefers the clicked view's context, and uses the stored one when the second argument
            // is not a View, null included.
            Context from = view instanceof View ? ((View) view).getContext() : context;
            ActivityLauncher.startActivity(from, intent, view instanceof View ? (View) view : null);
            return Unit.INSTANCE;
        }
    }
}
