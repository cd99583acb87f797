package app.launcher;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Something that takes lists of items in its own scope (ThemeTaskLambda kind 12: each list a
 * source reports is handed on in the owner's scope by ItemsSinkLambda).
 */
public abstract class SinkOwner {
    public final CoroutineScope scope;

    protected SinkOwner(CoroutineScope scope) {
        this.scope = scope;
    }

    /** Takes one list of items (suspending while it is stored or shown). */
    public abstract Object submitItems(List items, Continuation continuation);
}
