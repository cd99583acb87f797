package app.launcher;

import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

/**
 * The notification settings as the features page's "Notifications" row opens them (FeaturesScreen,
 * ToggleListener 1). Without notification access the row asks for it (the notification prompts'
 * access request); once it is given the row opens the notifications sheet of the home-screen
 * settings controller (PreferenceScreenInitializer 2: the notification previews switch and the
 * notification summary switch).
 */
public final class NotificationSettingsPresenter {
    public final NotificationPrompts prompts;

    public NotificationSettingsPresenter(NotificationPrompts prompts) {
        this.prompts = prompts;
    }

    public final void launchAction() {
        if (!((ResolverBase) prompts.context).isNotificationAccessPermissionGranted()) {
            prompts.launchAction();
            return;
        }
        DisabledState state = (DisabledState) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(DisabledState.class), null, null);
        state.dispatcher.dispatch(new PreferenceScreenInitializer(2, state));
    }
}
