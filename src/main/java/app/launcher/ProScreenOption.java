package app.launcher;

/**
 * One Pro offer as the upsell manager hands it out (CoroutineOwner.getOption, BillingRepository.
 * getPurchase, ProFeatures.getProOption): the button's title and summary and what a tap does
 * (opens the offer; the licence check stays with the manager). Grants nothing itself.
 */
public final class ProScreenOption {
    public final CharSequence title;
    public final CharSequence summary;
    public final ClickListener clickHandler;

    public ProScreenOption(CharSequence title, CharSequence summary, ClickListener clickHandler) {
        this.title = title;
        this.summary = summary;
        this.clickHandler = clickHandler;
    }
}
