/*
 * Extends the retry handler's binding to show an optional promo line. After the base binding, if
 * the sheet's offers carry an extra PromoContent, the promo view is made visible with formatted
 * text and a click listener; otherwise the view stays as the base left it. The holder always
 * reports itself visible and never clickable.
 */
package app.launcher;

import android.view.View;
import android.widget.TextView;

public final class PromoTextHolder extends PurchaseRetryHandler {
    public final boolean visible = true;

    public PromoTextHolder(PurchaseListener purchaseListener, PlansView plansView, RateStore rateStore) {
        super(purchaseListener, plansView, rateStore);
    }

    @Override
    public void bindContent() {
        super.bindContent();
        Offers offers = sheetState.getOffers();
        PromoContent promoContent = offers != null ? (PromoContent) offers.extraOffer : null;

        if (promoContent != null) {
            TextView promoTextView = super.promoView;
            promoTextView.setVisibility(View.VISIBLE);
            CharSequence formatted = formatText(promoContent, null);
            promoTextView.setText(formatted);
            promoTextView.setOnClickListener(new PromoClickListener(promoContent, 1));
        }
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public boolean isClickable() {
        return false;
    }
}
