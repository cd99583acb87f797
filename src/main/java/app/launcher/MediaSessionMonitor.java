/*
 * Tracks the device's active media sessions and decides which controller, paired with one of its
 * app's enabled notifications, is the current one to show. Session lists from start and
 * onSessionsChanged go through selectController, which drops controllers of blocked packages and
 * picks the first remaining controller with an enabled notification entry. Notification posts and
 * removals from updateNotification can rebind or clear that choice. Every outcome goes through
 * dispatchCurrent, which stores the binding in current and hands it to the listener when one is
 * set, so controllers, notification, current and requestId always change together.
 */
package app.launcher;

import android.content.ComponentName;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.UserHandle;

import dralalio.launcher.notification.NotificationListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptySet;

public final class MediaSessionMonitor {
   public final ComponentName componentName;
   /**
    * Controllers shown, in the order of the session list; list order decides which controller is
    * tried first when picking the current one.
    */
   public List controllers;
   public final Handler handler;
   /**
    * Last binding passed to dispatchCurrent; it is null when no controller has an enabled
    * notification.
    */
   public ControllerBinding current;
   public MediaBinding sessionHolder;
   /**
    * Increases each time a new controller and notification pair is chosen; it stays the same when
    * only the same notification is posted again.
    */
   public int requestId;
   /**
    * Set when a binding was dispatched while no listener was attached; nothing in this class
    * clears it.
    */
   public boolean dirty;
   public final NotificationListener notificationListener;
   public final MediaSessionManager sessionManager;
   /**
    * Package names whose controllers are left out of controllers until one of their sessions is
    * seen playing.
    */
   public Set blockedPackages;
   /**
    * Controllers of blocked packages that already have a MediaPlaybackCallback registered, kept so
    * the same controller is not registered twice.
    */
   public Set pendingControllers;
   public final UserHandle user;
   public PlaybackListener listener;
   public NotificationEntry notification;

   public MediaSessionMonitor(NotificationListener notificationListener, Handler handler) {
      this.notificationListener = notificationListener;
      this.handler = handler;
      this.componentName = new ComponentName(notificationListener.getPackageName(), notificationListener.getClass().getName());
      this.sessionManager = androidx.core.content.ContextCompat.getSystemService(notificationListener, MediaSessionManager.class);
      this.controllers = EmptyLists.EMPTY;
      this.pendingControllers = this.blockedPackages = EmptySet.INSTANCE;
      UserHandle userHandle = android.os.Process.myUserHandle();
      this.user = userHandle;
   }

   public static boolean isPlaying(final PlaybackState playbackState) {
      return playbackState != null && playbackState.getState() == PlaybackState.STATE_PLAYING;
   }

   /**
    * Compares the new sessions with the current controllers position by position, by package name
    * and session token, and only reselects on a difference. For example, controllers [A, B] and
    * sessions [A, C] differ at index 1, so selectController runs; equal lists change nothing.
    */
   public final void onSessionsChanged(final List sessions) {
      List controllers = this.controllers;
      // Both lists empty means nothing is shown and nothing can change, so the current binding is
      // kept.
      if(controllers.isEmpty() && sessions.isEmpty()) {
         return;
      }
      boolean same = false;
      if(controllers.size() == sessions.size()) {
         Iterator iterator = controllers.iterator();
         int i = 0;
         while(true) {
            if(!iterator.hasNext()) {
               same = true;
               break;
            }
            Object item = iterator.next();
            int index = i + 1;
            // The index can only go negative after int overflow.
            if(i < 0) {
               ListUtils.throwIndexOverflow();
               throw null;
            }
            final MediaController old = (MediaController)item;
            final MediaController controller = (MediaController)sessions.get(i);
            if(!Intrinsics.areEqual(old.getPackageName(), controller.getPackageName())) {
               same = false;
               break;
            }
            if(!Intrinsics.areEqual(old.getSessionToken(), controller.getSessionToken())) {
               same = false;
               break;
            }
            i = index;
         }
      }
      if(!same) {
         this.selectController(sessions);
         return;
      }
   }

   /**
    * Removes a package from the blocked set and forgets its pending controllers, so the next
    * selectController treats that package's controllers as active.
    */
   public final void unblockPackage(final String packageName) {
      Set set = this.blockedPackages;
      boolean dropped = false;
      LinkedHashSet filtered = new LinkedHashSet( MapsKt.mapCapacity(set.size()));
      Iterator iterator = set.iterator();
      boolean keep = true;
      while (iterator.hasNext()) {
         Object element;
         boolean shouldKeep;
         element = iterator.next();
         // only the first entry equal to the package is removed
         if (!dropped && Intrinsics.areEqual(element, packageName)) {
            shouldKeep = false;
            dropped = true;
         } else {
            shouldKeep = keep;
         }
         if (shouldKeep) {
            filtered.add(element);
         }
      }
      this.blockedPackages = filtered;
      // Every pending controller whose package matches is dropped, not only the first.
      Iterable<Object> iterable = this.pendingControllers;
      LinkedHashSet resultSet = new LinkedHashSet();
      Iterator pendingIterator = iterable.iterator();
      while (pendingIterator.hasNext()) {
         Object element;
         boolean matches;
         element = pendingIterator.next();
         MediaController controller = (MediaController)element;
         matches = Intrinsics.areEqual(controller.getPackageName(), packageName);
         if (!matches) {
            resultSet.add(element);
         }
      }
      this.pendingControllers = resultSet;
   }

