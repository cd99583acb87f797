package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The arcade round's clean-up, launched when the round ends (UiActionFunction 14): the round's
 * clock animation stops and the game view is faded out of sight. Runs at once, never suspends.
 */
public final class CoroutineBlock implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final ArcadeGameDialog game;

    public CoroutineBlock(ArcadeGameDialog game, Continuation continuation) {
        this.game = game;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        game.stopClock();
        if (game.view != null) {
            game.view.animate().alpha(0f).setDuration(200L);
        }
        return kotlin.Unit.INSTANCE;
    }
}
