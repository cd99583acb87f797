/*
 * Specializes the plan purchase sheet by an integer state fixed at construction. Each overridden
 * hook switches on that state and falls back to the parent sheet for states it doesn't handle.
 * bindContent always lets the parent bind first. It then places a state-specific message in the
 * subtitle view and wires the price and plan-name views to a BackClickListener or to a
 * PlanClickListener for an offer taken from the plan picker.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import np.NPFog;

/** Purchase sheet variant chosen by state: 0 no Play services, 1 prices failed to load, 2 subscription cancelled, any other shows the offered plans. */
public final class PurchaseStateView extends PurchasePlanSheet {
    /**
     * Set once from the constructor's kind argument and read by every override below, so the
     * variant can't change after the sheet is built.
     */
    public final int state;
    public PurchaseStateView(PurchaseListener app, PlansView planPicker, RateStore rateStore, int kind) {
        super(app, planPicker, rateStore);
        this.state = kind;
    }
    @Override
    public boolean getRestoreEnabled() {
        // Only the cancelled-subscription state forces restore off; every other state takes the
        // parent's value.
        switch (state) {
            case 2:   return false;
            default:   return super.getRestoreEnabled();
        }
    }
    @Override
    public boolean getOnlySubPlan() {
        // As with restore, only state 2 forces false here.
        switch (state) {
            case 2:   return false;
            default:   return super.getOnlySubPlan();
        }
    }
    @Override
    public void appendRenewalNotice(SpannableStringBuilder ssb, TrialStatus userPlan) {
        switch (state) {
            case 2:
                // In state 2 the notice is one string resource formatted with a second resource
                // string as its argument, and the parent's notice is skipped entirely.
                ssb.append(host.getString(NPFog.d(2124030402),
                        host.getString(NPFog.d(2124031423))));
                return;
            default:
                super.appendRenewalNotice(ssb, userPlan);
                return;
        }
    }
    @Override
    public final boolean isPriceWithTax() {
        // Every branch returns false, so the result doesn't depend on state.
        switch (state) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return false;
            default:
                return false;
        }
    }
    @Override
    public final void bindContent() {
        // Local aliases of the parent's fields: planNameView ends up holding the yearly offer, and
        // priceView holds either the action button or the lifetime offer.
        Context ctx = this.host;
        TextView txtTitle = this.planNameView;
        PlansView planPicker = this.sheetState;
        TextView txtPrice2 = this.subtitleView;
        TextView txtPrice = this.priceView;

        Offers ofr;
        PlanOffer plan;
        switch (state) {
        case 0:
            // The parent binds first so that the settings below overwrite whatever it put on these
            // views.
            super.bindContent();
            txtPrice2.setVisibility(View.VISIBLE);
            txtPrice2.setText(R.string.error_no_play_services);
            txtPrice.setVisibility(View.VISIBLE);
            txtPrice.setText(ctx.getString(NPFog.d(2124029982)));
            // The back listener gets code 0 here and 10 in state 2, with this sheet passed in both
            // cases.
            txtPrice.setOnClickListener(new BackClickListener(0, this));
            break;

        case 1:
            super.bindContent();
            txtPrice2.setVisibility(View.VISIBLE);
            txtPrice2.setText(R.string.purchase_error_loading_prices);
            break;

        case 2:
            super.bindContent();
            txtPrice2.setVisibility(View.VISIBLE);
            txtPrice2.setText(R.string.purchase_sub_cancelled_explanation);
            txtPrice.setVisibility(View.VISIBLE);
            txtPrice.setText(ctx.getString(NPFog.d(2124030401),
                ctx.getString(NPFog.d(2124031017))));
            txtPrice.setOnClickListener(new BackClickListener(10, this));
            ofr = planPicker.getOffers();
            // A null offers object or a missing yearly offer leaves the title view as the parent
            // bound it.
            plan = ofr != null ? (PlanOffer) ofr.yearlyOffer : null;
            if (plan != null) {
                txtTitle.setVisibility(View.VISIBLE);
                txtTitle.setText(buildPlanText(plan, null));
                txtTitle.setOnClickListener(new PlanClickListener(plan, 5));
            }
            break;

        default:
            super.bindContent();
            // State 3 is the only state in the default branch that adds a subtitle; state 7, for
            // example, shows just the two offers.
            if (state == 3) {
                // The restore found no purchase: the plans again, under the hint to contact support
                // (GUESS: restore_purchase_contact_support is that hint).
                txtPrice2.setVisibility(View.VISIBLE);
                txtPrice2.setText(R.string.restore_purchase_contact_support);
            }
            ofr = planPicker.getOffers();
            // The lifetime offer's listener gets 4 and the yearly one gets 5.
            plan = ofr != null ? (PlanOffer) ofr.lifetimeOffer : null;
            if (plan != null) {
                txtPrice.setVisibility(View.VISIBLE);
                txtPrice.setText(buildPlanText(plan, null));
                txtPrice.setOnClickListener(new PlanClickListener(plan, 4));
            }
            plan = ofr != null ? (PlanOffer) ofr.yearlyOffer : null;
            if (plan != null) {
                txtTitle.setVisibility(View.VISIBLE);
                txtTitle.setText(buildPlanText(plan, null));
                txtTitle.setOnClickListener(new PlanClickListener(plan, 5));
            }
            break;
        }
    }
}
