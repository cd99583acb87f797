package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

/**
 * The purchase screen's benefits list: above the plan sheet the screen lists the
 * benefits, the reviews and the FAQ; a FAQ question opens its answer and its link, and closes again.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseBenefitsTest {

    /** The row of the list whose title reads text, scrolled into view. */
    private static View row(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            HomeTests.settle();
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                TextView title = child.findViewById(R.id.purchase_list_title);
                if (title != null && title.getText().toString().equals(text)) {
                    return child;
                }
            }
        }
        throw new AssertionError("No row " + text);
    }

    @Test
    public void theBenefitsStandAboveThePlansAndAQuestionOpensItsAnswer() throws Exception {
        PurchaseProActivity screen = PlayStoreTest.open();
        screen.controller.setPurchaseState(new PurchaseRequest(screen.controller.purchaseOffers, screen.controller.account));
        PurchasePlanSheet sheet = PlayStoreTest.sheet(screen, PurchasePlanSheet.class);
        assertTrue(sheet.priceView.getText().toString(), sheet.priceView.getText().toString().contains("$29.99"));

        // The list stands in the screen's container under the sheet, and ends where the sheet begins.
        RecyclerView list = screen.findViewById(R.id.id_2311);
        ViewGroup container = screen.contentContainer;
        View listRoot = list;
        while (listRoot.getParent() != container) {
            listRoot = (View) listRoot.getParent();
        }
        assertEquals(0, container.indexOfChild(listRoot));
        assertTrue(container.indexOfChild(sheet.getOverlayView()) > 0);
        assertTrue(sheet.getOverlayView().getHeight() > 0);
        assertTrue(list.getPaddingBottom() >= sheet.getOverlayView().getHeight());

        // The benefits, a review, the FAQ.
        assertNotNull(row(list, screen.getString(R.string.purchase_pro_benefit_plan_your_day_title)));
        assertNotNull(row(list, screen.getString(R.string.purchase_pro_benefit_support_development)));
        assertNotNull(row(list, screen.getString(R.string.string_25eb)));
        String question = screen.getString(R.string.string_2573);
        View faq = row(list, question);
        TextView answer = faq.findViewById(R.id.purchase_list_summary);
        assertEquals(View.GONE, answer.getVisibility());

        // A tap opens the answer; its link opens the page it names; another tap closes it.
        faq.performClick();
        HomeTests.settle();
        faq = row(list, question);
        answer = faq.findViewById(R.id.purchase_list_summary);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertTrue(answer.getText().toString(), answer.getText().toString().startsWith(screen.getString(R.string.string_2574)));
        Spanned text = (Spanned) answer.getText();
        text.getSpans(0, text.length(), CallbackClickSpan.class)[0].onClick(answer);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://support.google.com/googleplay/answer/1267137", opened.getDataString());
        faq.performClick();
        HomeTests.settle();
        assertEquals(View.GONE, row(list, question).findViewById(R.id.purchase_list_summary).getVisibility());
    }
}
