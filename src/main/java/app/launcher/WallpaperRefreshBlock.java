package app.launcher;

import com.airbnb.lottie.LottieAnimationView;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Hides the wallpaper screen's loading animation once a load is over (refreshWallpapers): fades it
 * out and, when the fade is done, stops it, unless a tap on a wallpaper meanwhile cleared
 * pendingRefresh because it shows the animation again for its own load.
 */
public final class WallpaperRefreshBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The fade's length, the same as the fade in of setAnimationColor. */
    public static final long FADE_MS = 300L;

    private final WallpaperCollectionActivity activity;
    private int label;

    public WallpaperRefreshBlock(WallpaperCollectionActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WallpaperRefreshBlock(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WallpaperRefreshBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        LottieAnimationView animation = activity.animationView;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            activity.pendingRefresh = true;
            animation.animate().alpha(0f).setInterpolator(Interpolators.DEFAULT).setDuration(FADE_MS).start();
            label = 1;
            Object r = DelayKt.delay(FADE_MS, this);
            if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return r;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (activity.pendingRefresh) {
            activity.pendingRefresh = false;
            animation.pauseAnimation();
        }
        return Unit.INSTANCE;
    }
}
