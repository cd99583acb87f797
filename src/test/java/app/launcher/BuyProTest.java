package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

/**
 * Buying Pro on the purchase screen. This build is past its update date, so the screen
 * shows the update sheet; each test starts behind that check, where the start task would offer the
 * plans (PurchaseRequest), and goes on through the screen's own sheets.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyProTest {

    private static PurchaseProActivity open() throws Exception {
        new UpgradePrompt(RuntimeEnvironment.getApplication()).show();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PurchaseProActivity screen = Robolectric.buildActivity(PurchaseProActivity.class, started).setup().get();
        settle();
        return screen;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Shows the state's sheet, as the start task does once no update is required. */
    private static PurchaseOverlayBase show(PurchaseProActivity screen, PurchaseState state) throws Exception {
        screen.controller.setPurchaseState(state);
        settle();
        return screen.overlay;
    }

    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString().replace('\u00a0', ' ').replace('\u202f', ' ');
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void thePlanSheetShowsThePlansInTheLocalCurrency() throws Exception {
        BackendTests.start();
        HomeTests.get(SharedPreferences.class).edit()
                .putBoolean("dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE", true).commit();
        PurchaseProActivity screen = open();
        BackendTests.await(() -> screen.controller.purchaseOffers != null);
        PurchasePlanSheet sheet = (PurchasePlanSheet) show(screen,
                new PurchaseRequest(screen.controller.purchaseOffers, screen.controller.account));
        assertTrue(sheet instanceof PurchaseRequestHandler);
        // The yearly plan with its 7-day trial, the lifetime plan without one.
        assertTrue(text(sheet.planNameView), text(sheet.planNameView).startsWith("7 Tage\n"));
        assertTrue(text(sheet.planNameView), text(sheet.planNameView).contains("9,99 €"));
        assertTrue(text(sheet.priceView), text(sheet.priceView).contains("29,99 €"));
        assertTrue(text(sheet.footerView).contains(screen.getString(R.string.restore_membership)));
    }

    @Test
    public void aPlayPurchaseEndsCancelledAndGrantsNothing() throws Exception {
        PurchaseProActivity screen = open();
        show(screen, new PurchaseRequest(null, null));
        PurchaseBilling.purchaseOnPlay(screen.controller, "a.sub.pro.yearly");
        settle();
        BillingClientImpl billing = (BillingClientImpl) screen.controller.billing;
        assertEquals(Arrays.asList("a.sub.pro.yearly"), billing.getConnection().launchedFlows);
        // Play's flow ended cancelled: the plans again, no purchase, no Pro.
        assertTrue(screen.controller.purchaseState instanceof PurchaseRequest);
        assertTrue(billing.getPurchases().isEmpty());
        assertFalse(screen.controller.accountRef.getProState().isPro);
    }

    @Test
    public void restoringFindsNoPurchase() throws Exception {
        PurchaseProActivity screen = open();
        PurchasePlanSheet sheet = (PurchasePlanSheet) show(screen, new PurchaseRequest(null, null));
        // The footer's "restore membership" link.
        new PlanSheetAction(sheet, 2).invoke(sheet.footerView);
        settle();
        assertTrue(screen.controller.purchaseState instanceof PurchaseRestore);
        assertEquals(3, ((PurchaseStateView) screen.overlay).state);
        assertFalse(screen.controller.accountRef.getProState().isPro);
    }

    @Test
    public void managingTheSubscriptionOpensPlaysSubscriptionPage() throws Exception {
        PurchaseProActivity screen = open();
        PurchaseStateView sheet = (PurchaseStateView) show(screen, new SubscribeEvent(null, null));
        sheet.priceView.performClick();
        settle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // No subscription is bought here: Play's general subscription page.
        assertEquals("https://play.google.com/store/account/subscriptions", opened.getDataString());
    }

    @Test
    public void withoutPlansTheSheetSaysThePricesCouldNotBeLoaded() throws Exception {
        // Play Billing not connected: no prices load.
        ((BillingClientImpl) HomeTests.get(ConnectivityMonitor.class)).getConnection().state = 0;
        PurchaseProActivity screen = open();
        show(screen, new PurchaseRequest(null, null));
        // The offers load ends with none.
        screen.controller.notifyOffersChanged();
        settle();
        PurchaseStateView sheet = (PurchaseStateView) screen.overlay;
        assertEquals(1, sheet.state);
        assertEquals(screen.getString(R.string.purchase_error_loading_prices), text(sheet.subtitleView));
    }

    @Test
    public void anUnreachableBackendIsShownInsteadOfPlans() throws Exception {
        // The external plans' backend set to a local port where nothing listens.
        SharedPreferences preferences = HomeTests.get(SharedPreferences.class);
        preferences.edit().putBoolean("dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE", true)
                .putString(ApiUrls.BASE_URL_KEY, "http://localhost:9/").commit();
        ApiUrls.load(preferences);
        try {
            PurchaseProActivity screen = open();
            BackendTests.await(() -> screen.controller.purchaseState instanceof PurchaseCheckEvent);
            settle();
            assertTrue(screen.overlay instanceof ParagraphLayout);
            assertEquals(null, screen.controller.purchaseOffers);
        } finally {
            ApiUrls.setBaseUrl(null);
        }
    }
}
