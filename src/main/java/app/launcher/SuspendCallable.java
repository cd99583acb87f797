package app.launcher;

import android.content.Context;

/**
 * The Koin singleton ComponentFactory's default branch builds (kind 29; AccountScreenAction
 * registers it, bound as EmailSource as well), from the context, the callback holder, the task
 * queue, the settings navigator and the user profiles. SuspendLambdaContinuation is the
 * continuation of its suspend call (invoke), whose body is not in the tree; nothing looks the
 * singleton up, so it only keeps its collaborators.
 */
public final class SuspendCallable implements EmailSource {
    public final Context context;
    public final CallbackHolder callbacks;
    public final TaskQueue taskQueue;
    public final SettingsNavigator navigator;
    public final UserProfileManager profiles;

    public SuspendCallable(Context context, CallbackHolder callbacks, TaskQueue taskQueue, SettingsNavigator navigator,
            UserProfileManager profiles) {
        this.context = context;
        this.callbacks = callbacks;
        this.taskQueue = taskQueue;
        this.navigator = navigator;
        this.profiles = profiles;
    }
}
