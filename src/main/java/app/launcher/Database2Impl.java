package app.launcher;

/**
 * The Pro offer source (Database2) as the purchase sheet reads it (PurchasePlanSheet casts its
 * formatter to this): the text of a free trial of the given days (null when there is none to show;
 * OfferProvider asks the same of Database2 as formatTrialPeriod). The upsell manager
 * (ProUpsellManager), the class behind Database2, implements it.
 */
public interface Database2Impl extends Database2 {
    String freeTrialText(int days, boolean shortForm);
}
