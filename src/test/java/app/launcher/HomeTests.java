package app.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.UserHandle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.util.ReflectionHelpers;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import kotlin.jvm.JvmClassMappingKt;

/**
 * What the home tests share: home opened by the HOME intent, the main looper run while the
 * launcher's background work ends, the home list laid out, an installed app as the launcher
 * stores it, and a LauncherApps that records what it starts.
 */
final class HomeTests {
    private HomeTests() {
    }

    static <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    static HomeActivity openHome() {
        // The new-year tip (shown from December 20 to the end of January by the JDK's date) has been seen, whatever the day.
        get(android.content.SharedPreferences.class).edit().putLong("dralalio.launcher.key.LAST_NEW_YEAR_USAGE_TIP_SHOWN_TIME", System.currentTimeMillis()).commit();
        return Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
    }

    /** Two seconds of the main looper, with time for the background threads between its steps. */
    static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The home list, laid out on a screen of the given height. */
    static RecyclerView laidOut(HomeActivity home, int height) {
        RecyclerView list = home.findViewById(R.id.home_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        return list;
    }

    static RecyclerView laidOut(HomeActivity home) {
        return laidOut(home, 1920);
    }

    /** The view of the laid-out home list that shows the text, or null. */
    static View homeText(HomeActivity home, int text) {
        return BackupRestoreTest.find(laidOut(home), org.robolectric.RuntimeEnvironment.getApplication().getText(text));
    }

    /** The labels of the app rows the home list shows, top to bottom. */
    static List<String> appRows(HomeActivity home) {
        RecyclerView list = laidOut(home);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.home_app_title);
            if (title != null) {
                labels.add(title.getText().toString());
            }
        }
        return labels;
    }

    /** The installed app of a package, as the launcher stores it (its store is read off the main thread). */
    static AppInfo installedApp(String packageName) throws InterruptedException {
        List<AppInfo> found = new ArrayList<>();
        Thread reader = new Thread(() -> {
            for (Object item : get(ItemManager.class).getItemMap().values()) {
                if (((AppInfo) item).itemContext.packageName.equals(packageName)) {
                    found.add((AppInfo) item);
                }
            }
        });
        reader.start();
        reader.join();
        return found.get(0);
    }

    /** LauncherApps that records the activities it is asked to start (Robolectric's starts nothing); a package in gone has no activity any more. */
    @Implements(LauncherApps.class)
    public static class RecordingLauncherApps extends ShadowLauncherApps {
        static final List<ComponentName> started = new ArrayList<>();
        static String gone;

        @Implementation
        protected void startMainActivity(ComponentName component, UserHandle user, Rect sourceBounds, Bundle opts) {
            if (component.getPackageName().equals(gone)) {
                throw new ActivityNotFoundException(component.toString());
            }
            started.add(component);
        }

        /** The apps whose details screen (the system's app info) was asked for. */
        static final List<ComponentName> details = new ArrayList<>();

        @Implementation
        protected void startAppDetailsActivity(ComponentName component, UserHandle user, Rect sourceBounds, Bundle opts) {
            details.add(component);
        }

        /**
         * Robolectric answers only queries that match both dynamic and pinned shortcuts; the shortcuts
         * it holds are the apps' dynamic ones (pinned when pinned), so a query for an app's own
         * shortcuts gets those that are not pinned only.
         */
        @Implementation
        protected List<ShortcutInfo> getShortcuts(LauncherApps.ShortcutQuery query, UserHandle user) {
            int flags = ReflectionHelpers.getField(query, "mQueryFlags");
            if ((flags & LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC) == 0 || (flags & LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED) != 0) {
                return super.getShortcuts(query, user);
            }
            ReflectionHelpers.setField(query, "mQueryFlags", flags | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
            List<ShortcutInfo> own = new ArrayList<>();
            for (ShortcutInfo shortcut : super.getShortcuts(query, user)) {
                if (!shortcut.isPinned() || shortcut.isDynamic()) {
                    own.add(shortcut);
                }
            }
            return own;
        }

        /** The deep shortcuts (package/id) the system was asked to start. */
        static final List<String> shortcutsStarted = new ArrayList<>();

        /** Starts a shortcut the app still has, as the system does; one it no longer has cannot be started. */
        @Implementation
        protected void startShortcut(String packageName, String shortcutId, Rect sourceBounds, Bundle opts, UserHandle user) {
            LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery().setPackage(packageName).setShortcutIds(List.of(shortcutId))
                    .setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
            if (getShortcuts(query, user).isEmpty()) {
                throw new ActivityNotFoundException(shortcutId);
            }
            shortcutsStarted.add(packageName + "/" + shortcutId);
        }

        @Resetter
        public static void forget() {
            started.clear();
            details.clear();
            shortcutsStarted.clear();
            gone = null;
        }
    }
}
