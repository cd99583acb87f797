/*
 * Builds the text for a purchase sheet that sells a subscription or lifetime plan. The constructor
 * looks up the sheet's views and takes the formatter, billing flow and screen flags from the rate
 * store. bindContent then fills the footer with an optional signed-in line, a renewal notice when
 * a yearly or lifetime offer exists, and help, plans and restore links separated by bullets.
 * buildPlanText turns one offer into a two-line title and price, comparing it with a reference
 * product to show an earlier price and a yearly saving. Subclasses decide through isPriceWithTax
 * whether asterisks mark prices as excluding tax.
 */
package app.launcher;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.NoWhenBranchMatchedException;

import np.NPFog;

/**
 * Base for purchase sheets that show a plan: builds the footer links, the renewal notice
 * and the plan title and price text.
 */
public abstract class PurchasePlanSheet extends PurchaseOverlayBase {

    public static final PurchasePlanSheetCompanion Companion = new PurchasePlanSheetCompanion();
    /**
     * Multiplies a monthly price into its twelve-month equivalent when the yearly savings
     * percentage is computed.
     */
    private static final BigDecimal MONTHS_PER_YEAR = BigDecimal.valueOf(12);

    public final PlansView sheetState;
    public final TextView footerView;
    public final TextView planNameView;
    public final TextView priceView;
    public final TextView subtitleView;
    public final Database2 formatter;
    public final BillingFlow config;
    public final TextView titleView;
    public final TextView priceTextView;
    public final boolean onlySubPlan;
    public final boolean restoreEnabled;

    public PurchasePlanSheet(PurchaseListener listener,
                             PlansView sheetState,
                             RateStore rateStore) {
        super(listener, rateStore.screenConfig, R.layout.purchase_sheet_purchase_plan);
        PurchaseScreenConfig binding = rateStore.screenConfig;
        this.sheetState = sheetState;
        this.footerView = rootView.findViewById(NPFog.d(2122457160));
        this.planNameView = rootView.findViewById(NPFog.d(2122457473));
        this.priceView = rootView.findViewById(NPFog.d(2122457472));
        this.subtitleView = rootView.findViewById(NPFog.d(2122457193));
        this.formatter = rateStore.database;
        this.config = rateStore.billingFlow;

        TextView titleView = rootView.findViewById(NPFog.d(2122457503));
        this.titleView = titleView;
        // priceTextView holds the same view as priceView, so getTitleView hands out the price
        // view.
        this.priceTextView = priceView;

        // A missing stored flag counts as false, because Boolean.TRUE.equals(null) is false.
        boolean onlySubPlan = binding.showMonthlySub()
                || Boolean.TRUE.equals(binding.prefs.getBoolean("only_show_sub_plan"));
        this.onlySubPlan = onlySubPlan;
        // Always true in this class; subclasses can still override getRestoreEnabled to hide the
        // restore link.
        this.restoreEnabled = true;
    }

