package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A sheet's content-view binder, called with (sheet, inflated view). EMPTY binds nothing: the
 * content layout (the "enable this setting" illustration) is shown as inflated.
 */
public final class LayoutBinder extends Lambda implements Function2 {
    public static final LayoutBinder EMPTY = new LayoutBinder();

    public LayoutBinder() {
        super(2);
    }

    @Override
    public final Object invoke(Object sheet, Object view) {
        return Unit.INSTANCE;
    }
}
