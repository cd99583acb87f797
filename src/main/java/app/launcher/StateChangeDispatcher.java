/*
 * Forwards the action store's notification changes to observers, but only for the store's primary
 * and secondary feeds. The constructor captures both feeds and registers this object with the
 * store, so callbacks can arrive as soon as it is built. For a matching feed, each observer
 * receives onKeyChanged with that feed unless the change is silent. Other feeds, and all item-set
 * changes, are ignored.
 */
package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class StateChangeDispatcher implements NoticeProvider {
   /**
    * Starts empty, and on every change observers are notified in list order.
    */
   public final ArrayList observers;
   public final FeedList primaryKey;
   public final FeedList secondaryKey;

   public StateChangeDispatcher(ActionHolder store) {
      super();
      this.observers = new ArrayList();
      this.primaryKey = ((ActionHolderImpl) store).getPrimaryFeed();
      this.secondaryKey = ((ActionHolderImpl) store).getSecondaryFeed();
      ((ActionHolderImpl) store).addListener(this);
   }

   @Override
   public final void onNotificationsChanged(FeedList key, List previous, List current, Collection added, Collection removed, boolean initial, boolean silent) {
      label45: {
         if (!key.equals(this.primaryKey)) {
            FeedList secondary = this.secondaryKey;
            if (!key.equals(secondary)) {
               return;
            }
         }

         FeedList expected;
         // Repeats the feed match. The first check has already returned for any other feed, so the
         // SwitchCaseException branch is not reached.
         label38: {
            expected = this.primaryKey;
            if (!key.equals(expected)) {
               expected = this.secondaryKey;
               if (key.equals(expected)) {
                  break label38;
               }

               throw new SwitchCaseException(key);
            }
         }

         Iterator iterator = ((Iterable) this.observers).iterator();

         while(iterator.hasNext()) {
            StateObserver observer = (StateObserver) iterator.next();
            if (!silent) {
               observer.onKeyChanged(key);
            }
         }

      }
   }

   @Override
   public final void onItemSetsChanged(Set first, Set second, Set third) {
   }
}
