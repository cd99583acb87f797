/*
 * Represents one app widget provider as a launcher item. The constructor derives every superclass
 * value (details target, identifier, label, empty title) from the provider info through static
 * helpers, because they must exist before super runs. Items sort by minimum widget area. The icon
 * loads off the main thread on the IO dispatcher.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.View;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;

public final class AppWidgetItem extends AppInfo implements Comparable {
    public final AppWidgetProviderInfo providerInfo;

    public final CharSequence wrapperName;

    public AppWidgetItem(int i, AppWidgetProviderInfo appWidgetProviderInfo, ItemComponents itemComponents) {
        super(createQueue(appWidgetProviderInfo), createInstanceIdentifier(i), createLabel(appWidgetProviderInfo, itemComponents), createItemTitle(), ItemFlags.DEFAULT, null, itemComponents);
        this.providerInfo = appWidgetProviderInfo;
        appWidgetProviderInfo.getProfile();
        // The description is only requested on API level 31 and above; on older versions
        // wrapperName stays null.
        this.wrapperName = android.os.Build.VERSION.SDK_INT >= 31 ? LauncherCompatUtils.getDescription(appWidgetProviderInfo, context) : null;
    }

    private static AppDetailsTarget createQueue(AppWidgetProviderInfo appWidgetProviderInfo) {
        return new AppDetailsTarget(appWidgetProviderInfo.provider.getPackageName(), appWidgetProviderInfo.getProfile());
    }

    private static InstanceIdentifier createInstanceIdentifier(int i) {
        return new InstanceIdentifier(i, 7);
    }

    // Widget label, badged for work profiles, then sanitized.
    private static String createLabel(AppWidgetProviderInfo appWidgetProviderInfo, ItemComponents itemComponents) {
        String label = appWidgetProviderInfo.loadLabel(itemComponents.context.getPackageManager());
        UserHandle profile = appWidgetProviderInfo.getProfile();
        UserProfileManager profiles = itemComponents.profiles;
        // A null label becomes an empty string with no badge. Otherwise the profile badge is
        // applied only when the provider reports a profile, and both paths then go through
        // sanitize.
        if (label == null) {
            label = "";
        } else if (profile != null) {
            label = profiles.packageManager.getUserBadgedLabel(label, profile).toString();
        }
        return LabelUtils.sanitize(label);
    }

    private static ItemTitle createItemTitle() {
        return TextMarkers.plain("");
    }

    @Override
    public final void launch(ItemColumns columns, View view, LaunchCallback item, Bundle bundle) {
    }

    @Override
    public final int compareTo(Object o) {
        // Comparing with anything other than an AppWidgetItem throws ClassCastException.
        AppWidgetItem appWidgetItem = (AppWidgetItem) o;
        AppWidgetProviderInfo appWidgetProviderInfo = this.providerInfo;
        // Orders by minimum area: a 100x200 widget (20000) against a 150x150 one (22500) returns
        // -2500, so the smaller one sorts first.
        int i = appWidgetProviderInfo.minWidth * appWidgetProviderInfo.minHeight;
        AppWidgetProviderInfo appWidgetProviderInfo2 = appWidgetItem.providerInfo;
        return i - (appWidgetProviderInfo2.minWidth * appWidgetProviderInfo2.minHeight);
    }

    @Override
    public final Object loadIconInternal(Context context, boolean z, Continuation continuation) {
        // Suspends the caller while WidgetIconLoadBlock runs on the IO dispatcher, then resumes
        // with its result.
        return BuildersKt.withContext(Dispatchers.getIO(), new WidgetIconLoadBlock(this, context, null), continuation);
    }
}
