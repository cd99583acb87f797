package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.launcher.backend.BackendStandIn;
import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.purchase.ui.SheetView;
import kotlin.Pair;
import kotlin.jvm.JvmClassMappingKt;

/**
 * The purchase screen, opened as the FAB's upgrade prompt opens it, on this build: past its update
 * date it asks for an update, not a purchase; behind that sheet the screen still loads its plans.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseScreenTest {
    private static final String PREFER_EXTERNAL = "dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE";

    /** Opens the screen through the upgrade prompt's start (PurchaseCompanion.start). */
    private static PurchaseProActivity open() throws Exception {
        new UpgradePrompt(RuntimeEnvironment.getApplication()).show();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PurchaseProActivity screen = Robolectric.buildActivity(PurchaseProActivity.class, started).setup().get();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return screen;
    }

    private static void preferExternalPurchase() {
        ((SharedPreferences) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(JvmClassMappingKt.getKotlinClass(SharedPreferences.class), null, null))
                .edit().putBoolean(PREFER_EXTERNAL, true).commit();
    }

    @Test
    public void anOutdatedBuildOffersTheUpdateInsteadOfPlans() throws Exception {
        PurchaseProActivity screen = open();
        TextView title = screen.findViewById(R.id.id_2048);
        assertEquals(screen.getString(R.string.update_prompt_outdated_title), title.getText().toString());
        // The sheet stands on the purchase screen's sheet view, filled with the theme's background.
        SheetView sheet = (SheetView) title.getParent().getParent();
        assertEquals(Color.WHITE, sheet.materialShapeDrawable.getFillColor().getDefaultColor());
        // Behind it Play's plans load: the Pro products of the store's list.
        assertEquals(Arrays.asList("dralalio.sub.pro.yearly"), screen.controller.itemSource.get());
        assertEquals(Arrays.asList("dralalio.iap.pro.lifetime"), screen.controller.extraItemSource.get());
    }

    @Test
    public void thePlansAreTheProProductsTheSkuRuleReads() throws Exception {
        PurchaseProActivity screen = open();
        screen.controller.products = Arrays.asList(new Pair<>("subs", "a.sub.pro.yearly"),
                new Pair<>("inapp", "a.iap.pro.lifetime"), new Pair<>("subs", "a.sub.basic.yearly"),
                new Pair<>("inapp", "a.iap.pro"), new Pair<>("subs", "a.gift.pro.yearly"));
        assertEquals(Arrays.asList("a.sub.pro.yearly"), screen.controller.itemSource.get());
        assertEquals(Arrays.asList("a.iap.pro.lifetime"), screen.controller.extraItemSource.get());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void externalPlansArePricedByTheBackendInTheLocalCurrency() throws Exception {
        BackendTests.start();
        preferExternalPurchase();
        PurchaseProActivity screen = open();
        BackendTests.await(() -> screen.controller.purchaseOffers != null);
        PlanProduct yearly = screen.controller.purchaseOffers.yearlyOffer.product;
        PlanProduct lifetime = screen.controller.purchaseOffers.lifetimeOffer.product;
        assertEquals("EUR", yearly.currencyCode);
        assertEquals(new BigDecimal("9.99"), yearly.price);
        assertTrue(yearly.formattedPrice, yearly.formattedPrice.replace('\u00a0', ' ').replace('\u202f', ' ').equals("9,99 €"));
        assertEquals(7, ((FreeTrial) yearly.trial).days);
        assertTrue(lifetime.formattedPrice, lifetime.formattedPrice.replace('\u00a0', ' ').replace('\u202f', ' ').equals("29,99 €"));
        assertTrue(lifetime.trial instanceof NoTrial);
        // The update sheet stays: loading the plans does not pass the expiry check.
        assertEquals(screen.getString(R.string.update_prompt_outdated_title),
                ((TextView) screen.findViewById(R.id.id_2048)).getText().toString());
    }

    @Test
    @Config(qualifiers = "en")
    public void aLocaleWithoutCountryGetsNoPlans() throws Exception {
        BackendStandIn backend = BackendTests.start();
        int before = backend.requests.size();
        preferExternalPurchase();
        PurchaseProActivity screen = open();
        BackendTests.await(() -> backend.requests.subList(before, backend.requests.size())
                .contains("GET external-purchases/pricing"));
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertNull(screen.controller.purchaseOffers);
    }
}
