/*
 * Supplies a settings-list section that shows a single fixed entry and opens the settings screen
 * when that entry is chosen. Separately, getSuggestedItems picks apps to suggest from a candidate
 * list. It keeps app shortcuts of the primary user whose state bits clear a fixed mask, and sorts
 * them with AppInfo.appItemType. It then merges in those candidates that have bit 0 or bit 2 of
 * stateBits set.
 */
package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;

public final class NotificationAppsSection extends AbstractAppList {
    public static final NotificationAppsSectionCompanion Companion = new NotificationAppsSectionCompanion();
    public final List items2;

    public NotificationAppsSection(ActionHolder itemHolderSource, AppSourceArgs sourceFactory) {
        super(((ActionHolderImpl) itemHolderSource).getFeed(), 1, sourceFactory, 48);
        // The section always holds exactly this one entry, built from the choose-apps title and
        // the no-missing-out summary strings.
        this.items2 = Collections.singletonList(new SectionEntry(getContext(), R.string.notification_summary_choose_apps, R.string.notification_summary_no_missing_out_summary, null, null, 56));
    }

    @Override
    public final boolean isVisible(AppInfo appInfo) {
        // Private-space apps are hidden even when they are app shortcuts.
        return !appInfo.isPrivateSpace && (appInfo instanceof AppShortcutItem);
    }

    @Override
    public final List currentItems() {
        return this.items2;
    }

    @Override
    public final boolean onItemSelected() {
        getSelectedItem().isAvailable();
        // Any selection opens the settings screen and reports the event as handled by returning
        // true.
        SettingsActivity.Companion.openSettings(getContext(), null);
        return true;
    }

    @Override
    public final Object getSuggestedItems(ArrayList apps, Continuation continuation) {
        ArrayList eligible = new ArrayList();
        Iterator iterator = apps.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            AppInfo appInfo = (AppInfo) next;
            // An item qualifies only if it is an AppShortcutItem, belongs to the primary user, and
            // has none of the mask's bits set in stateBits.
            if ((appInfo instanceof AppShortcutItem) && appInfo.isPrimaryUser && (((AppShortcutItem) appInfo).stateBits & 0xffff82L) == 0L) {
                eligible.add(next);
            }
        }
        ArrayList sorted = new ArrayList(eligible);
        AppInfo.Companion.getClass();
        // Sorting works on a copy, so eligible keeps the input order for the second pass below.
        CollectionsKt.sortWith(sorted, AppInfo.appItemType);
        List list = CollectionsKt.filterNotNull(sorted);
        ArrayList flagged = new ArrayList();
        Iterator eligibleIterator = eligible.iterator();
        while (eligibleIterator.hasNext()) {
            Object next = eligibleIterator.next();
            AppInfo appInfo = (AppInfo) next;
            // 5L tests bits 0 and 2, so an item with either bit set is collected.
            if ((appInfo instanceof AppShortcutItem) && (((AppShortcutItem) appInfo).stateBits & 5L) != 0L) {
                flagged.add(next);
            }
        }
        // Going through a set merges the two lists without listing an item twice.
        Set set = CollectionUtils.toSet((Iterable) list);
        CollectionsKt.addAll(set, flagged);
        return CollectionUtils.toList(set);
    }
}
