/*
 * Coroutine body that sets onboarding flags (true, 8192L) and dispatches
 * MEDIA_SECTION_PERMISSION_PROMPT with the host through the host's dispatcher. Mode 1 also empties
 * the host's pendingPermissions first.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class MediaPermissionAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int mode;
    public final MediaPermissionHost host;

    public MediaPermissionAction(MediaPermissionHost host, Continuation continuation, int mode) {
        super(3, continuation);
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Builds a fresh action with the same host and mode, passing the third argument as its
        // continuation. It then runs that action's body at once with ReportState.DONE as the
        // result. The first two arguments are ignored.
        switch (this.mode) {
            case 0:
                MediaPermissionAction action = new MediaPermissionAction(this.host, (Continuation) obj3, 0);
                action.invokeSuspend(ReportState.DONE);
                return ReportState.DONE;
            default:
                MediaPermissionAction action2 = new MediaPermissionAction(this.host, (Continuation) obj3, 1);
                action2.invokeSuspend(ReportState.DONE);
                return ReportState.DONE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                // Rethrows if the resumed result carries a failure, before any host state is
                // touched.
                ResultUtils.throwOnFailure(obj);
                MediaPermissionHost host = this.host;
                ((OnboardingCards) host.onboarding).setOnboardingFlags(true, 8192L);
                host.dispatcher.dispatch(LabelPart.MEDIA_SECTION_PERMISSION_PROMPT, host);
                return ReportState.DONE;
            default:
                ResultUtils.throwOnFailure(obj);
                MediaPermissionHost host2 = this.host;
                // Mode 1 clears pendingPermissions before setting the flag and dispatching;
                // otherwise it matches mode 0.
                host2.pendingPermissions.clear();
                ((OnboardingCards) host2.onboarding).setOnboardingFlags(true, 8192L);
                host2.dispatcher.dispatch(LabelPart.MEDIA_SECTION_PERMISSION_PROMPT, host2);
                return ReportState.DONE;
        }
    }
}
