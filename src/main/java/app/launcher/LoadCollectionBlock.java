/*
 * A coroutine body that runs the wallpaper collection's load again on its activity and then
 * finishes with Unit. Kotlin's suspend-lambda machinery drives it: invoke makes a fresh copy bound
 * to the given completion and starts it, and invokeSuspend picks up at the step that label
 * records.
 */
package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Loads the wallpaper collection again (DispatchLambda case 13, the error state's retry). */
public final class LoadCollectionBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private final WallpaperCollectionActivity activity;
    private int label;

    public LoadCollectionBlock(WallpaperCollectionActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadCollectionBlock(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadCollectionBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // label is set before the call, so a resume after suspension enters the label 1 branch
            // and does not start the load a second time.
            label = 1;
            Object r = WallpaperCollectionActivity.loadCollection(activity, this);
            if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                // The load has suspended and will call invokeSuspend again with its outcome.
                return r;
            }
        } else if (label == 1) {
            // A failure the load resumed with is rethrown here.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
