/*
 * Keeps the launcher's items in three in-memory stores and answers lookups and listings over them.
 * The stores are a slot array indexed by slot number, a dock list kept in comparator order, and a
 * pinned shortcut list; loadFrom fills all three when the object is built. lookupItem picks a
 * store by identifier type. For pinned items it can fall back to the database, and for type 6 it
 * asks itemLookup. getAllItems merges visible slots with pinned items that are in the app list,
 * sorts them, and keeps the result in sortedCache until invalidateSortCache clears it. The
 * synchronized methods all lock this object, so no reader sees a store while another thread is
 * changing it.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Looper;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ItemManager implements ItemSource, AppCache, AppRepository, PinnedItemStore {
    public static final ItemManagerCompanion Companion = new ItemManagerCompanion();
    public ArrayList dockItems;
    public final ItemFactory itemLookup;
    public final ItemConverter converter;
    public final ItemCache itemCache;
    public final RemoteConfig settingsStore;
    public final SlotItemFactory itemFactory;
    public final UserProfileManager userProfiles;
    public final Object lock;
    public final Database database;
    public final ObserverList changeNotifier;
    public final ActionStore eventDispatcher;
    public final SortComparator3 comparator;
    public final SharedPreferences preferences;
    public final GridInfo gridInfo;
    public ArrayList sortedCache;
    public AppShortcutItem[] slots;
    public ArrayList pinnedItems;

	public ItemManager(LoadData loadData, GridInfo gridInfo, ItemConverter itemConverter, SlotItemFactory appFactory, ItemFactory itemLookup, RemoteConfig settingsStore, ActionStore eventDispatcher, Database database, SharedPreferences preferences, UserProfileManager userProfiles, RepositoryConfig config) {
		this.gridInfo = gridInfo;
		this.converter = itemConverter;
		this.itemFactory = appFactory;
		this.itemLookup = itemLookup;
		this.settingsStore = settingsStore;
		this.eventDispatcher = eventDispatcher;
		this.database = database;
		this.preferences = preferences;
		this.userProfiles = userProfiles;
		this.lock = new Object();
		// 5L * 60000L evaluates to 300000.
		this.itemCache = new ItemCache(config.timeSource, 30, 5L * 60000L);
		this.comparator = new SortComparator3(21);
		this.changeNotifier = new ObserverList();
		loadFrom(loadData);
	}

	public final void loadFrom(LoadData data) {
		// The array has one more entry than slotCount, so index slotCount is valid; a loaded index
		// above slotCount throws ArrayIndexOutOfBoundsException.
		this.slots = new AppShortcutItem[data.slotCount + 1];

		int pinnedSlotCountBase = 0;
		for (LoadedItem item : data.items) {
			this.slots[item.index] = new AppShortcutItem(item, this.gridInfo.columns, this.gridInfo.rows);
			// items with flag 0x10 set and none of 0x300 count towards the channel total
			if ((item.flags & 16) == 16 && (item.flags & 768) == 0) {
				// This adds up slot indexes rather than counting items. For example, qualifying
				// items at indexes 3 and 5 give 8, while flags 0x110 fail the test because bit
				// 0x100 is set.
				pinnedSlotCountBase += item.index;
			}
		}

		Long multiplier = this.settingsStore.getLong("channel_multiplier");
		// A missing setting means a multiplier of 1, so base 8 with multiplier 2 gives 16
		// dispatches. A zero or negative product dispatches nothing, and the long is truncated to
		// int.
		int pinnedCount = pinnedSlotCountBase * (multiplier != null ? (int) multiplier.longValue() : 1);

		for (int channelVersion = 0; channelVersion < pinnedCount; channelVersion++) {
			this.eventDispatcher.dispatch(LabelPart.CHANNEL_VERSION, this);
		}

		ArrayList pinned = new ArrayList();
		for (IconRequestParams params : (ArrayList<IconRequestParams>) data.params) {
			pinned.add(this.converter.convert(params));
		}
		this.pinnedItems = pinned;

		ArrayList dockEntries = new ArrayList();
		for (UsageRecord record : (ArrayList<UsageRecord>) data.usages) {
			// The dock keeps data.usages order; placeDockItem's binary search only finds correct
			// positions if that order already matches comparator.
			dockEntries.add(new AppUsageEntry(record, this.itemFactory.provider));
		}
		this.dockItems = dockEntries;
	}

	@Override
	public final NoticeCard createCard(LabelPart part, DialogHost id) {
		// fingerprint built from the first 30 slots
		StringBuilder builder = new StringBuilder();
		for (AppShortcutItem item : CollectionUtils.limit(ArraysKt.asList(this.slots), 30)) {
			if (item == null) {
				continue;
			}
			// The label hash is appended with its sign, but the other two are made absolute.
			// Math.abs(Integer.MIN_VALUE) is still negative.
			builder.append(item.label.hashCode());
			builder.append(Math.abs(item.itemContext.packageName.hashCode()));
			builder.append(Math.abs(item.componentInfo.hashCode()));
		}

		// The builder goes into the dialog with no content that names an app, only hash values.
		return DialogFactory.createDialog(id.parent, id, 0, builder, 0, "", 0, 0, ComponentFactory2.privacyBinder, 234);
	}

	@Override
	public final boolean shouldShow(LabelPart part) {
		// Returns true for every part.
		return true;
	}

	public final Object queryItems(int oldRevision, ValueTransform oldData, Continuation continuation) {
		// Each call runs a fresh QueryTask bound to this manager.
		return (new QueryTask(this)).run(oldRevision, oldData, continuation);
	}

	public final synchronized AppShortcutItem getSlotItem(int slot, boolean filterInvisible) {
		// A slot past the end gives null rather than throwing; a negative slot still throws.
		AppShortcutItem item = slot < this.slots.length ? this.slots[slot] : null;
		return (item != null && (item.isMovable() || !filterInvisible)) ? item : null;
	}

	public final synchronized void clearSlot(int slot) {
		// An out-of-range slot is ignored.
		if (slot < this.slots.length) {
			this.slots[slot] = null;
		}
	}

	public final synchronized void placeSlotItem(AppShortcutItem newItem) {
		int slot = newItem.key.sub;
		if (slot >= this.slots.length) {
			// Growth leaves ten spare slots past the new one; for example, length 5 and slot 7
			// give length 18.
			this.slots = Arrays.copyOf(this.slots, slot + 11);
		}
		this.slots[slot] = newItem;
	}

	public final synchronized ArrayList resolveItems(ArrayList ids, boolean filterByExpansion) {
		ArrayList resolved = new ArrayList();

		Iterator iterator = ids.iterator();
		while (iterator.hasNext()) {
			// lookupItem has no lock of its own, so it runs here under this method's lock. Ids
			// that resolve to null are dropped, so the result can be shorter than ids.
			AppInfo item = this.lookupItem((InstanceIdentifier) iterator.next(), filterByExpansion);
			if (item != null) {
				resolved.add(item);
			}
		}
		return resolved;
	}

	public final synchronized void placeDockItem(AppUsageEntry item) {
		// A match under comparator is replaced in place. Otherwise, a result of -3 becomes
		// insertion index 2.
		int index = CollectionsKt.binarySearch(this.dockItems, item, comparator, 0, this.dockItems.size());

		if (index >= 0) {
			this.dockItems.set(index, item);
		} else {
			// negative result encodes the insertion point
			index = -(index + 1);
			this.dockItems.add(index, item);
		}
	}

	public final synchronized void removeDockItem(int oldIndex) {
		CollectionsKt.removeAll(this.dockItems, new MessageAction(oldIndex, 8));
	}

	public final synchronized void removePinnedItem(int oldIndex) {
		CollectionsKt.removeAll(this.pinnedItems, new MessageAction(oldIndex, 7));
	}

	public final AppInfo findItem(InstanceIdentifier id, boolean omitInvisibleShortcuts) {
		synchronized(this) {
			// For pinned ids off the main thread, the database query runs while this lock is held.
			return this.lookupItem(id, omitInvisibleShortcuts);
		}
	}

	public final synchronized LinkedHashMap getItemMap() {
		LinkedHashMap map = new LinkedHashMap();

		for (AppInfo item : this.slots) {
			if (item != null) {
				// Later puts with an equal key replace the value but keep the first position.
				// Pinned database rows therefore win over dock entries, and dock entries win over
				// slots.
				map.put(item.key, item);
			}
		}

		for (AppUsageEntry entry : (ArrayList<AppUsageEntry>) this.dockItems) {
			AppInfo item = entry;
			map.put(item.key, item);
		}

		// This reads the database on the calling thread while holding the lock.
		for (ItemEntry itemEntry : this.database.pinnedUsageDao().getAll()) {
			AppInfo item = this.converter.convert(itemEntry);
			map.put(item.key, item);
		}
		return map;
	}

	public final synchronized ArrayList<ShortcutItem> getPinnedItemsCopy() {
		// This is a new list holding the same item objects.
		return new ArrayList(this.pinnedItems);
	}

	public final synchronized ArrayList getDockItemsCopy() {
		return new ArrayList(this.dockItems);
	}

	@Override
	public final AppInfo findApp(AppDetailsTarget key) {
		// Only slots are searched, so this returns the first match in slot order.
		ArrayList items = filterItems(key);
		return items.isEmpty() ? null : (AppInfo) items.get(0);
	}

	public final synchronized ArrayList filterItems(AppDetailsTarget filterContext) {
		ArrayList items = new ArrayList(4);

		for (AppInfo item : this.slots) {
			// areEqual is a null-safe equals between the item's context and the target.
			if (item != null && Intrinsics.areEqual(item.itemContext, filterContext)) {
				items.add(item);
			}
		}
		return items;
	}

	public final AppInfo resolveExisting(AppInfo item) {
		// Passing false keeps items that are not movable. If the key is unknown, the argument
		// itself comes back.
		AppInfo found = this.findItem(item.key, false);
		return found != null ? found : item;
	}

	public final AppInfo lookupItem(InstanceIdentifier id, boolean filterInvisible) {
		AppInfo item = null;
		int sub = id.sub;
		// Types other than 0, 1, 2 and 6 leave item null.
		switch (id.typ) {
			case 0: {
				item = (sub < this.slots.length) ? this.slots[sub] : null;
				break;
			}
			case 1: {
				for (Object entry : this.dockItems) {
					// The dock search is linear and stops at the first entry whose sub matches.
					if (((AppUsageEntry) entry).key.sub == sub) {
						item = (AppUsageEntry) entry;
						break;
					}
				}
				break;
			}
			case 2: {
				for (Object entry : this.pinnedItems) {
					if (((ShortcutItem) entry).key.sub == sub) {
						item = (ShortcutItem) entry;
						break;
					}
				}

				// not in memory: fall back to the database, but never on the main thread
				if (item == null && !Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
					ItemEntry entry;
					try {
						entry = this.database.pinnedUsageDao().findById(sub);
					} catch (SQLException e) {
						// A failed query is reported and then treated as not found.
						ErrorReporter.report(e);
						entry = null;
					}

					if (entry != null) {
						item = this.converter.convert(entry);
					}
				}
				break;
			}
			case 6: {
				// A sub of 0 yields no item.
				item = (sub != 0) ? this.itemLookup.create(sub) : null;
				break;
			}
		}

		// The same visibility rule as getSlotItem applies to every store.
		return item != null && (item.isMovable() || !filterInvisible) ? item : null;
	}

	public final synchronized void invalidateSortCache() {
		this.sortedCache = null;
	}

	public final synchronized ArrayList<AppShortcutItem> getVisibleSlotItems() {
		ArrayList visible = new ArrayList();
		for (AppShortcutItem slot : this.slots) {
			if (slot != null && slot.isMovable()) {
				// Entries from the launcher's own package are left out of the visible list.
				if (!Intrinsics.areEqual(slot.componentInfo.packageName, LauncherPackage.NAME)) {
					visible.add(slot);
				}
			}
		}
		return visible;
	}

	public final synchronized List getAllItems() {
		if (sortedCache != null) {
			// The cached list object itself is returned, so changes a caller makes to it also
			// change the cache.
			return sortedCache;
		}

		ArrayList visibleItems = getVisibleSlotItems();
		// This call is synchronized too; Java monitors are reentrant, so taking the same lock
		// again here does not deadlock.
		ArrayList pinnedCopy = getPinnedItemsCopy();

		ArrayList combined = new ArrayList(
				visibleItems.size() + pinnedCopy.size()
		);

		combined.addAll(visibleItems);

		// Only pinned shortcuts added to the app list join the combined list; the rest are left out.
		for (ShortcutItem pinnedItem : (ArrayList<ShortcutItem>) pinnedCopy) {
			if (pinnedItem.isInAppList()) {
				combined.add(pinnedItem);
			}
		}

		Comparator comparator;

		// Smart sort is used when the key is absent.
		if (preferences.getBoolean("dralalio.launcher.key.SMART_SORT", true)) {
			comparator = AppInfo.smartComparator;
		} else {
			comparator = AppInfo.plainComparator;
		}

		// Collections.sort is stable, so items that compare equal stay slots first, then pinned,
		// each in source order.
		Collections.sort(combined, comparator);

		// The cache outlives preference and store changes until invalidateSortCache runs; the
		// slot, dock and pinned mutators here do not clear it.
		sortedCache = combined;
		return combined;
	}
}
