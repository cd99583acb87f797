package app.launcher;

import static app.launcher.HomeTests.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The dialog payload that home's notices and cards are shown with (ServiceFactory3 case 8):
 * it compares, hashes and prints its own three parts, as the purchase form does its four.
 */
@RunWith(RobolectricTestRunner.class)
public class PayloadTest {
    @Test
    public void dialogPayloadComparesHashesAndPrintsItsOwnParts() {
        HomeTests.openHome();
        HomeTests.settle();
        Payload payload = get(Payload.class);
        Payload same = new Payload(payload.dialogManager, payload.dimensionsManager, payload.hapticsManager);
        assertEquals(payload, same);
        assertEquals(payload.hashCode(), same.hashCode());
        assertTrue(payload.toString(), payload.toString().startsWith("Payload(dialogManager="));

        // Another haptics part, or the purchase form with none of the dialog parts, is another payload.
        assertNotEquals(payload, new Payload(payload.dialogManager, payload.dimensionsManager, null));
        assertNotEquals(payload, new Payload(null, null, null, null));
        assertNotEquals(new Payload(null, null, null, null), payload);
    }
}
