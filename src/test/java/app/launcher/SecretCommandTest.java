package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import dralalio.launcher.R;
import dralalio.launcher.Start;
import dralalio.launcher.ui.HomeActivity;

/** Secret commands: "/" and a command typed into search, then the search key. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeTests.RecordingLauncherApps.class)
public class SecretCommandTest {
    private static void submit(HomeActivity home, String text) {
        SearchTest.type(home, text);
        HomeTests.laidOut(home);
        ((EditText) home.findViewById(R.id.id_23b2)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        HomeTests.settle();
    }

    /** The dialog the navigator shows now, filled as the screen would fill it. */
    private static SurveySheet shownDialog(HomeActivity home) {
        TitleSpanBuilder entry = (TitleSpanBuilder) HomeTests.get(Navigator.class).getTopEntry();
        SurveySheet sheet = new SurveySheet(entry, home, entry.getState().hapticsManager);
        entry.getListener().transform(sheet);
        return sheet;
    }

    @Test
    public void aCommandShowsItsDialogAndClearsTheField() {
        Start.installApps();
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();

        // Spaces and case do not matter.
        submit(home, "/Sha re");
        assertEquals("", ((EditText) home.findViewById(R.id.id_23b2)).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        SurveySheet dialog = shownDialog(home);
        assertEquals(home.getText(R.string.secret_command_dialog_title), dialog.title);
        assertEquals("/share", ((ClickAction) dialog.contentFactory).capturedVar0);
        assertTrue(dialog.message.toString().endsWith(home.getString(R.string.secret_command_dialog_message)));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Run: "share" alone names no command to share, so it is reported as failed.
        BackupRestoreTest.row(R.string.secret_command_dialog_button_run).performClick();
        HomeTests.settle();
        SurveySheet error = shownDialog(home);
        assertEquals(home.getText(R.string.error_unknown), error.title);
        assertEquals(home.getString(R.string.error_unknown), error.message.toString());
    }

    /** The command the dialog shown now names. */
    private static String named(HomeActivity home) {
        return (String) ((ClickAction) shownDialog(home).contentFactory).capturedVar0;
    }

    @Test
    public void aShareCommandNamesWhatWasTypedAndSharesTheCommandItNames() {
        Start.installApps();
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();
        Navigator navigator = HomeTests.get(Navigator.class);

        // The suffix form names the same command as the type-first form.
        submit(home, "/share.notes");
        assertEquals("/share.notes", named(home));
        navigator.dismiss(null, false, null);
        submit(home, "/notes.share");
        assertEquals("/share.notes", named(home));
        // No command "notes" is known: Run reports the failure.
        BackupRestoreTest.row(R.string.secret_command_dialog_button_run).performClick();
        HomeTests.settle();
        assertEquals(home.getText(R.string.error_unknown), shownDialog(home).title);
        navigator.dismiss(null, false, null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // "share" shares a known command: its share link, the command as it is typed.
        submit(home, "/share.share");
        assertEquals("/share.share", named(home));
        BackupRestoreTest.row(R.string.secret_command_dialog_button_run).performClick();
        HomeTests.settle();
        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("/share", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void anUnknownCommandIsSearchedForAndItsFirstResultOpens() {
        Start.installApps();
        HomeActivity home = HomeTests.openHome();
        HomeTests.settle();
        // The update dialog this outdated build shows on home is closed first.
        HomeTests.get(Navigator.class).dismiss(null, false, null);

        submit(home, "/nosuchcommand");
        assertNull(HomeTests.get(Navigator.class).getTopEntry());
        // Its only result: looking for apps named so in the store.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse("market://search?q=%2Fnosuchcommand"), opened.getData());
    }
}
