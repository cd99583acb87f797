package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import kotlin.jvm.JvmClassMappingKt;

/** With notification previews on and no notification access, home shows the access prompt; its dialog opens the access settings. */
@RunWith(RobolectricTestRunner.class)
public class NotificationAccessPromptTest {
    private static <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    private static View homeText(HomeActivity home, int text) {
        RecyclerView list = home.findViewById(R.id.home_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return BackupRestoreTest.find(list, RuntimeEnvironment.getApplication().getText(text));
    }

    private static HomeActivity openHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void thePromptShowsOnlyWithPreviewsOnAndOpensTheAccessSettings() {
        // The first start's onboarding card has been seen.
        get(OnboardingCards.class).setOnboardingFlags(true, 64L);
        assertNull(homeText(openHome(), R.string.notification_onboarding_title));

        get(SharedPreferences.class).edit().putBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", true).commit();
        HomeActivity home = openHome();
        View card = (View) homeText(home, R.string.notification_onboarding_title).getParent();
        card.findViewById(R.id.home_notice_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BackupRestoreTest.row(R.string.notification_onboarding_button_allow_notification_access).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }
}
