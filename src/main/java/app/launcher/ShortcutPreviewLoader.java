/*
 * Builds the shortcut preview list as a coroutine body. It gathers candidates from installed
 * shortcut providers, from Sesame recent shortcuts when enabled, and from pinned shortcuts in the
 * database. It drops any that are already displayed or hidden, then groups the rest by app target,
 * keeping at most eight per group. Each group whose app can be found becomes a header item. The
 * presenter supplies every input: repository, displayed items, item config, app lookup and
 * context. It also receives the header click callbacks.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.SQLException;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda taking a coroutine scope and a continuation. The presenter is the only state
 * carried from create into invokeSuspend.
 */
public final class ShortcutPreviewLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ShortcutPreviewPresenter presenter;

   public ShortcutPreviewLoader(ShortcutPreviewPresenter presenter, Continuation continuation) {
      // The arity 2 matches the two arguments that invoke receives.
      super(2, continuation);
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      // Each invoke builds a fresh copy through create and runs it with Unit, so repeated launches
      // never share a half-run instance.
      return ((ShortcutPreviewLoader) create(coroutineScope, (Continuation) continuation))
            .invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The incoming value, the scope, is not kept; only the presenter is carried over.
      ShortcutPreviewLoader loader = new ShortcutPreviewLoader(this.presenter, continuation);
      return loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if this continuation was resumed with a failure, before any work begins.
      ResultKt.throwOnFailure(result);
      ShortcutPreviewPresenter presenter = this.presenter;
      // Insertion order is kept, so groups later appear in the order in which their first visible
      // shortcut appears among the candidates.
      LinkedHashMap groups = new LinkedHashMap<>();
      Collection displayedItems = (Collection) presenter.displayedItems.KX8UFJwrFXgEYI4ZODf3RIXlu();
      ShortcutRepository repository = (ShortcutRepository) presenter.repository;
      LauncherShortcutSource shortcutSource = (LauncherShortcutSource) repository.shortcutSource;
      PackageManager packageManager = shortcutSource.context.getPackageManager();
      boolean configActivitiesAvailable = ShortcutSupport.configActivitiesAvailable;
      ShortcutItemConfig itemConfig = presenter.itemConfig;
      ArrayList installedShortcuts;
      // When config activities are available, LauncherApps is queried per user profile. Otherwise
      // the PackageManager is queried for activities that handle CREATE_SHORTCUT.
      if (configActivitiesAvailable) {
         UserProfileManager userProfiles = shortcutSource.userProfiles;
         UserHandle currentUser = userProfiles.myUser;
         installedShortcuts = new ArrayList<>();
         for (UserHandle handle : (ArrayList<UserHandle>) userProfiles.getUserProfiles()) {
            boolean isCurrentUser = Intrinsics.areEqual(currentUser, handle);
            // The index restarts at zero for each profile and counts every activity in that
            // profile's list, including ones the SDK filter below skips. It turns negative only
            // after wrapping past Integer.MAX_VALUE, and throwIndexOverflow then throws.
            int index = 0;
            for (Object element : LauncherAppsHelper.getShortcutConfigActivityList(shortcutSource.launcherApps, null, handle)) {
               int nextIndex = index + 1;
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }
               LauncherActivityInfo info = (LauncherActivityInfo) element;
               // Other profiles only get apps that target API 26 or newer.
               if (isCurrentUser || info.getApplicationInfo().targetSdkVersion >= 26) {
                  ShortcutConfigComponents configComponents = shortcutSource.configComponents;
                  ItemComponents itemComponents = configComponents.itemComponents;
                  installedShortcuts.add(new ConfigActivityShortcutItem(info, index, itemConfig, itemComponents));
               }
               index = nextIndex;
            }
         }
      } else {
         installedShortcuts = new ArrayList<>();
         int index = 0;
         for (Object element : PackageManagerHelper.queryActivities(packageManager,
               new Intent("android.intent.action.CREATE_SHORTCUT"), false, false, 6)) {
            int nextIndex = index + 1;
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }
            ActivityInfo activityInfo = ((ResolveInfo) element).activityInfo;
            LegacyShortcutComponents legacyComponents = shortcutSource.legacyComponents;
            ItemComponents itemComponents = legacyComponents.itemComponents;
            // Here the index is the activity's position in the query result.
            installedShortcuts.add(new LegacyShortcutItem(activityInfo, packageManager, index, itemConfig, itemComponents));
            index = nextIndex;
         }
      }
      SesameIntegration sesame = (SesameIntegration) repository.sesameIntegration;
      boolean sesameEnabled = sesame.isEnabled();
      // Starts as the empty list; may be replaced by the pinned shortcuts below.
      Object otherShortcuts = EmptyList.INSTANCE;
      PinnedShortcutFactory pinnedFactory = repository.pinnedShortcutFactory;
      PinnedShortcutDao pinnedDao = repository.pinnedShortcutDao;
      Iterable candidates;
      if (sesameEnabled) {
         Object recentShortcuts;
         // With recent shortcuts turned off, this branch adds nothing beyond the installed and
         // pinned lists.
         if (!sesame.showsRecentShortcuts()) {
            recentShortcuts = otherShortcuts;
         } else {
            Iterable apps = ((AppRepository) sesame.appRepository).getAllItems();
            ArrayList sesameShortcuts = new ArrayList<>();
            for (AppInfo item : (Iterable<AppInfo>) apps) {
               // Only an AppShortcutItem whose flags have bit 0x1000 clear asks Sesame for recent
               // shortcuts of its component, passing true and 20. Every other item adds the empty
               // list.
               CollectionsKt.addAll(sesameShortcuts,
                     (Iterable) (item instanceof AppShortcutItem && (((AppShortcutItem) item).flags & 0x1000) == 0
                     ? SesameFrontend.getRecentComponentShortcuts(((AppShortcutItem) item).componentInfo.componentName,
                     true, 20) : otherShortcuts));
            }
            ArrayList convertedShortcuts = new ArrayList<>();
            recentShortcuts = convertedShortcuts;
            for (SesameShortcut shortcut : (ArrayList<SesameShortcut>) sesameShortcuts) {
               // A shortcut that toShortcutItem cannot map comes back null and is skipped.
               SesameShortcutItem shortcutItem = sesame.toShortcutItem(shortcut);
               if (shortcutItem != null) {
                  convertedShortcuts.add(shortcutItem);
               }
            }
         }
         Iterable pinnedEntities;
         try {
            // With Sesame on, only the pinned shortcuts for the current filter are read. A
            // SQLException is reported and treated as having no pinned shortcuts, so the preview
            // still shows the other sources.
            pinnedEntities = pinnedDao.getShortcutsFor(repository.filterState.currentFilter);
         } catch (SQLException exception) {
            ErrorReporter.report(exception);
            pinnedEntities = null;
         }
         ArrayList pinnedItems;
         if (pinnedEntities != null) {
            // Presizes the list with the collection's size, or with 10 when the Iterable is not a
            // Collection.
            int capacity = CollectionsKt.collectionSizeOrDefault(pinnedEntities, 10);
            pinnedItems = new ArrayList<>(capacity);
            for (PinnedShortcutEntity entity : (Iterable<PinnedShortcutEntity>) pinnedEntities) {
               PinnedShortcutActions actions = pinnedFactory.actions;
               ItemComponents itemComponents = pinnedFactory.itemComponents;
               PinnedShortcutIcons icons = pinnedFactory.icons;
               pinnedItems.add(new PinnedShortcutItem(entity, itemComponents, icons, actions));
            }
         } else {
            pinnedItems = null;
         }
         Object pinnedShortcuts = pinnedItems != null ? pinnedItems : otherShortcuts;
         // Candidates run installed, then recent, then pinned. This order sets the group order and
         // decides which eight shortcuts survive for each app.
         candidates = CollectionsKt.plus(
               CollectionsKt.plus(installedShortcuts, (Iterable) recentShortcuts),
               (Iterable) pinnedShortcuts);
      } else {
         // Without Sesame, pinned shortcuts are read across all filters, and only when the source
         // allows it. A failed or skipped read leaves the empty list.
         if (shortcutSource.canLoadPinnedShortcuts()) {
            Iterable pinnedEntities;
            try {
               pinnedEntities = pinnedDao.getAllShortcuts();
            } catch (SQLException exception) {
               ErrorReporter.report(exception);
               pinnedEntities = null;
            }
            ArrayList pinnedItems;
            if (pinnedEntities != null) {
               int capacity = CollectionsKt.collectionSizeOrDefault(pinnedEntities, 10);
               pinnedItems = new ArrayList<>(capacity);
               for (PinnedShortcutEntity entity : (Iterable<PinnedShortcutEntity>) pinnedEntities) {
                  PinnedShortcutActions actions = pinnedFactory.actions;
                  ItemComponents itemComponents = pinnedFactory.itemComponents;
                  PinnedShortcutIcons icons = pinnedFactory.icons;
                  pinnedItems.add(new PinnedShortcutItem(entity, itemComponents, icons, actions));
               }
            } else {
               pinnedItems = null;
            }
            if (pinnedItems != null) {
               otherShortcuts = pinnedItems;
            }
         }
         candidates = CollectionsKt.plus(installedShortcuts, (Iterable) otherShortcuts);
      }
      ArrayList visibleItems = new ArrayList<>();
      for (Object candidate : candidates) {
         AppInfo item = (AppInfo) candidate;
         // Membership uses the items' equals, so an item equal to one already on screen is not
         // offered again.
         if (!displayedItems.contains(item) && !item.isHidden()) {
            visibleItems.add(candidate);
         }
      }
      // Group by app, keeping at most 8 shortcuts per app.
      for (AppInfo item : (ArrayList<AppInfo>) visibleItems) {
         AppDetailsTarget target = item.itemContext;
         Object groupItems = groups.get(target);
         if (groupItems == null) {
            groupItems = new ArrayList<>();
            groups.put(target, groupItems);
         }
         List itemList = (List) groupItems;
         // Extra items for a full group are dropped. For example, with ten visible shortcuts for
         // one app, the first eight in candidate order are kept and the last two are discarded.
         if (itemList.size() < 8) {
            itemList.add(item);
         }
      }
      ArrayList shortcutGroups = new ArrayList<>();
      for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
         AppDetailsTarget key = (AppDetailsTarget) entry.getKey();
         // When a target's app cannot be found, its whole group is dropped, shortcuts included.
         AppInfo app = presenter.appLookup.findItem(key);
         ShortcutGroup group;
         if (app == null) {
            group = null;
         } else {
            List value = (List) entry.getValue();
            group = new ShortcutGroup(key, app, value);
         }
         if (group != null) {
            shortcutGroups.add(group);
         }
      }
      int capacity = CollectionsKt.collectionSizeOrDefault(shortcutGroups, 10);
      ArrayList headers = new ArrayList<>(capacity);
      for (ShortcutGroup group : (ArrayList<ShortcutGroup>) shortcutGroups) {
         // Each header gets a new reference bound to presenter.onClickHeaderHsi, which takes a
         // ShortcutPreviewHeaderHsi.
         lCj1IA6C2vP onClickHeader = new lCj1IA6C2vP(1, presenter, ShortcutPreviewPresenter.class, "onClickHeaderHsi",
               "onClickHeaderHsi(Lbitpit/launcher/shortcut/ShortcutPreviewHeaderHsi;)V", 0, 16);
         List shortcuts = group.shortcuts;
         Context context = presenter.contextHolder.context;
         AppInfo app = group.app;
         headers.add(new ShortcutPreviewHeaderHsi(context, onClickHeader, shortcuts, app));
      }
      return ADAWq9j0NMkpoujQlf3a0gh.agjCANEqiPFJ9TubOQIb1gobOmKh(headers);
   }
}
