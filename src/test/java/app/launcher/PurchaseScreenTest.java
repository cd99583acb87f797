package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

/** The purchase screen, opened as the FAB's upgrade prompt opens it, on this build: past its update date it asks for an update, not a purchase. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseScreenTest {
    @Test
    public void anOutdatedBuildOffersTheUpdateInsteadOfPlans() throws Exception {
        Activity screen = Robolectric.buildActivity(PurchaseProActivity.class, new Intent()).setup().get();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(screen.getString(R.string.update_prompt_outdated_title),
                ((TextView) screen.findViewById(R.id.id_2048)).getText().toString());
    }
}
