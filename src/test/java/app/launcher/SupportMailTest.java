package app.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

/**
 * Contacting the developer: the help page's "contact support" dialog mails the support
 * address, which remote config may set ("support_email"); its stand-in holds no keys, so the app's
 * own address is used.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportMailTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void tap(SettingsActivity settings, int title) {
        View row = SettingsTest.rows(settings).get(app.getString(title));
        assertNotNull(app.getString(title), row);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void contactSupportMailsTheSupportAddress() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(settings, R.string.pref_category_help);
        tap(settings, R.string.help_dialog_contact_support_title);
        BackupRestoreTest.row(R.string.help_dialog_contact_support_dialog_send_email_action).performClick();
        HomeTests.settle();

        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:"), mail.getData());
        assertArrayEquals(new String[] {app.getString(2124030754)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(app.getString(2124030500, "1.15.1"), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
