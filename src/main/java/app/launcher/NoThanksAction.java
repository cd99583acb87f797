package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * The other buttons of the digital wellbeing initiative's sheet (PrivacyOnboardingAction 4):
 * 0 "No thanks" (not joined) only marks the initiative's tip as seen; 1 "Request data" (joined)
 * asks for a takeout of the reported usage data and shows its result (TakeoutRequest.kt).
 */
public final class NoThanksAction implements ActionFunction {
    public final MigrationTipManager manager;
    public final int kind;

    public NoThanksAction(MigrationTipManager manager, Object continuation, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        if (kind == 0) {
            return MigrationTipManager.Companion.markMigrationTipAcknowledged(manager, (Continuation) continuation);
        }
        return TakeoutRequest.requestTakeoutShowingResult(manager, ((DialogBuilder) sheet).context, (Continuation) continuation);
    }
}
