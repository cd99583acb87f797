package app.launcher;

/**
 * A purchase state that shows plans: the offers and the signed-in user's data (the
 * niagarald account, FileEvent: BillingNotReadyPlans and ViewAllPlans carry it as
 * niagaraldUserData).
 */
public interface PlansView {
    Offers getOffers();

    FileEvent getNiagaraldUserData();
}
