package app.launcher;

/**
 * The owner of a hint dialog that marks its onboarding card seen when the dialog is cancelled
 * (FontAddAction case 0: the hide-apps hint of LambdaDispatcher case 7, card flag 8): it holds the
 * onboarding cards (OnboardingCards).
 */
public abstract class OnboardingCardHost extends ConfirmDialogHost {
    public final Object onboardingCards;

    protected OnboardingCardHost(Object onboardingCards) {
        // The same hint's "hide apps" (ActionLambda 5) marks the card through its feedback: the cards.
        super(onboardingCards, new State());
        this.onboardingCards = onboardingCards;
    }
}
