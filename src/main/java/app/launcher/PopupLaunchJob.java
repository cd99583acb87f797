package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The options sheet's pop-up editing rows (ItemActionHandler types 2, 3 and 36: EDIT_PARENT_POP_UP,
 * EDIT_POP_UP_PROMINENT, EDIT_POP_UP_EXPANDED) for info, the item whose pop-up is edited. The
 * pop-up editor screen is not in the tree: left, the job only refreshes the sheet.
 */
public final class PopupLaunchJob implements Function2<Object, Object, Object> {
    public final AppOptionsBuilder builder;
    public final AppInfo info;

    public PopupLaunchJob(AppOptionsBuilder builder, AppInfo info, Continuation continuation) {
        this.builder = builder;
        this.info = info;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        builder.appModel.refresh();
        return Unit.INSTANCE;
    }
}
