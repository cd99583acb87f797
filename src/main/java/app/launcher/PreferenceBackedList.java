/*
 * Keeps a list of the ListSource's items minus those in its config list, and decides which of them
 * get a PagedRequest. The list is rebuilt on construction, when the config or source list changes,
 * and on any item update. The high-usage threshold is read from shared preferences on construction
 * and again when that key changes. makeRequest weighs an item's position, its pinned state and
 * that threshold to return a request or null.
 */
package app.launcher;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class PreferenceBackedList extends ItemListBase implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final Companion Companion = new Companion();

    /** The Kotlin companion of the most-used source (no member is used). */
    public static final class Companion {
    }
    public int highUsageThreshold;
    public final ArrayList items;
    public final FeedList pinnedItems;
    public final SharedPreferences preferences;
    public final FeedList config;
    public final ListSource source;

    public PreferenceBackedList(HomeScreenController homeScreenController, CoroutineScope coroutineScope, SharedPreferences sharedPreferences, ListSource listSource) {
        super(homeScreenController, coroutineScope);
        this.preferences = sharedPreferences;
        this.source = listSource;
        ListSource actionHolder = listSource;
        this.pinnedItems = actionHolder.pinned;
        this.config = actionHolder.config;
        // Threshold is 7% of the stored count, rounded: 200 gives 14. With no stored value it is
        // about 150 million, so nearly every item falls under it.
        this.highUsageThreshold = MathKt.roundToInt(sharedPreferences.getInt("dralalio.launcher.key.HIGH_USAGE_COUNT_v2", Integer.MAX_VALUE) * 0.07F);
        this.items = new ArrayList();
        refreshItems();
        // Registered last, so a preference callback never sees an unset field.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    public final void refreshItems() {
        ArrayList arrayList = this.items;
        arrayList.clear();
        ListSource actionHolder = this.source;
        arrayList.addAll(actionHolder.items);
        // removeAll drops every equal occurrence, so an item that is in both lists never appears.
        arrayList.removeAll(CollectionUtils.itemsOf(this.config));
    }

    @Override // app.launcher.ItemListBase
    public final Collection getItems() {
        return this.items;
    }

    @Override // app.launcher.ItemListBase
    public final void onItemChanged(FeedList feedList) {
        // Changes to any other feed leave the list as it is.
        if (feedList.equals(this.config) || feedList.equals(this.source.items)) {
            refreshItems();
        }
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        if (Intrinsics.areEqual(str, "dralalio.launcher.key.HIGH_USAGE_COUNT_v2")) {
            this.highUsageThreshold = MathKt.roundToInt(this.preferences.getInt("dralalio.launcher.key.HIGH_USAGE_COUNT_v2", Integer.MAX_VALUE) * 0.07F);
        }
    }

    @Override // app.launcher.ItemListBase
    public final void onItemsUpdated(Set set, Set set2, Set set3) {
        refreshItems();
    }

    @Override // app.launcher.ItemListBase
    public final PagedRequest makeRequest(AppInfo appInfo) {
        int indexOf = this.items.indexOf(appInfo);
        // Null when the item is absent, pinned, or at an index of at least 8 minus the config size
        // with defaultIconRes at or below the threshold. Example: 2 config items set the cutoff to
        // 6, so with threshold 14 an item with value 10 at index 7 gets null, while at index 3 it
        // gets a request.
        if (indexOf < 0 || this.pinnedItems.contains(appInfo) || (indexOf >= 8 - this.config.items.size() && appInfo.defaultIconRes <= this.highUsageThreshold)) {
            return null;
        }
        ViewType.Companion.getClass();
        return new PagedRequest(0, 14, indexOf, appInfo);
    }
}
