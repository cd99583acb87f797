package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The job the media-section card's "more" launches in the home controller's scope
 * (OnboardingClickAction 2): the controller rebuilds its items, not as the first build. GUESS: the
 * job's body is not in the tree; a rebuild is what its name and its (controller, false) arguments
 * fit.
 */
public final class ControllerUpdateTask implements Function2 {
    public final HostController controller;
    public final boolean initial;

    public ControllerUpdateTask(HostController controller, boolean initial, Object continuation) {
        this.controller = controller;
        this.initial = initial;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        controller.rebuildItems(initial);
        return Unit.INSTANCE;
    }
}
