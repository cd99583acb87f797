package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PermissionGroupInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import dralalio.launcher.R;

/** The system's permission-usage link and the access-denied screen, from their manifest entries. */
@RunWith(RobolectricTestRunner.class)
public class PermissionScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The texts of the sheet the activity shows, once the intent Android sends has opened it. */
    private List<String> openUsage(String group, ActivityController<?>[] opened) {
        Intent intent = new Intent(Intent.ACTION_VIEW_PERMISSION_USAGE).setPackage(app.getPackageName())
                .putExtra(Intent.EXTRA_PERMISSION_GROUP_NAME, group);
        assertEquals(PermissionUsageActivity.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        opened[0] = Robolectric.buildActivity(PermissionUsageActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        List<String> out = new ArrayList<>();
        texts(sheet.getWindow().getDecorView(), out);
        return out;
    }

    @Test
    public void theUsageLinkShowsTheGroupsLabelAndDescriptionAndClosesWithTheSheet() {
        PermissionGroupInfo calendar = new PermissionGroupInfo();
        calendar.name = "android.permission-group.CALENDAR";
        calendar.packageName = "android";
        calendar.nonLocalizedLabel = "Calendar";
        calendar.nonLocalizedDescription = "access your calendar";
        shadowOf(app.getPackageManager()).addPermissionGroupInfo(calendar);
        ActivityController<?>[] opened = new ActivityController<?>[1];
        List<String> texts = openUsage(calendar.name, opened);
        // The title: the shield icon, then the group's label in the sheet's title text.
        assertTrue(texts.toString(), texts.get(0).endsWith(app.getString(R.string.string_20ce, "Calendar")));
        assertTrue(texts.toString(), texts.contains("access your calendar"));
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(opened[0].get().isFinishing());
    }

    @Test
    public void anUnknownGroupKeepsItsNameAsTheTitle() {
        ActivityController<?>[] opened = new ActivityController<?>[1];
        List<String> texts = openUsage("example.group.UNKNOWN", opened);
        assertTrue(texts.toString(), texts.get(0).endsWith(app.getString(R.string.string_20ce, "example.group.UNKNOWN")));
        assertEquals(app.getString(R.string.button_okay), texts.get(1));
    }

    @Test
    public void theAccessDeniedDetailsTapShowsTheVersionAndDevice() {
        AccessDeniedActivity screen = Robolectric.buildActivity(AccessDeniedActivity.class).setup().get();
        TextView details = screen.findViewById(R.id.access_denied_details);
        assertEquals(app.getString(R.string.access_denied_show_details), details.getText().toString());
        details.performClick();
        assertTrue(details.getText().toString(), details.getText().toString().startsWith(app.getPackageName() + " "));
        assertTrue(details.getText().toString(), details.getText().toString().contains("Android "));
    }
}
