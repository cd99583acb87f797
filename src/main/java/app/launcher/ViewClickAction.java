package app.launcher;

import android.view.View;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;

/**
 * A one-argument click handler bound to a LauncherViewModel, and switchId picks its action. Id 0
 * clears the model's pendingAction and asks the listener to open a CustomIconSearchFragment. That
 * fragment is built from the model's actionState, its appInfo and each field of the listener's
 * config. Any other id starts a Suspendable job in the model's viewScope.
 */
public final class ViewClickAction extends LambdaBase implements ValueTransform {
    public final int switchId;

    public final LauncherViewModel owner;

    public ViewClickAction(LauncherViewModel launcherViewModel, int i) {
        // Arity 1: the single argument is the clicked View.
        super(1);
        this.switchId = i;
        this.owner = launcherViewModel;
    }

    // switchId selects which click handler this instance runs
    @Override
    public final Object transform(Object object) {
        switch (switchId) {
            case 0:
                View view = (View) object;
                LauncherViewModel launcherViewModel = this.owner;
                ActionState actionState = launcherViewModel.actionState;
                launcherViewModel.pendingAction = null;
                ListenerConfig listenerConfig = launcherViewModel.listener.config;
                // The config is read once into listenerConfig, so all of the fragment's config
                // arguments come from the same config object.
                launcherViewModel.listener.openFragment(new CustomIconSearchFragment(actionState, launcherViewModel.appInfo, listenerConfig.key, listenerConfig.usage, listenerConfig.context, listenerConfig.keyboard, listenerConfig.handler, listenerConfig.executor, listenerConfig.scope, listenerConfig.packageInfo));
                return Unit.INSTANCE;

            default:
                View view2 = (View) object;
                LauncherViewModel launcherViewModel2 = this.owner;
                // The job runs in viewScope, so its lifetime follows that scope rather than this
                // click.
                CoroutineLauncher.launch(launcherViewModel2.viewScope, null, new Suspendable(launcherViewModel2, null), 3);
                return Unit.INSTANCE;
        }
    }
}
