package app.launcher;

import android.os.Bundle;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the items built for an installed package rather than for a stored App row
 * (AppShortcutItem2, from an ApplicationInfo): their keys are of type 8 with sub ids from one
 * process-wide counter, so they are never persisted (AppInfo.isPersistable is false for them).
 * Such an item names a package, not an activity, so it is picked from a list rather than started:
 * launch does nothing, as AppWidgetItem's (type 7) does.
 */
public abstract class AppShortcutBase extends AppInfo {
    /** Sub ids of type-8 keys; one counter for the process, so two items never share a key. */
    public static final AtomicInteger idCounter = new AtomicInteger(1);

    protected AppShortcutBase(AppDetailsTarget itemContext, InstanceIdentifier key, String title,
            ItemTitle displayTitle, ItemFlags flags, Integer rank, ItemComponents components) {
        super(itemContext, key, title, displayTitle, flags, rank, components);
    }

    @Override
    public void launch(ItemColumns columns, View v, LaunchCallback callback, Bundle opts) {
    }
}
