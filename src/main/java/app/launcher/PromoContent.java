package app.launcher;

import android.content.Context;
import android.view.View;

/**
 * A promotion the purchase screen shows above its plans (Offers.extraOffer: an invite, seasonal,
 * welcome or price-increase offer, OfferProvider): its title and message, and what a tap on it does.
 */
public interface PromoContent {
    CharSequence getTitle(Context context);

    CharSequence getMessage(Context context);

    /** The promotion was tapped (PromoClickListener). */
    void onPromoClicked(View view);
}