   /**
    * Called with posted true when a notification is posted and false when one is removed; the
    * current binding changes only in the cases checked below.
    */
   public final void updateNotification(NotificationEntry notification, boolean posted) {
      NotificationEntry currentNotification = this.notification;
      NotificationEntry candidate;
      NotificationGroup group;
      if(posted) {
         // Without controllers there is nothing to pair the notification with.
         if(this.controllers.isEmpty()) {
            return;
         }
         if(currentNotification != null) {
            boolean same = false;
            // A repost counts as the same notification when it is the same object or has the same
            // user id and key.
            if(notification == currentNotification) {
               same = true;
            } else {
               String prevKey = currentNotification.key.getKey();
               if(notification.userId == currentNotification.userId && notification.key.getKey().equals(prevKey)) {
                  same = true;
               }
            }
            if(same) {
               this.notification = notification;
               ControllerBinding currentBinding = this.current;
               if(currentBinding != null) {
                  int nextId = this.requestId;
                  // Rebinding keeps the current controller and the old requestId and only swaps in
                  // the updated notification.
                  this.dispatchCurrent(new ControllerBinding(currentBinding.controller, nextId, notification));
                  return;
               }
               return;
            }
         }
         // A notification whose enabled value is false never becomes current when it is new.
         if(!((Boolean)notification.enabled.getValue()).booleanValue()) {
            return;
         }
         // The first controller with the notification's package wins, so a new notification from
         // another playing app can replace the current pair.
         for(Object controller : this.controllers) {
            MediaController mediaController1 = (MediaController)controller;
            if(Intrinsics.areEqual(notification.key.packageName, mediaController1.getPackageName())) {
               this.notification = notification;
               this.requestId++;
               int nextRequestId = this.requestId;
               this.dispatchCurrent(new ControllerBinding(mediaController1, nextRequestId, notification));
               return;
            }
         }
      } else if(currentNotification != null && currentNotification.equals(notification)) {
         this.notification = null;
         if(!this.controllers.isEmpty()) {
            for(Object controller : this.controllers) {
               MediaController mediaController2 = (MediaController)controller;
               String packageName = mediaController2.getPackageName();
               // Looks for a replacement among the cached notification groups of each controller's
               // package for this user, in controller order.
               group = this.notificationListener.groupCache.get(new AppDetailsTarget(packageName, this.user));
               if(group != null && group.items != null) {
                  candidate = null;
                  for(Object item : group.items) {
                     NotificationEntry groupEntry = (NotificationEntry)item;
                     if(((Boolean)groupEntry.enabled.getValue()).booleanValue()) {
                        candidate = groupEntry;
                        break;
                     }
                  }
                  if(candidate != null) {
                     this.notification = candidate;
                     this.requestId++;
                     int nextRequestId = this.requestId;
                     this.dispatchCurrent(new ControllerBinding(mediaController2, nextRequestId, candidate));
                     return;
                  }
               }
            }
         }
         // No controller has an enabled entry left, so the current binding is cleared.
         this.dispatchCurrent(null);
      }
   }

