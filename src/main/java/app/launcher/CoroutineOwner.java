package app.launcher;

/**
 * The Pro upsell manager as the dialog builders see it (SurveySheet.showProOffer casts its
 * Database2 to it, DialogBuilder.addSwitchItem its AccountInfo): it hands out the Pro offer button
 * for a place in the app. The manager class itself (ProUpsellManager) implements it; the offer
 * only opens the purchase screen and grants nothing.
 */
public interface CoroutineOwner {

    /** The offer shown from the given place; highlighted marks a prominent button. */
    ProScreenOption getOption(int source, boolean highlighted);

    /** The same offer as a settings row (DialogBuilder's switch item). */
    default ProScreenOption createScreenOption(int source, boolean checked) {
        return getOption(source, checked);
    }
}
