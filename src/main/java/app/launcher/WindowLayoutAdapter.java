/*
 * Function-reference adapter that hands each WindowLayoutInfo to the bound WindowLayoutConsumer's
 * accept method and returns Unit, so it fits where a one-argument ValueTransform is expected.
 */
package app.launcher;

import androidx.window.extensions.layout.WindowLayoutInfo;

public final class WindowLayoutAdapter extends FunctionReferenceBase implements ValueTransform {
    public WindowLayoutAdapter(WindowLayoutConsumer windowLayoutConsumer) {
        super(1, windowLayoutConsumer, WindowLayoutConsumer.class, "accept", "accept(Landroidx/window/extensions/layout/WindowLayoutInfo;)V", 0);
    }

    @Override
    public final Object transform(Object o) {
        // Any input that is not a WindowLayoutInfo fails this cast with ClassCastException.
        WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) o;
        ((WindowLayoutConsumer) this.receiver).accept(windowLayoutInfo);
        return UnitValue.INSTANCE;
    }
}
