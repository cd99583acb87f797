package app.launcher;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import np.NPFog;

/**
 * The plan sheet of ProDialogEvent and the base of the plan list (PromoTextHolder): the yearly plan
 * on the primary button and the lifetime plan on the secondary one, each bought through its
 * product's purchase action (PlanClickListener), with the footer links of PurchasePlanSheet.
 * isVisible() says whether the footer's view-plans link shows, isClickable() whether restore does.
 */
public class PurchaseRetryHandler extends PurchasePlanSheet {
    /** The line above the plans that a promotion (PromoContent) is written into; hidden otherwise. */
    public final TextView promoView;

    public PurchaseRetryHandler(PurchaseListener listener, PlansView plans, RateStore rateStore) {
        super(listener, plans, rateStore);
        // GUESS: the sheet's title line (unused by the base) carries the promotion.
        promoView = rootView.findViewById(NPFog.d(2122457503));
    }

    @Override
    public void bindContent() {
        super.bindContent();
        bindPlans(this);
    }

    /** Puts the offered plans on the sheet's two plan buttons (yearly first, lifetime second). */
    public static void bindPlans(PurchasePlanSheet sheet) {
        Offers offers = sheet.sheetState.getOffers();
        PlanOffer lifetime = offers != null ? offers.lifetimeOffer : null;
        if (lifetime != null) {
            sheet.priceView.setVisibility(View.VISIBLE);
            sheet.priceView.setText(sheet.buildPlanText(lifetime, null));
            sheet.priceView.setOnClickListener(new PlanClickListener(lifetime, 4));
        }
        PlanOffer yearly = offers != null ? offers.yearlyOffer : null;
        if (yearly != null) {
            sheet.planNameView.setVisibility(View.VISIBLE);
            sheet.planNameView.setText(sheet.buildPlanText(yearly, null));
            sheet.planNameView.setOnClickListener(new PlanClickListener(yearly, 5));
        }
    }

    /** The promotion's title in bold, then its message on the next line. */
    public CharSequence formatText(PromoContent content, Object unused) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        CharSequence title = content.getTitle(host);
        if (title != null) {
            builder.append(title, new StyleSpan(Typeface.BOLD), 0);
        }
        CharSequence message = content.getMessage(host);
        if (message != null) {
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append(message);
        }
        return builder;
    }

    public boolean isVisible() {
        return super.getOnlySubPlan();
    }

    public boolean isClickable() {
        return super.getRestoreEnabled();
    }

    @Override
    public final boolean getOnlySubPlan() {
        return isVisible();
    }

    @Override
    public final boolean getRestoreEnabled() {
        return isClickable();
    }

    @Override
    public boolean isPriceWithTax() {
        return false;
    }
}
