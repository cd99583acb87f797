package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

/**
 * The extra offer above the plans: OfferProvider's offer reaches the plan list through
 * Play's path of the offers load (LauncherOwner.loadOffers). Play Billing's stand-in connects and
 * holds no purchase: nothing becomes Pro.
 */
@RunWith(RobolectricTestRunner.class)
public class OffersTest {

    private static PurchaseProActivity openWithPlayReady() throws Exception {
        BillingClientImpl billing = (BillingClientImpl) HomeTests.get(ConnectivityMonitor.class);
        HomeTests.settle();
        billing.getConnection().state = 2;
        billing.initialize();
        new UpgradePrompt(RuntimeEnvironment.getApplication()).show();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PurchaseProActivity screen = Robolectric.buildActivity(PurchaseProActivity.class, started).setup().get();
        HomeTests.settle();
        return screen;
    }

    /** The plan list (ViewAllPlans), as the sheet's view-plans link shows it. */
    private static PromoTextHolder planList(PurchaseProActivity screen) {
        screen.controller.setPurchaseState(new ViewAllPlans(screen.controller.purchaseOffers, screen.controller.account));
        HomeTests.settle();
        return (PromoTextHolder) screen.overlay;
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void aPendingInviteIsOfferedAboveThePlans() throws Exception {
        HomeTests.get(InviteService.class).saveInvitationLink("https://invite.example/ana");
        PurchaseProActivity screen = openWithPlayReady();
        BackendTests.await(() -> screen.controller.purchaseOffers != null);
        Offer offer = (Offer) screen.controller.purchaseOffers.extraOffer;
        assertEquals(4, offer.getType());
        PromoTextHolder sheet = planList(screen);
        assertEquals(View.VISIBLE, sheet.promoView.getVisibility());
        // Its title, then its message with the invite's 50 trial days in the user's words.
        assertEquals("Redeem invite title\nstring_25dc string_23c7 50 Tage", sheet.promoView.getText().toString());
        assertFalse(screen.controller.accountRef.getProState().isPro);
    }

    @Test
    public void withoutAPendingInviteNothingIsOffered() throws Exception {
        PurchaseProActivity screen = openWithPlayReady();
        HomeTests.settle();
        // Play's plans and no offer: the plan list shows no offer.
        assertNull(screen.controller.purchaseOffers.extraOffer);
        assertFalse(planList(screen).promoView.getText().toString().contains("Redeem invite title"));
    }
}
