/*
 * A collection of AppInfo items named by a type and variant pair. It keeps a view sorted by the
 * optional comparator in items and the unsorted last list in itemsRef. Each change, through add,
 * addAll, remove, removeAll, retainAll, clear, setItems or refresh, builds a new list plus added
 * and removed deltas from the current items. It then passes them to applyChange, which replaces
 * both stored lists, notifies the updater and strips the added items from any child feeds. size,
 * contains and iteration read items, while getItems reads itemsRef.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public class FeedList implements FeedSource, Collection, KMappedMarker {

   public final FeedUpdater updater;
   public final int type;
   public final int variant;
   public final Comparator<? super AppInfo> comparator;
   public List<? extends AppInfo> items;

   public List<FeedList> children;

   public final AtomicReference<List<? extends AppInfo>> itemsRef;

   /**
    * Bit flags in i pick defaults: bit 8 replaces list with an empty list and bit 16 drops the
    * comparator, so i = 24 gives an empty, unsorted feed.
    */
   public FeedList(FeedUpdater updater, int type, int variant,
                   List list, Comparator<? super AppInfo> comparators, int i) {
      this(updater, type, variant, (i & 8) != 0 ? EmptyList.INSTANCE : list, (i & 16) != 0 ? null : comparators);
   }

   public FeedList(FeedUpdater updater, int type, int variant,
                   List list, Comparator<? super AppInfo> comparator) {
      this.updater = updater;
      this.type = type;
      this.variant = variant;
      this.comparator = comparator;
      // items holds the sorted copy while itemsRef keeps the list as given, so getItems and size
      // or contains can see different orders of the same elements.
      this.items = comparator == null ? list : CollectionUtils.sorted(list, comparator);
      this.itemsRef = new AtomicReference(list);
   }

   /**
    * z and z2 are only forwarded to the updater; from setItems they carry the force flag and
    * whether the old and requested lists were equal. checkPersistable runs on every new item
    * before any field is replaced.
    */
   public void applyChange(List<? extends AppInfo> oldValue, List<? extends AppInfo> newValue,
                           List<? extends AppInfo> added, List<? extends AppInfo> removed,
                           boolean z, boolean z2) {
      for (AppInfo launcherItem : newValue) launcherItem.checkPersistable();
      this.items = comparator == null ? newValue : CollectionUtils.sorted(newValue, comparator);
      this.itemsRef.set(newValue);
      this.updater.onChanged(this, oldValue, newValue, added, removed, z, z2);
      // Items added here are taken out of the child feeds.
      if (!added.isEmpty()) {
         List<FeedList> children = this.children;
         if (children != null) {
            // Each child's removeAll runs its own applyChange, so the pruning also notifies the
            // updater for that child and reaches its children in turn.
            for (FeedList feedList : children) feedList.removeAll(added);
         }
      }
   }

   public final List<? extends AppInfo> getItems() {
      List<? extends AppInfo> list = this.itemsRef.get();
      // Falls back to an empty list if the reference holds null.
      return list == null ? EmptyList.INSTANCE : list;
   }

   public final void setItems(List<? extends AppInfo> list, boolean z) {
      List<? extends AppInfo> list2 = this.items;
      // Unless forced by z, a request equal to the current sorted items does nothing.
      if (z || !Intrinsics.areEqual(list2, list)) {
         // The request is deduplicated through a set, then diffed both ways: old [a, b] and new
         // [b, c] give added [c] and removed [a].
         List<? extends AppInfo> copyImmutable = CollectionUtils.copyOf(CollectionUtils.toSet(list));
         applyChange(list2, copyImmutable,
                 CollectionUtils.minus(copyImmutable, CollectionUtils.toHashSet(list2)),
                 CollectionUtils.minus(list2, CollectionUtils.toHashSet(copyImmutable)), z,
                 Intrinsics.areEqual(list2, list));
      }
   }

   @Override
   public boolean add(Object obj) {
      return addItem((AppInfo) obj);
   }

   @Override
   public boolean addAll(Collection collection) {
      List<? extends AppInfo> list = this.items;
      ArrayList arrayList = new ArrayList();
      for (Object obj : collection) {
         // Only elements not already present are kept, so re-adding existing items is a no-op that
         // returns false without notifying anyone.
         if (!list.contains((AppInfo) obj)) arrayList.add(obj);
      }
      List<? extends AppInfo> copyImmutable = CollectionUtils.copyOf(CollectionUtils.toSet(arrayList));
      if (copyImmutable.isEmpty()) return false;
      // The new elements are appended to the current sorted items; applyChange re-sorts when a
      // comparator is set.
      applyChange(list, CollectionUtils.plus((Collection) list, (Iterable) copyImmutable), copyImmutable, EmptyList.INSTANCE, false, false);
      return true;
   }

   @Override
   public final void clear() {
      removeAll(this.items);
   }

   @Override
   public final boolean contains(Object obj) {
      if (!(obj instanceof AppInfo)) return false;
      AppInfo obj2 = (AppInfo) obj;
      return this.items.contains(obj2);
   }

   @Override
   public final boolean containsAll(Collection collection) {
      return this.items.containsAll(collection);
   }

   public boolean addItem(AppInfo launcherItem) {
      return addAll(Collections.singletonList(launcherItem));
   }

   /**
    * Identity rests on type and variant only, never on contents, so two feeds with different items
    * can be equal.
    */
   public final boolean equals(Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof FeedList)) return false;
      FeedList other = (FeedList) obj;
      return this.type == other.type && this.variant == other.variant;
   }

   public final int hashCode() {
      // For example, type 4 and variant 1 hash to 4 * 31 + 1 = 125.
      return (this.type * 31) + this.variant;
   }

   @Override
   public final boolean isEmpty() {
      return this.items.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return new FeedIterator(2, this);
   }

   @Override
   public final void refresh(Set set, Set updated, Set removed) {
      // With no updates and no removals there is nothing to rebuild.
      if (updated.isEmpty() && removed.isEmpty()) return;
      List list = this.items;
      ArrayList arrayList = new ArrayList(list.size());
      boolean changed = false;
      // Each item is replaced by its updated version with the same key; removed items are dropped.
      for (Object next : list) {
         AppInfo next2 = (AppInfo) next;
         if (removed.contains(next2)) {
            changed = true;
         } else {
            Object next3 = null;
            Iterator it = updated.iterator();
            while (true) {
               if (!it.hasNext()) break;
               Object next4 = it.next();
               // The first updated item with the same key in the set's iteration order wins.
               if (Intrinsics.areEqual(next2.key, ((AppInfo) next4).key)) {
                  next3 = next4;
                  break;
               }
            }
            AppInfo launcherItem = (AppInfo) next3;
            if (launcherItem == null) launcherItem = next2;
            // A matching item whose itemId differs counts as a change. If that item is a
            // ProfileItem whose isPrimaryUser is false, it is left out of the new list.
            boolean shouldResort = launcherItem.itemId != next2.itemId;
            if (shouldResort && !changed) changed = true;
            if (!shouldResort || !(launcherItem instanceof ProfileItem) || ((ProfileItem) launcherItem).isPrimaryUser()) arrayList.add(launcherItem);
         }
      }
      // Nothing is written back unless an item was removed or an itemId changed, so updates that
      // keep the itemId are not stored; setItems is forced so the rebuilt list always goes
      // through.
      if (changed) setItems(arrayList, true);
   }

   public final boolean remove(Object obj) {
      if (!(obj instanceof AppInfo)) return false;
      return removeAll(Collections.singletonList((AppInfo) obj));
   }

   @Override
   public final boolean removeAll(Collection collection) {
      List list = this.items;
      // An empty feed or a collection matching nothing returns false and sends no notification.
      if (list.isEmpty()) return false;
      ArrayList arrayList = new ArrayList();
      for (Object obj : list) {
         if (collection.contains((AppInfo) obj)) arrayList.add(obj);
      }
      if (arrayList.isEmpty()) return false;
      ArrayList remaining = new ArrayList();
      for (Object obj2 : list) {
         if (!arrayList.contains((AppInfo) obj2)) remaining.add(obj2);
      }
      // Removed items are reported in their current sorted order, with no additions.
      applyChange(list, remaining, EmptyList.INSTANCE, arrayList, false, false);
      return true;
   }

   @Override
   public final boolean retainAll(Collection collection) {
      List list = this.items;
      if (list.isEmpty()) return false;
      ArrayList arrayList = new ArrayList();
      for (Object obj : list) {
         // Here the removed set is every item the collection does not contain, the inverse of
         // removeAll.
         if (!collection.contains((AppInfo) obj)) arrayList.add(obj);
      }
      if (arrayList.isEmpty()) return false;
      ArrayList remaining = new ArrayList();
      for (Object obj2 : list) {
         if (collection.contains((AppInfo) obj2)) remaining.add(obj2);
      }
      applyChange(list, remaining, EmptyList.INSTANCE, arrayList, false, false);
      return true;
   }

   @Override
   public final int size() {
      return this.items.size();
   }

   @Override
   public Object[] toArray() {
      return CollectionToArray.toArray(this);
   }

   @Override
   public Object[] toArray(Object[] objArr) {
      return CollectionToArray.toArray(this, objArr);
   }

   public final String toString() {
      String str;
      int i = this.type;
      int i2 = this.variant;
      // Variant 0 marks a static feed named by its type. Variants 1, 2 and 3 are popup, contextual
      // and popup widget feeds, and any other variant prints both numbers, so variant 5 and type 2
      // give FeedImpl(5|2).
      if (i2 != 0) {
         if (i2 != 1) {
            if (i2 == 2) {
               str = "ContextualFeed(" + i + ")";
            } else if (i2 != 3) {
               str = "FeedImpl(" + i2 + "|" + i + ")";
            } else {
               str = "PopupWidgetFeed(" + i + ")";
            }
            return "F(n=" + str + ", il=" + this.items + ")";
         }
         str = "PopupFeed(" + i + ")";
         return "F(n=" + str + ", il=" + this.items + ")";
      }
      switch (i) {
         case 1 :
            str = "Media";
            break;
         case 2 :
            str = "Imported";
            break;
         case 3 :
         default :
            // Type 3 and any unlisted type fall back to the numbered StaticFeed label.
            str = "StaticFeed(" + i + ")";
            break;
         case 4 :
            str = "Favorites";
            break;
         case 5 :
            str = "Home widget";
            break;
         case 6 :
            str = "Most used";
            break;
         case 7 :
            str = "Most used blacklist";
            break;
         case 8 :
            str = "Notification summary";
            break;
         case 9 :
            str = "Blacklist";
            break;
         case 10 :
            str = "Fab tap action";
            break;
         case 11 :
            str = "Fab swipe action";
            break;
         case 12 :
            str = "Survey overused";
            break;
         case 13 :
            str = "Survey not overused";
            break;
         case 14 :
            str = "Fold";
            break;
         case 15 :
            str = "Leisure";
            break;
      }
      return "F(n=" + str + ", il=" + this.items + ")";
   }
}
