package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The options sheet's "add widget" (ItemActionHandler type 27, WIDGET_ADD, offered under every
 * widget). The widget picker it leads to is not in the tree: left, the job closes the sheet so the
 * screen under it shows.
 */
public final class ItemToggleJob implements Function2<Object, Object, Object> {
    public final AppOptionsBuilder builder;

    public ItemToggleJob(AppOptionsBuilder builder, Continuation continuation) {
        this.builder = builder;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        builder.appModel.hide();
        return Unit.INSTANCE;
    }
}
