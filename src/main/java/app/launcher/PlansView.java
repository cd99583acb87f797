package app.launcher;

/** A purchase state that shows plans: the offers and the signed-in Niagara user's data. */
public interface PlansView {
    Offers getOffers();

    AccountInfo getNiagaraldUserData();
}
