package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The apply job of ThemeTaskLambda kind 23: applies the cached items until no change is left
 * (items that came in while it ran are applied too), then clears the state's loading flag.
 */
public final class ApplyTask implements Function2<Object, Object, Object> {
    public final ThemeApplyState state;

    public ApplyTask(ThemeApplyState state, Continuation continuation) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ThemeCache cache = state.context;
        try {
            while (cache.dirty) {
                cache.dirty = false;
                state.applier.transform(cache.items);
            }
        } finally {
            state.loading = false;
        }
        return Unit.INSTANCE;
    }
}
