/*
 * Two-argument Kotlin lambda whose behaviour is picked by caseIndex, so one class serves several
 * promotion and home-screen actions. The second argument is the clicked View; the first is
 * ignored, and every branch returns Unit.
 */
package app.launcher;

import android.view.View;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PromotionActionLambda extends LambdaBase implements Function2 {
    public final int caseIndex;
    public final CoroutineOwner owner;

    public PromotionActionLambda(CoroutineOwner owner, int caseIndex) {
        // Passes arity 2 to the base, matching Function2.
        super(2);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        // Indices 0 and 2 act the same; any index other than 0 to 3 refreshes the file state.
        switch (this.caseIndex){
            case 0:
                owner.handleClick((View) var2, 1);
                break;
            case 1:
                // The event is logged and the onboarding flags stored before the click is handled,
                // so both happen even if the click opens another screen.
                AnalyticsLogger.logEvent(this.owner.analytics, "open_pro_promotion_in_home");
                ((OnboardingCards) this.owner.onboardingCards).setOnboardingFlags(true, 4L);
                this.owner.handleClick((View) var2, 1);
                break;
            case 2:
                owner.handleClick((View) var2, 1);
                break;
            case 3:
                TextFormatter.handle(owner);
                break;
            default:
                ((FileState) owner.fileState).refresh();
        }
        return Unit.INSTANCE;
    }
}
