package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument click actions (row or card, clicked view) that capture one value; kind picks what a
 * tap does.
 * 0: the Pro row of the home menu (MenuEvent): opens the captured ProScreenOption, as
 *    ViewClickHandler does for the other Pro buttons (its click handler keeps the licence check).
 * 5: "Learn more" on the wellbeing-initiative migration tip (WellbeingStore): opens the wellbeing
 *    initiative sheet through the tip's host, MigrationTipManager.observeChanges(), as the
 *    onboarding card's button does (OnboardingClickAction 1).
 */
public final class SurveyDismissAction extends Lambda implements Function2 {
    public final int kind;
    public final Object captured;

    public SurveyDismissAction(int kind, Object captured) {
        super(2);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object receiver, Object view) {
        switch (this.kind) {
            case 0:
                ((ProScreenOption) this.captured).clickHandler.transform((View) view);
                return Unit.INSTANCE;
            case 5:
                ((WellbeingStore) this.captured).host.observeChanges();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No known action for kind " + this.kind);
        }
    }
}