   /**
    * Filters out blocked controllers, stores the rest through setControllers, then binds the first
    * controller whose package group has an enabled notification entry.
    */
   public final void selectController(List baseControllers) {
      List<MediaController> list = baseControllers;
      Iterator iterator;
      MediaController mediaController;
      LinkedHashSet linkedHashSet;
      NotificationGroup group;
      if (!this.blockedPackages.isEmpty()) {
         ArrayList active = new ArrayList(list.size());
         for (MediaController controller : list) {
            MediaController mediaController1 = controller;
            if (this.blockedPackages.contains(controller.getPackageName())) {
               // Already waiting for playback on this controller, so it stays hidden without a
               // second callback.
               if (this.pendingControllers.contains(mediaController1)) {
                  continue;
               }
               // A blocked package that is playing now is unblocked and the whole list is
               // processed again. Each such pass removes one package from blockedPackages, so the
               // recursion ends after at most as many passes as there are blocked packages.
               if (isPlaying(mediaController1.getPlaybackState())) {
                  this.unblockPackage(mediaController1.getPackageName());
                  this.selectController(list);
                  return;
               }
               // Builds a new set rather than adding to the old one.
               Set set = this.pendingControllers;
               linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size() + 1));
               linkedHashSet.addAll(set);
               linkedHashSet.add(mediaController1);
               this.pendingControllers = linkedHashSet;
               mediaController1.registerCallback(new MediaPlaybackCallback(this, mediaController1));
               continue;
            }
            active.add(mediaController1);
         }
         this.setControllers(active);
      } else {
         this.setControllers(list);
      }
      // Scans controllers in list order and the group's entries in their order; the first enabled
      // entry found is bound and requestId is increased.
      if (!this.controllers.isEmpty()) {
         iterator = this.controllers.iterator();
         while (true) {
            if (!iterator.hasNext()) {
               break;
            }
            Object controller = iterator.next();
            mediaController = (MediaController)controller;
            group = this.notificationListener.groupCache.get(new AppDetailsTarget(mediaController.getPackageName(), this.user));
            if (group != null) {
               for (Object subGroup : group.items) {
                  boolean isEnabled;
                  NotificationEntry candidate;
                  candidate = (NotificationEntry) subGroup;
                  isEnabled = ((Boolean) candidate.enabled.getValue()).booleanValue();
                  if (isEnabled) {
                     this.notification = candidate;
                     ++this.requestId;
                     int nextRequestId = this.requestId;
                     this.dispatchCurrent(new ControllerBinding(mediaController, nextRequestId, candidate));
                     return;
                  }
               }
            }
         }
      }
      // Reached when no controller has an enabled entry or no controllers are left.
      this.notification = null;
      this.dispatchCurrent(null);
   }

   /**
    * Registers the notification listener for session changes on the handler, then reads the
    * current sessions once and runs them through onSessionsChanged.
    */
   public final void start() {
      ComponentName api;
      MediaSessionManager manager;
      List active;

      api = this.componentName;
      try {
         manager = this.sessionManager;
         // sessionManager can be null, in which case no sessions are tracked.
         if (manager != null) {
            manager.addOnActiveSessionsChangedListener(this.notificationListener, api, this.handler);
            active = manager.getActiveSessions(api);
            // Sorting is skipped for zero or one session, where order cannot matter.
            if (active.size() > 1) {
               CollectionsKt.sortWith(active, new SortComparator2(2, this));
            }
            this.onSessionsChanged(active);
         }
      } catch (Exception error) {
         ErrorReporter.report(error);
      }
   }

   /**
    * The binding is stored in current before any listener call, so current is correct even when no
    * listener is set.
    */
   public final void dispatchCurrent(ControllerBinding binding) {
      this.current = binding;
      PlaybackListener listener = this.listener;
      Unit notified;
      if (listener != null) {
         listener.onCurrentChanged(binding);
         notified = Unit.INSTANCE;
      } else {
         notified = null;
      }
      // no listener yet: remember that a change is pending
      if (notified == null) {
         this.dirty = true;
      }
   }

   @Override
   public final String toString() {
      // Builds a multi-line debug dump of the controllers, current binding, notification, blocked
      // packages and pending controllers.
      String joined = CollectionsKt.joinToString(this.controllers, ", ", "", "", -1, "...", ActionKind.ACTION_20);
      return "Md=(" + this.current + "\ncons=" + joined + "\nnotif=" + this.notification + "\nblocked=" + this.blockedPackages + "\ntoUnblock=" + this.pendingControllers + ")";
   }

   /**
    * Replaces the controller list and, when a sessionHolder exists, releases it once its
    * controller is no longer in the new list.
    */
   public final void setControllers(List next) {
      this.controllers = next;
      MediaBinding holder = this.sessionHolder;
      if (holder != null) {
         MediaController heldController = holder.controller;
         Iterable iterable = next;
         boolean present;
         // An empty list can contain nothing, so the held controller is treated as gone.
         if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
            present = false;
         } else {
            Iterator controllerIterator = iterable.iterator();
            while (true) {
               if (!controllerIterator.hasNext()) {
                  present = false;
                  break;
               }

               Object element = controllerIterator.next();
               MediaController controller = (MediaController)element;
               // A held controller counts as still present only if both its package and its session
               // token match one in the new list.
               if (Intrinsics.areEqual(controller.getPackageName(), heldController.getPackageName()) && Intrinsics.areEqual(controller.getSessionToken(), heldController.getSessionToken())) {
                  present = true;
                  break;
               }
            }
         }

         if (!present) {
            // The held controller's callbacks are released with both holders, then a Unit is
            // posted to its callbacks queue to signal that the binding ended.
            MediaCallbackCleanup.release(holder.primaryHolder, holder.secondaryHolder, heldController);
            EventQueue callbacks = holder.callbacks;
            callbacks.post(Unit.INSTANCE);
         }
      }
   }
}
