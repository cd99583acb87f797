/*
 * Checks PreferenceGate.checkBootState against the boot-state key of one preferences file, in
 * three steps: with the key absent it passes, with 1 stored it fails, and with 2 stored it throws
 * IllegalStateException.
 */
package app.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceGateTest {
    private static final String KEY = "dralalio.launcher.key.BOOT_STATE";

    @Test
    public void bootStateZeroOrMissingPassesOneFailsOthersThrow() {
        // The file starts without the key, so the first check covers the missing case.
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("gate", Context.MODE_PRIVATE);
        assertTrue(PreferenceGate.checkBootState(prefs));
        // commit writes before returning, so each check below reads the value just stored.
        prefs.edit().putInt(KEY, 1).commit();
        assertFalse(PreferenceGate.checkBootState(prefs));
        prefs.edit().putInt(KEY, 2).commit();
        assertThrows(IllegalStateException.class, () -> PreferenceGate.checkBootState(prefs));
    }
}