    @Override
    public void bindContent() {
        Boolean showHelpFlag = animationConfig.prefs.getBoolean("purchase_screen_show_help_in_sheet");
        // When the preference has never been set, the help link is shown.
        boolean showHelpInSheet = showHelpFlag != null ? showHelpFlag : true;

        Offers offers = sheetState.getOffers();
        // The yearly offer is preferred and the lifetime offer is the fallback. The trial status
        // comes from that offer's product and is NoTrial when there is no offer, product or trial.
        PlanOffer offer = offers != null ? (PlanOffer) offers.yearlyOffer : null;
        if (offer == null) offer = offers != null ? (PlanOffer) offers.lifetimeOffer : null;
        TrialStatus trialEnd = offer != null && offer.product != null && offer.product.trial != null
                ? offer.product.trial
                : NoTrial.INSTANCE;
        FileEvent account = sheetState.getNiagaraldUserData();
        String email = account != null ? account.linkedEmail : null;

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        Context context = host;
        if (email != null) {
            String text = context.getString(R.string.account_signed_in_as, email);
            // A locked account gets plain text. Otherwise the line becomes a tappable span with
            // action code 3.
            if (account.state.locked) stringBuilder.append(text);
            else {
                PlanSheetAction clickAction = new PlanSheetAction(this, 3);
                stringBuilder.append(text, new CallbackClickSpan(clickAction), 0);
            }
            SpanUtils.appendBreak(stringBuilder);
        }

        // The renewal notice appears only if at least one of the two offers exists, even when the
        // trial status is NoTrial.
        boolean hasAnyOffer = (offers != null && offers.yearlyOffer != null)
                || (offers != null && offers.lifetimeOffer != null);
        if (hasAnyOffer) {
            appendRenewalNotice(stringBuilder, trialEnd);
            SpanUtils.appendBreak(stringBuilder);
        }

        if (showHelpInSheet) {
            PlanSheetAction clickAction = new PlanSheetAction(this, 0);
            stringBuilder.append(context.getText(R.string.button_help), new CallbackClickSpan(clickAction), 0);
        }
        if (getOnlySubPlan()) {
            // A bullet goes before a link only when an earlier link was appended, so the footer
            // never starts with a separator.
            if (showHelpInSheet) stringBuilder.append(" • ");
            CharSequence text;
            // The label flips between viewing the plans and going back, depending on whether the
            // plans are currently shown.
            if (!animationSpec.plansShown) text = context.getText(R.string.purchase_view_plans);
            else text = context.getText(R.string.button_go_back);
            PlanSheetAction clickAction = new PlanSheetAction(this, 1);
            stringBuilder.append(text, new CallbackClickSpan(clickAction), 0);
        }
        if (getRestoreEnabled()) {
            // Codes 0, 1 and 2 identify the help, plans and restore links, and code 3 the account
            // line above.
            if (showHelpInSheet || getOnlySubPlan()) stringBuilder.append(" • ");
            PlanSheetAction clickAction = new PlanSheetAction(this, 2);
            stringBuilder.append(context.getText(R.string.restore_membership), new CallbackClickSpan(clickAction), 0);
        }

        footerView.setVisibility(View.VISIBLE);
        // The movement method is what lets the click spans in the footer receive taps.
        footerView.setMovementMethod(LinkMovementMethod.getInstance());
        footerView.setText(stringBuilder, TextView.BufferType.SPANNABLE);
    }

    public boolean getOnlySubPlan() { return onlySubPlan; }

    public abstract boolean isPriceWithTax();

    public boolean getRestoreEnabled() { return restoreEnabled; }

