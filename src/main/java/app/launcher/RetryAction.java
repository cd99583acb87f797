/*
 * Runs an endless delay-then-reload loop as a hand-written suspend state machine, so it ends only
 * when its coroutine is cancelled or a step throws.
 */
package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * While the wallpaper server cannot be reached, loads the collection again every RETRY_DELAY_MS
 * (the activity's loadJob). A load that succeeds cancels loadJob, which ends this loop.
 */
public final class RetryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /** GUESS: the interval is not in the sources. */
    public static final long RETRY_DELAY_MS = 5000L;

    private final WallpaperCollectionActivity activity;
    private int label;

    public RetryAction(WallpaperCollectionActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance starts at label 0; the scope argument is not kept.
        return new RetryAction(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RetryAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        while (true) {
            // Label 0 is the first entry and label 2 is the return from a load; either way the
            // next step waits RETRY_DELAY_MS. Label 1 means the delay has ended, so the collection
            // loads. Setting label before each suspending call lets a resume continue at the
            // following step.
            if (label == 0 || label == 2) {
                label = 1;
                if (DelayKt.delay(RETRY_DELAY_MS, this) == suspended) {
                    return suspended;
                }
            } else if (label == 1) {
                label = 2;
                if (WallpaperCollectionActivity.loadCollection(activity, this) == suspended) {
                    return suspended;
                }
            } else {
                // Any other label cannot arise from the steps above.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }
}
