package app.launcher;

/**
 * A source of home notices/cards (ActionStore keeps one per LabelPart; ItemManager, WellbeingStore,
 * OnboardingCards, VotingNoticeCard and others implement it): builds the card for a LabelPart it
 * serves, and says whether that card shows now.
 */
public interface ItemSource {
    NoticeCard createCard(LabelPart part, DialogHost host);

    boolean shouldShow(LabelPart part);
}
