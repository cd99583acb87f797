/*
 * Keeps an agenda of calendar events that are in progress. It reloads the events when
 * READ_CALENDAR is held, and otherwise asks for that permission through a notice card. The
 * constructor subscribes this object to preference, permission, time, profile and calendar-content
 * changes, then runs refresh, which starts a coroutine job. On each time tick it either runs a
 * full refresh once nextRefreshMillis has passed or rebuilds the agenda from the cached
 * eventSources. listener.onAgendaChanged fires only when the rebuilt agenda differs from the
 * previous one.
 */
package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.CalendarContract;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;

public final class CalendarAppointmentsProvider implements Scheduler, GroupUpdateListener, TimeTickListener, ItemSource, BroadcastListener, SharedPreferences.OnSharedPreferenceChangeListener {
   public static final CalendarCompanion Companion = new CalendarCompanion();
   /**
    * Null when no cached source was in progress at the last rebuild; otherwise built from the
    * in-progress sources and the next change time.
    */
   public TimeSpanText agenda;
   public final Context context;
   public final TimeFormatter calendarSource;
   /**
    * Cached LayoutState sources scanned by refreshAgenda; while it is empty, a rebuild sets the
    * agenda to null.
    */
   public List eventSources;
   public final CalendarObserver calendarObserver;
   public final ActionStore permissionRequester;
   public final Install profileMonitor;
   public final SharedPreferences prefs;
   public final SettingsNavigator permissions;
   public final CoroutineScope scope;
   /**
    * Starts at 0, so any tick with a positive time calls refresh until this value is raised.
    */
   public long nextRefreshMillis;
   public final UsageTracker usageTracker;
   public final SettingsProvider settingsProvider;
   public final SearchStore listener;

   public CalendarAppointmentsProvider(SearchStore listener, CoroutineScope scope, Context context, SharedPreferences prefs, SettingsNavigator permissions, TimeFormatter calendarSource, UsageTracker usageTracker, ActionStore permissionRequester, SettingsProvider settingsProvider, Install profileMonitor) {
      this.listener = listener;
      this.scope = scope;
      this.context = context;
      this.prefs = prefs;
      this.permissions = permissions;
      this.calendarSource = calendarSource;
      this.usageTracker = usageTracker;
      this.permissionRequester = permissionRequester;
      this.settingsProvider = settingsProvider;
      this.profileMonitor = profileMonitor;
      this.eventSources = EmptyList.INSTANCE;
      this.calendarObserver = new CalendarObserver(this);
      prefs.registerOnSharedPreferenceChangeListener(this);
      ((PermissionRequester)permissions).listeners.add(this);
      ((Launcher)calendarSource).listeners.add(this);
      ((ProfileHost)profileMonitor).listeners.add(this);

      // Registering throws SecurityException without calendar access; the failure is ignored here
      // and registration is tried again in onPermissionResult.
      try {
         context.getContentResolver().registerContentObserver(CalendarContract.CONTENT_URI, true, this.calendarObserver);
      } catch (SecurityException e) {
         ;
      }

      // Runs only after all fields and subscriptions are set up.
      this.refresh();
   }

   @Override
   public final void onTimeTick(long now) {
      TimeSpanText current = this.agenda;
      // A passed refresh deadline takes priority over a plain rebuild; a rebuild also needs an
      // existing agenda whose dayKind time has passed.
      if(now > this.nextRefreshMillis) {
         this.refresh();
      } else if(current != null && now > current.dayKind) {
         this.refreshAgenda(now);
      }

   }

   public final void refreshAgenda(long now) {
      TimeSpanText previous = this.agenda;
      List sources = this.eventSources;
      // With no sources, updated stays null, so any existing agenda is cleared below.
      boolean empty = sources.isEmpty();
      TimeSpanText updated = null;
      if(!empty) {
         ArrayList active = new ArrayList<>();
         ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sources, 10));
         for(LayoutState source : (Iterable<LayoutState>)sources) {
            entries.add(new EventSourceEntry(source));
         }

