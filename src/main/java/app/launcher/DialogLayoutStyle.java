package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Koin definitions registered by DialogAction2.registerEntries: the kind picks the class built,
 * and each constructor parameter is resolved from the scope by its class. A kind whose class is
 * not known throws when resolved: its registration names a class that is not in the code, or a
 * class of the same name that is something else.
 */
public final class DialogLayoutStyle extends Lambda implements Function2 {
    public static final DialogLayoutStyle LAYOUT_1 = new DialogLayoutStyle(1);
    public static final DialogLayoutStyle LAYOUT_2 = new DialogLayoutStyle(2);
    public static final DialogLayoutStyle LAYOUT_3 = new DialogLayoutStyle(3);
    public static final DialogLayoutStyle LAYOUT_4 = new DialogLayoutStyle(4);
    public static final DialogLayoutStyle LAYOUT_5 = new DialogLayoutStyle(5);
    public static final DialogLayoutStyle LAYOUT_6 = new DialogLayoutStyle(6);
    public static final DialogLayoutStyle LAYOUT_7 = new DialogLayoutStyle(7);
    public static final DialogLayoutStyle LAYOUT_8 = new DialogLayoutStyle(8);
    /**
     * Two more instances that PrivacyOnboardingAction's wellbeing sheet passes in a row's action
     * slot (the rows' primary and secondary look); no definition is registered with them, and the
     * sheet runs no click for them (they are not row actions).
     */
    public static final DialogLayoutStyle STYLE_PRIMARY = new DialogLayoutStyle(9);
    public static final DialogLayoutStyle STYLE_SECONDARY = new DialogLayoutStyle(10);
    /** The enable-setting dialog's content binder (DialogActions 3): it binds nothing. */
    public static final Function2 SKIP_BUTTON = LayoutBinder.EMPTY;
    /** The same binder under DialogAction's name (its lock-screen dialog, same layout). */
    public static final Function2 DEFAULT = LayoutBinder.EMPTY;

    public final int kind;

    public DialogLayoutStyle(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        switch (this.kind) {
            case 2:
                // LauncherScreen: member-less; AppOptionsBuilder only keeps it (widgetHost).
                return new LauncherScreen() { };
            case 3:
                return new ValueHolder2((RateStore) scope.get(Reflection.getOrCreateKotlinClass(RateStore.class), null, null));
            default:
                throw new IllegalStateException("No known definition for kind " + this.kind);
        }
    }
}
