/*
 * Applies or clears a custom label on one launcher item as a background update and reports the
 * changed record. `execute` first resolves the current item from the repository, then branches on
 * its kind. An app shortcut item has its record relabeled through the label loader and is passed
 * to `onShortcutUpdated`. A database-backed item is looked up through the item DAO, relabeled
 * through the callback's repository and passed to `onEntryUpdated`. Any other kind throws
 * `SwitchCaseException`.
 */
package app.launcher;

import android.content.pm.LauncherActivityInfo;
import android.database.SQLException;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.SwitchCaseException;
import kotlinx.coroutines.CoroutineScope;

public final class AppInfoUpdateTask extends BackgroundUpdateTask {
    public final AppInfo target;
    public final String customLabel;
    public final IconService launcherApps;
    public final AppIndex shortcutInfo;
    public final AppComponents2 callback;

    public AppInfoUpdateTask(final AppInfo target, final String customLabel,
            final CoroutineScope coroutineScope, final AppCache cache,
            final Database database, final IconService launcherApps,
            final AppIndex shortcutInfo,
            final AppComponents2 callback) {
        super(false, coroutineScope, cache, database, 21);
        this.target = target;
        this.customLabel = customLabel;
        this.launcherApps = launcherApps;
        this.shortcutInfo = shortcutInfo;
        this.callback = callback;
    }

    @Override
    public final Object execute(final UpdateCallback updateCallback) {
        AppRepository cache = (AppRepository) repository;
        final AppInfo appInfo = cache.resolveExisting(target);
        if (appInfo instanceof AppShortcutItem) {
            final LabelLoader labelLoader = shortcutInfo.labelLoader();
            LauncherActivityInfo info = ((ShortcutCallback) launcherApps)
                    .findActivity(((AppShortcutItem) appInfo).componentInfo);
            // If no launcher activity matches the item's component, nothing is changed or
            // reported, yet the task still returns normally.
            if (info != null) {
                final AppRow shortcutRecord = ((AppShortcutItem) appInfo)
                        .toInfo();
                // A null `customLabel` clears flag bit 32 and restores the default label from the
                // activity info. Otherwise bit 32 is set, and the label, normalized title and sort
                // key are all derived from the same string.
                if (customLabel == null) {
                    shortcutRecord.flags &= ~32;
                    labelLoader.applyDefaultLabel(info, shortcutRecord);
                } else {
                    shortcutRecord.flags |= 32;
                    shortcutRecord.label = customLabel.toString();
                    LabelSplitter receiver = (LabelSplitter) labelLoader.labelProcessor;
                    shortcutRecord.title = receiver.normalize(customLabel);
                    shortcutRecord.sectionLabel = receiver.toSortKey(customLabel);
                }
                updateCallback.onShortcutUpdated(shortcutRecord);
            }
        } else if (appInfo instanceof DatabaseItem) {
            final Badges dao = database.itemDao();
            try {
                final ItemEntry record =
                        dao.findEntry(appInfo.key.sub);
                // A missing row is skipped silently, so no update is reported for it.
                if (record != null) {
                    callback.buildRepository().setLabel(record, customLabel);
                    updateCallback.onEntryUpdated(record);
                }
            } catch (SQLException e) {
                ErrorReporter.report(e);
            }
        } else {
            throw new SwitchCaseException(appInfo.toString());
        }
        return UnitValue.INSTANCE;
    }
}
