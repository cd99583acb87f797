package app.launcher;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The job ThemeTaskLambda kind 12 launches in the owner's scope: hands one list to the owner. */
public final class ItemsSinkLambda implements Function2<Object, Object, Object> {
    public final SinkOwner owner;
    public final List items;

    public ItemsSinkLambda(SinkOwner owner, List items, Continuation continuation) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return owner.submitItems(items, (Continuation) continuation);
    }
}
