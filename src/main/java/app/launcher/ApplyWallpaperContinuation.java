/*
 * Runs the wallpaper apply as a coroutine body. invoke makes a fresh copy bound to the completion
 * and starts it, and invokeSuspend steps through a two-state label, so a suspended applyWallpaper
 * call can resume into the same object.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The apply button's job (WallpaperClickListener 1): sets the loaded full-size wallpaper on the
 * device (ApplyWallpaper.kt; no target given = home and lock screen).
 */
public final class ApplyWallpaperContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    private final WallpaperCollectionActivity activity;
    private final Drawable drawable;
    /**
     * 0 before the first run, 1 once applyWallpaper has been called; any other value is rejected
     * in invokeSuspend.
     */
    private int label;

    public ApplyWallpaperContinuation(WallpaperCollectionActivity activity, Drawable drawable, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.drawable = drawable;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApplyWallpaperContinuation(activity, drawable, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ApplyWallpaperContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before the call so that a resume after suspension takes the label 1 branch
            // instead of applying again.
            label = 1;
            Object r = ApplyWallpaperKt.applyWallpaper(activity, drawable, null, this);
            // Returning the suspended marker hands control back; the coroutine runtime calls
            // invokeSuspend again with applyWallpaper's outcome.
            if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return r;
            }
        } else if (label == 1) {
            // Rethrows a failure from applyWallpaper; on success the body ends with Unit.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
