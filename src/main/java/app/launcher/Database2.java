package app.launcher;

/**
 * The Pro offer source as the purchase screens are handed it (RateStore.database, OfferProvider,
 * SurveySheet.showProOffer, which casts it to its implementation). No member is called through
 * this type.
 */
public interface Database2 {
}