         Iterator iterator = entries.iterator();
         // earliest upcoming time at which the set of active events changes
         long nextChange = Long.MAX_VALUE;
         scan:
         while(true) {
            while(iterator.hasNext()) {
               EventSourceEntry entry = (EventSourceEntry)iterator.next();
               long start = entry.start;
               LayoutState source = entry.source;
               long end = entry.end;
               // A source is active when start <= now < end, so an event ending exactly at now is
               // left out.
               if(now < end && start <= now) {
                  active.add(source);
               }

               long entryStart = entry.start;
               // nextChange ends up as the smallest time not before now among every entry's start,
               // end and source.nextChange.
               if(now <= entryStart && entryStart < nextChange) {
                  nextChange = entryStart;
               }

               if(now > end || end >= nextChange) {
                  end = nextChange;
               }

               // continue scan only restarts the outer loop, and the same iterator resumes with
               // this smaller value kept. Example: at now 100, an entry 50..200 whose
               // source.nextChange is 150 gives 150; a later entry 120..300 lowers it to 120.
               nextChange = source.nextChange;
               if(now <= nextChange && nextChange < end) {
                  continue scan;
               }

               nextChange = end;
            }

            // If nothing is in progress, updated stays null even when future events exist.
            if(active.isEmpty()) {
               break;
            }

            updated = new TimeSpanText(this.context, this.calendarSource, active, nextChange);
            break;
         }
      }

      // The equality check stops the listener from firing when a rebuild gives the same agenda.
      if(!ObjectUtils.areEqual(previous, updated)) {
         this.agenda = updated;
         this.listener.onAgendaChanged();
      }
   }

   @Override
   public final NoticeCard createCard(LabelPart part, DialogHost host) {
      // Only the calendar permission card is served; any other part throws
      // IllegalArgumentException.
      if(part != LabelPart.GRANT_CALENDAR_PERMISSION) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      } else {
         ActionLambda action = new ActionLambda(7, this);
         return DialogFactory.createDialog((DialogFactory)host.parent, host, R.string.dialog_permission_required_calendar_appointments, null, R.string.button_grant_permission, null, R.drawable.ic_ip_act_event, 0, action, 212);
      }
   }

   @Override
   public final void onPermissionResult(Activity activity, String permission, boolean granted) {
      if(permission.equals("android.permission.READ_CALENDAR")) {
         LabelPart part = LabelPart.GRANT_CALENDAR_PERMISSION;
         // Requests the card again after the result, then retries observer registration and
         // reloads.
         this.permissionRequester.request(part, this);

         try {
            this.context.getContentResolver().registerContentObserver(CalendarContract.CONTENT_URI, true, this.calendarObserver);
         } catch (SecurityException e) {
            ;
         }

         this.refresh();
      }

   }

   @Override
   public final boolean shouldShow(LabelPart part) {
      if(part != LabelPart.GRANT_CALENDAR_PERMISSION) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      } else {
         boolean needed;
         // The card is needed only when the global setting is on, the calendar events preference
         // (default false) is on, and READ_CALENDAR is missing.
         if(((SettingsProvider)this.settingsProvider).getSettings().enabled && this.prefs.getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false) && !((PermissionRequester)this.permissions).hasPermission("android.permission.READ_CALENDAR")) {
            needed = true;
         } else {
            needed = false;
         }

         return needed;
      }
   }

   /** The calendar events switch changed: the agenda is loaded again, or READ_CALENDAR asked for (Scheduler). */
   @Override
   public final void reschedule() {
      refresh();
   }

   public final void refresh() {
      // Without the permission no load starts; the permission card is requested instead.
      if(!((PermissionRequester)this.permissions).hasPermission("android.permission.READ_CALENDAR")) {
         LabelPart part = LabelPart.GRANT_CALENDAR_PERMISSION;
         this.permissionRequester.request(part, this);
      } else {
         RefreshJob job = new RefreshJob(this, null);
         CoroutineLauncher.launch(this.scope, null, job, 3);
      }
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
      // areEqual accepts a null key; of all preference keys, only the calendar ID filter forces a
      // reload.
      if(ObjectUtils.areEqual(key, "dralalio.launcher.key.CALENDAR_ID_FILTER")) {
         this.refresh();
      }

   }

   @Override
   public final void onReceive(Intent intent, String action) {
      // Matches on the hash code and then confirms with equals; the three managed profile actions
      // lead to refresh, and any other action returns.
      switch(action.hashCode()) {
      case -1462075554:
         if(!action.equals("android.intent.action.MANAGED_PROFILE_UNLOCKED")) {
            return;
         }
         break;
      case -1238404651:
         if(!action.equals("android.intent.action.MANAGED_PROFILE_UNAVAILABLE")) {
            return;
         }
         break;
      case -864107122:
         if(!action.equals("android.intent.action.MANAGED_PROFILE_AVAILABLE")) {
            return;
         }
         break;
      default:
         return;
      }

      this.refresh();
   }
}
