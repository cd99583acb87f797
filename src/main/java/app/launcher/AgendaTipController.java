package app.launcher;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The calendar agenda tip (the PRO_ONBOARDING_CALENDAR card's "more"; DialogActionContinuation2
 * case 6 shows its sheet): what its preview is drawn from, the clock (Launcher), the state of the
 * clock's line under the date (holder, a ViewState) and the fonts (FontManager), and the
 * onboarding cards it marks done when the sheet closes (FontAddAction 1). Callers in the first
 * commit named it UsageTracker, which is the usage-stats reader elsewhere.
 */
public final class AgendaTipController {
    public final TimeProvider model;
    public final StateFlow holder;
    public final Object fonts;
    public final Object cardsController;

    public AgendaTipController(TimeProvider model, StateFlow holder, Object fonts, Object cardsController) {
        this.model = model;
        this.holder = holder;
        this.fonts = fonts;
        this.cardsController = cardsController;
    }

    /**
     * Shows the agenda tip's sheet (DialogActionContinuation2 6, with the search store its okay
     * button reads) on the onboarding cards' dialog navigator: the PRO_ONBOARDING_CALENDAR card's
     * "more" (OnboardingClickAction's default kind).
     */
    public final void reset() {
        SearchStore store = (SearchStore) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchStore.class), null, null);
        TextFormatter.post(((OnboardingCards) cardsController).cardFactory, new DialogActionContinuation2(this, 6, store));
    }
}
