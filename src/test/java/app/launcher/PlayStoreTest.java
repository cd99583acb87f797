package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

/**
 * Play's plans on the purchase screen: the billing stand-in connects and sells the
 * products of its list (stubs/play-products.json); its purchase flow ends cancelled. The screen is
 * opened as the FAB's upgrade prompt opens it; behind the update sheet the plan sheet is shown as the
 * start task would show it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayStoreTest {

    static PurchaseProActivity open() {
        // Robolectric gives each test a new Choreographer, while androidx's spring-animation handler keeps,
        // per thread, the one of the first test that animated: drop it, so the sheets' animations get frames.
        ((ThreadLocal<?>) ReflectionHelpers.getStaticField(ReflectionHelpers.loadClass(PlayStoreTest.class.getClassLoader(),
                "androidx.dynamicanimation.animation.AnimationHandler"), "sAnimatorHandler")).remove();
        new UpgradePrompt(RuntimeEnvironment.getApplication()).show();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PurchaseProActivity screen = Robolectric.buildActivity(PurchaseProActivity.class, started).setup().get();
        HomeTests.settle();
        return screen;
    }

    /** The screen's sheet once it is of the given type (the sheets change with an animation). */
    static <T> T sheet(PurchaseProActivity screen, Class<T> type) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!type.isInstance(screen.overlay)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("No " + type.getSimpleName() + " for " + screen.controller.purchaseState + ": " + screen.overlay);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return type.cast(screen.overlay);
    }

    /** Taps the link of the sheet's footer that reads text. */
    static void tapFooterLink(PurchasePlanSheet sheet, String text) {
        Spanned footer = (Spanned) sheet.footerView.getText();
        for (CallbackClickSpan span : footer.getSpans(0, footer.length(), CallbackClickSpan.class)) {
            if (footer.subSequence(footer.getSpanStart(span), footer.getSpanEnd(span)).toString().equals(text)) {
                span.onClick(sheet.footerView);
                HomeTests.settle();
                return;
            }
        }
        throw new AssertionError("No link " + text + " in " + footer);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void thePlanSheetShowsPlaysPlansAndAPurchaseEndsCancelled() throws Exception {
        PurchaseProActivity screen = open();
        screen.controller.setPurchaseState(new PurchaseRequest(screen.controller.purchaseOffers, screen.controller.account));
        PurchasePlanSheet sheet = sheet(screen, PurchasePlanSheet.class);
        // The yearly plan with its 7-day trial, the lifetime plan without one, at the list's prices.
        assertTrue(text(sheet.planNameView), text(sheet.planNameView).contains("$9.99"));
        assertTrue(text(sheet.planNameView), text(sheet.planNameView).startsWith("7 days"));
        assertTrue(text(sheet.priceView), text(sheet.priceView).contains("$29.99"));

        // The yearly plan's button starts Play's flow, which the user closes: the plans again, nothing bought.
        sheet.planNameView.performClick();
        HomeTests.settle();
        BillingClientImpl billing = (BillingClientImpl) screen.controller.billing;
        assertEquals(Arrays.asList("dralalio.sub.pro.yearly"), billing.getConnection().launchedFlows);
        assertTrue(screen.controller.purchaseState instanceof PurchaseRequest);
        assertFalse(screen.controller.accountRef.getProState().isPro);

        // Restoring finds no purchase and says so, above the plans.
        tapFooterLink(sheet(screen, PurchasePlanSheet.class), screen.getString(R.string.restore_membership));
        assertTrue(screen.controller.purchaseState instanceof PurchaseRestore);
        PurchaseStateView restored = sheet(screen, PurchaseStateView.class);
        assertEquals(screen.getString(R.string.restore_purchase_contact_support), text(restored.subtitleView));
        assertTrue(text(restored.priceView).contains("$29.99"));
        assertFalse(screen.controller.accountRef.getProState().isPro);
    }

    @Test
    public void aPurchaseTheTestHandsTheStoreIsRestored() throws Exception {
        PurchaseProActivity screen = open();
        BillingClientImpl billing = (BillingClientImpl) screen.controller.billing;
        // The one way to a purchase: this test's own call.
        billing.getConnection().purchases.add(new Purchase(
                "{\"productId\":\"dralalio.iap.pro.lifetime\",\"purchaseToken\":\"token-1\",\"purchaseState\":1}", "sig"));
        screen.controller.setPurchaseState(new PurchaseRequest(screen.controller.purchaseOffers, screen.controller.account));
        tapFooterLink(sheet(screen, PurchasePlanSheet.class), screen.getString(R.string.restore_membership));
        assertTrue(screen.controller.purchaseState instanceof PurchaseOk);
        assertTrue(screen.controller.accountRef.getProState().isPro);
    }
}
