package app.launcher;

/**
 * A source of home notices/cards (ActionStore keeps one per LabelPart; ItemManager, WellbeingStore,
 * OnboardingCards, VotingNoticeCard and others implement it). Its two methods (build the card for
 * a LabelPart, and whether to show it) carry a different name in every implementer and are not
 * joined yet, so none is declared here; ActionStore calls none.
 */
public interface ItemSource {
}
