package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The options sheet's "add widget" (ItemActionHandler type 27, WIDGET_ADD, offered under every
 * widget): the job closes the sheet and shows the widget picker (WidgetPickerSheet).
 */
public final class ItemToggleJob implements Function2<Object, Object, Object> {
    public final AppOptionsBuilder builder;

    public ItemToggleJob(AppOptionsBuilder builder, Continuation continuation) {
        this.builder = builder;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        builder.appModel.hide();
        builder.navigator.dispatch(new WidgetPickerSheet());
        return Unit.INSTANCE;
    }
}