    public final SpannableStringBuilder buildPlanText(PlanOffer offer,
                                                      PlanOffer monthlyOffer) {
        // Product to compare against: the offer's own reference, else the other offer's product
        PlanProduct _monthlyInfo = offer.referenceProduct;
        if (_monthlyInfo == null) {
            _monthlyInfo = monthlyOffer != null ? monthlyOffer.product : null;
        }
        PlanProduct periodInfo = offer.product;

        // A null result is treated below as no trial, so the title falls back to a period-based
        // string.
        int trialDurationDays = periodInfo.trial.days;
        String freeTrialText = ((Database2Impl) formatter).freeTrialText(trialDurationDays, false);

        int periodNameRes;
        switch (periodInfo.period) {
            case MONTHLY -> periodNameRes = R.string.sub_button_period_month;
            case YEARLY -> periodNameRes = R.string.sub_button_period;
            case LIFETIME -> periodNameRes = R.string.iap_button_period;
            default -> throw new NoWhenBranchMatchedException();
        }

        Context context = host;
        String periodName = context.getString(periodNameRes);
        BillingPeriod planPeriod = periodInfo.period;
        BillingPeriod period = BillingPeriod.LIFETIME;
        // The title is the trial text if there is one, otherwise one string for lifetime plans and
        // another for every other period.
        String offerTitle = freeTrialText != null
                ? freeTrialText
                : planPeriod == period
                    ? context.getString(NPFog.d(2124030879))
                    : context.getString(NPFog.d(2124031015));

        String priceText;
        String priceStr = periodInfo.formattedPrice;
        BigDecimal priceCents = periodInfo.price;
        // The reference price is shown next to this price only when both share a billing period
        // and the reference costs more. For example, a reference yearly price of 120 against this
        // yearly 90 passes both formatted prices and the period name to the format.
        if (_monthlyInfo != null && _monthlyInfo.period == planPeriod &&
                _monthlyInfo.price.compareTo(priceCents) > 0) {
            priceText = context.getString(NPFog.d(2124030111),
                    _monthlyInfo.formattedPrice, priceStr, periodName);
        } else {
            priceText = context.getString(NPFog.d(2124030080), priceStr, periodName);
        }

        boolean hasSavings = false;
        // The savings percentage applies only to a yearly plan compared against a monthly product,
        // and only while the feature flag is on.
        if (_monthlyInfo != null && planPeriod == BillingPeriod.YEARLY &&
                _monthlyInfo.period == BillingPeriod.MONTHLY &&
                FeatureFlags2.showYearlySavings) {
            hasSavings = true;
            if (_monthlyInfo.period != BillingPeriod.MONTHLY) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (planPeriod != BillingPeriod.YEARLY) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }

        if (hasSavings) {
            BigDecimal monthlyPrice = _monthlyInfo.price;
            int discountPercent;
            BigDecimal yearlyPriceByMonthly = monthlyPrice.multiply(MONTHS_PER_YEAR);
            if (yearlyPriceByMonthly.compareTo(priceCents) < 0) discountPercent = 0;
            else {
                // The price ratio is rounded up to two places, so the percentage rounds down.
                // Monthly 10 gives 120 a year: a yearly 90 gives 0.75, then 0.25, then 25. A
                // yearly 100 gives 0.8333, rounded to 0.84, then 16.
                BigDecimal discountRate = BigDecimal.ONE.subtract(priceCents.divide(yearlyPriceByMonthly, 2, RoundingMode.UP));
                BigDecimal scaledPercent = discountRate.scaleByPowerOfTen(2);
                // discountRate has scale 2, so scaling by 100 leaves an integer and intValueExact
                // cannot hit a fraction. Equal prices give 0, so no savings text is shown.
                discountPercent = scaledPercent.intValueExact();
            }
            if (discountPercent > 0) {
                String savingsText = activityContext.getString(NPFog.d(2124031372), discountPercent + "%");
                // With a trial, the saving is joined to the price line. Without one, it replaces
                // the title.
                if (freeTrialText != null) {
                    priceText = context.getString(R.string.concatenation_dot, priceText, savingsText);
                } else offerTitle = savingsText;
            }
        }

        if (freeTrialText != null) priceText = context.getString(R.string.sub_button_price_free_trial, priceText);
        // Lifetime prices get no asterisk. Other untaxed prices get one, matching the asterisk
        // appendRenewalNotice puts before the renewal text.
        if (!isPriceWithTax() && planPeriod != period) {
            priceText = context.getString(R.string.asterisk_at_the_end, priceText);
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(offerTitle);
        builder.append('\n');
        // The price string is parsed as HTML, using the flags overload on API 24 and later and the
        // one-argument form before that.
        CharSequence priceSpan = Build.VERSION.SDK_INT >= 24
                ? Html.fromHtml(priceText, 63)
                : Html.fromHtml(priceText);
        // The price line is drawn at about 0.857 of the title's text size.
        builder.append(priceSpan, new RelativeSizeSpan(0.85714287f), 0);
        return builder;
    }

    @Override
    public final TextView getTitleView() { return priceTextView; }

    public void appendRenewalNotice(SpannableStringBuilder builder,
                                    TrialStatus trialEnd) {
        Integer renewalRes;
        // Each trial status maps to an optional second line: none for NoTrial, a free-trial
        // notice, or a notice for a trial already taken. Any other subtype throws.
        if (trialEnd instanceof NoTrial) renewalRes = null;
        else if (trialEnd instanceof FreeTrial) renewalRes = R.string.purchase_free_trial_notice;
        else if (trialEnd instanceof TrialUsed) renewalRes = R.string.purchase_trial_participated_notice_v2;
        else throw new NoWhenBranchMatchedException();

        // Joins the automatic-renewal and cancel strings with the dot-concatenation format.
        String cancelText = TextFormatter.joinStrings(activityContext,
                R.string.concatenation_dot,
                R.string.sub_button_renewal_automatic,
                R.string.sub_button_cancel,
                null, null, 24);

        boolean priceWithTax = isPriceWithTax();
        Context context = host;
        // The asterisk and a space come before the renewal text only when prices exclude tax.
        if (!priceWithTax) builder.append(context.getText(R.string.asterisk)).append(' ');
        builder.append(cancelText);
        if (renewalRes != null) {
            builder.append('\n');
            builder.append(context.getText(renewalRes));
        }
    }
}
