package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.launcher.backend.BackendStandIn;
import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

/**
 * The backend's plans: with the external purchase preferred, a plan's button asks
 * the backend for its checkout page and opens it; an unreachable backend is shown on its own sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de-rDE")
public class ExternalCheckoutTest {

    @After
    public void stop() {
        ApiUrls.setBaseUrl(null);
        BackendTests.stop();
    }

    private static PurchaseProActivity planSheet() throws Exception {
        HomeTests.get(SharedPreferences.class).edit()
                .putBoolean("dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE", true).commit();
        PurchaseProActivity screen = PlayStoreTest.open();
        BackendTests.await(() -> screen.controller.purchaseOffers != null);
        screen.controller.setPurchaseState(new PurchaseRequest(screen.controller.purchaseOffers, screen.controller.account));
        PlayStoreTest.sheet(screen, PurchasePlanSheet.class);
        return screen;
    }

    @Test
    public void aPlansButtonOpensItsCheckoutPage() throws Exception {
        BackendStandIn backend = BackendTests.start();
        PurchaseProActivity screen = planSheet();
        PlayStoreTest.sheet(screen, PurchasePlanSheet.class).priceView.performClick();
        BackendTests.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString(), opened.getDataString().startsWith(backend.url() + "checkout/lifetime/"));
        assertFalse(screen.controller.accountRef.getProState().isPro);
    }

    /** Buys the yearly plan while the backend cannot be reached; returns the sheet's title. */
    private static String unreachable(PurchaseProActivity screen) throws Exception {
        ApiUrls.setBaseUrl("http://localhost:9/");
        PlayStoreTest.sheet(screen, PurchasePlanSheet.class).planNameView.performClick();
        BackendTests.await(() -> screen.controller.purchaseState instanceof PurchaseCheckEvent);
        PlayStoreTest.sheet(screen, ParagraphLayout.class);
        HomeTests.settle();
        return ((TextView) screen.findViewById(R.id.id_2048)).getText().toString();
    }

    @Test
    public void offlineTheNoNetworkSheetShows() throws Exception {
        BackendTests.start();
        PurchaseProActivity screen = planSheet();
        assertEquals(screen.getString(R.string.error_no_network_v2), unreachable(screen));
        // Its illustration.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.id_208d).getVisibility());
    }

    @Test
    public void onlineTheServerErrorSheetShows() throws Exception {
        BackendTests.start();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        PurchaseProActivity screen = planSheet();
        assertEquals(screen.getString(R.string.error_something_went_wrong), unreachable(screen));
    }
}
