package app.launcher;

import kotlin.Unit;

/**
 * A sheet button or row action built as (target, continuation, kind), R8-merged and told apart by
 * kind. Kind 0 is the "I understand" button of the app-categorization alert
 * (PrivacyOnboardingAction 2, target the MigrationTipManager): app categorization is turned off.
 * The other kinds (the app-usage rows of DialogActionContinuation and DialogActionLambda2, the
 * widget stack rows) are not in the code yet and throw when run.
 */
public final class ContinueAction2 implements ActionFunction {
    public final Object target;
    public final int kind;

    public ContinueAction2(Object target, Object continuation, int kind) {
        this.target = target;
        this.kind = kind;
    }

    // The (weather settings, reference, continuation, kind) form: kind 6 is the closed-callback of
    // the found-location sheet (DialogActionContinuation's default case): the sheet's weak
    // reference is dropped once it closes.
    public java.lang.ref.WeakReference reference;

    public ContinueAction2(Object target, java.lang.ref.WeakReference reference, Object continuation, int kind) {
        this(target, continuation, kind);
        this.reference = reference;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        if (kind == 6 && reference != null) {
            reference.clear();
            return Unit.INSTANCE;
        }
        if (kind != 0) {
            throw new IllegalStateException("No continue action of kind " + kind);
        }
        StringResolver.putBoolean(((MigrationTipManager) target).getPreferences(),
                "dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", false);
        return Unit.INSTANCE;
    }
}
