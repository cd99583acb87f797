package app.launcher;

import android.content.SharedPreferences;

import kotlin.Unit;

/**
 * The row actions of the home-screen settings list (MenuEvent): 0 is the Clock row, which opens
 * the clock list (MenuEvent label 1); 2 ("move home widget") and 3 (the clock list's "move clock")
 * swap the clock and the home widget stack (SWAP_CLOCK_WITH_WIDGET, which HomeTopPaddingController
 * and HomeScreenController watch); 1 ("add custom widget") shows the widget picker (WidgetPickerSheet).
 */
public final class MoveAction extends LambdaBase implements TwoArgFunction {
    public final DisabledState host;
    public final boolean isEditMode;
    public final int kind;

    public MoveAction(DisabledState host, boolean isEditMode, int kind) {
        super(2);
        this.host = host;
        this.isEditMode = isEditMode;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object context, Object view) {
        switch (kind) {
            case 0:
                host.dispatcher.dispatch(new MenuEvent(host, isEditMode, 1));
                return Unit.INSTANCE;
            case 2:
            case 3: {
                SharedPreferences prefs = host.preferences;
                boolean swapped = prefs.getBoolean("dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false);
                StringResolver.putBoolean(prefs, "dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", !swapped);
                return Unit.INSTANCE;
            }
            default:
                // "Add custom widget": the widget picker sheet.
                host.dispatcher.dispatch(new WidgetPickerSheet());
                return Unit.INSTANCE;
        }
    }
}
