package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The options sheet's "pin and add to favorites" (ItemActionHandler type 8, SHORTCUT_PIN_AND_ADD_TO_FAVORITES):
 * the shortcut joins the favorites, as FAVORITES_ADD does for an app (GUESS: the pinning step of
 * the original job is not in the sources).
 */
public final class ShortcutJob implements Function2<Object, Object, Object> {
    public final AppOptionsBuilder builder;

    public ShortcutJob(AppOptionsBuilder builder, Continuation continuation) {
        this.builder = builder;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        ((OptionsHostImpl) builder.optionsHost).favoriteItems.addItem(builder.editSet);
        builder.appModel.refresh();
        return Unit.INSTANCE;
    }
}
