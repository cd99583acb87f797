package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The arcade game's view animation, launched on the main dispatcher (UiActionFunction 16, kind 3):
 * the round's clock resumes from progress (elapsed / duration) and the game view grows to scale
 * (5% a point). Runs at once, never suspends.
 */
public final class ProgressBlock implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final ArcadeGameDialog game;
    public final int kind;
    public final float progress;
    public final float scale;

    public ProgressBlock(ArcadeGameDialog game, int kind, float progress, float scale, Continuation continuation) {
        this.game = game;
        this.kind = kind;
        this.progress = progress;
        this.scale = scale;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        if (game.view != null) {
            game.view.animate().scaleX(scale).scaleY(scale).setDuration(150L);
        }
        ArcadeGameDialog.animate$default(game, kind, progress, 4);
        return kotlin.Unit.INSTANCE;
    }
}
