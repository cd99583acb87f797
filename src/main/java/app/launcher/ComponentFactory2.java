/*
 * Dependency factory in which one class carries thirty behaviours: each shared instance holds a
 * factoryId, and invoke switches on it. Most ids treat the first argument as a Koin Scope, resolve
 * every constructor dependency from it by class, and return either a newly built component or a
 * value read from a resolved object. A few ids act as two-argument callbacks instead: two open
 * fixed help articles using an action context and a view, one forwards both arguments to another
 * function, and one rethrows an I/O error. Any throwable raised inside invoke leaves unchanged
 * through a generic rethrow, so checked exceptions pass without a throws clause.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;

import dralalio.launcher.savesystem.Database;

import java.io.File;
import java.io.IOException;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.CoroutineScope;

/**
 * Two-argument factory; {@link #factoryId} selects what {@link #create} builds or does.
 */
public final class ComponentFactory2 extends FactoryBase implements CoroutineFunction2 {
   /**
    * Shared instances, one per behaviour, whose ids are set in the static block below. The thirty
    * fields use the ids 0 to 29, each exactly once, so no two of them run the same branch of
    * invoke. The field order here differs from the id order, so look up a field's id in the static
    * block rather than counting.
    */
   public static final ComponentFactory2 recentsBinder;
   public static final ComponentFactory2 historyBinder;
   public static final ComponentFactory2 packageManagerProvider;
   public static final ComponentFactory2 preferencesProvider;
   public static final ComponentFactory2 privacyBinder;
   public static final ComponentFactory2 notificationBinder;
   public static final ComponentFactory2 appListBindingBinder;
   public static final ComponentFactory2 dockBinder;
   public static final ComponentFactory2 drawerBinder;
   public static final ComponentFactory2 widgetHostBinder;
   public static final ComponentFactory2 accountViewModelBinder;
   public static final ComponentFactory2 contextBinder;
   public static final ComponentFactory2 widgetBinder;
   public static final ComponentFactory2 themeBinder;
   public static final ComponentFactory2 helpLinkOpener;
   public static final ComponentFactory2 gestureBinder;
   public static final ComponentFactory2 homeBinder;
   public static final ComponentFactory2 appListBinder;
   public static final ComponentFactory2 hiddenAppsBinder;
   public static final ComponentFactory2 urlLauncher;
   public static final ComponentFactory2 backupBinder;
   public static final ComponentFactory2 settingsBinder;
   public static final ComponentFactory2 rateBinder;
   public static final ComponentFactory2 trashBinder;
   public static final ComponentFactory2 updateBinder;
   public static final ComponentFactory2 defaultLauncherBinder;
   public static final ComponentFactory2 wallpaperBinder;
   public static final ComponentFactory2 permissionBinder;
   public static final ComponentFactory2 severeIssuesLinkOpener;
   public static final ComponentFactory2 userProfileBinder;
   /**
    * Fixed at construction and read on every invoke call. Ids 0 to 28 have their own case. Id 29,
    * and any other value such as a negative one, falls to the default branch and builds a
    * UserProfileManager.
    */
   public final int factoryId;

   static {
      // Example: recentsBinder gets id 28, so recentsBinder.invoke(scope, anything) resolves an
      // ActionProvider from the scope and returns a new ActionStore. The arity passed here is
      // always 2, matching the two-argument invoke.
      recentsBinder = new ComponentFactory2(2, 28);
      historyBinder = new ComponentFactory2(2, 27);
      packageManagerProvider = new ComponentFactory2(2, 25);
      preferencesProvider = new ComponentFactory2(2, 26);
      privacyBinder = new ComponentFactory2(2, 24);
      notificationBinder = new ComponentFactory2(2, 14);
      appListBindingBinder = new ComponentFactory2(2, 4);
      dockBinder = new ComponentFactory2(2, 5);
      drawerBinder = new ComponentFactory2(2, 7);
      widgetHostBinder = new ComponentFactory2(2, 6);
      accountViewModelBinder = new ComponentFactory2(2, 3);
      contextBinder = new ComponentFactory2(2, 0);
      widgetBinder = new ComponentFactory2(2, 8);
      helpLinkOpener = new ComponentFactory2(2, 1);
      themeBinder = new ComponentFactory2(2, 2);
      gestureBinder = new ComponentFactory2(2, 9);
      homeBinder = new ComponentFactory2(2, 10);
      appListBinder = new ComponentFactory2(2, 13);
      urlLauncher = new ComponentFactory2(2, 15);
      hiddenAppsBinder = new ComponentFactory2(2, 11);
      backupBinder = new ComponentFactory2(2, 17);
      settingsBinder = new ComponentFactory2(2, 12);
      wallpaperBinder = new ComponentFactory2(2, 16);
      trashBinder = new ComponentFactory2(2, 18);
      updateBinder = new ComponentFactory2(2, 23);
      defaultLauncherBinder = new ComponentFactory2(2, 19);
      permissionBinder = new ComponentFactory2(2, 20);
      rateBinder = new ComponentFactory2(2, 21);
      severeIssuesLinkOpener = new ComponentFactory2(2, 22);
      userProfileBinder = new ComponentFactory2(2, 29);
      // These two aliases copy instances assigned above rather than creating new ones, so
      // LEARN_MORE == severeIssuesLinkOpener (id 22) and TROUBLESHOOT == updateBinder (id 23). The
      // two lines must stay after the assignments they read, because Java rejects reading a blank
      // final static field by simple name before it is definitely assigned.
      LEARN_MORE = severeIssuesLinkOpener;
      TROUBLESHOOT = updateBinder;
   }

   /** The update-issue dialog's learn-more button (UpdateDialogActions 0): the severe-issues help article (22). */
   public static final ComponentFactory2 LEARN_MORE;
   /** The not-staying-default dialog's troubleshoot button (UpdateDialogActions 1): its help article (23). */
   public static final ComponentFactory2 TROUBLESHOOT;

   /**
    * The arity goes to FactoryBase and the id is kept for dispatch. Every instance in this class
    * passes 2, because invoke takes exactly two arguments.
    */
   public ComponentFactory2(int arity, int i) {
      super(arity);
      this.factoryId = i;
   }

   /**
    * The meaning of both arguments depends on factoryId. For ids 0 to 19 and 25 to 29, arg1 must
    * be a Scope and arg2 is ignored. For 20, arg1 is a File and arg2 an IOException. For 22 and
    * 23, arg1 is an ActionContext and arg2 a View. Passing the wrong type fails with a
    * ClassCastException at the cast.
    */
   @Override
   public final Object invoke(Object arg1, Object arg2) {
      // The whole switch sits in the try so that throwables from it, including the checked
      // IOException raised for id 20, reach the catch and are rethrown without invoke declaring
      // them.
      try {
         switch (this.factoryId) {
            // Each constructor case asks the Scope for every dependency by its Kotlin class, with
            // a null qualifier and null parameters, which selects the unqualified definition and
            // passes no injection parameters. A new object is built on every call. If the scope
            // has no definition for a type, Koin throws and the catch rethrows that error
            // unchanged.
            case 0:
               return new ContextDelegate((Context) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (MediaAccess) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(MediaAccess.class), null, null));
            case 1:
               return new ThemeController((ItemSizeState) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(ItemSizeState.class), null, null), (MediaAccess) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(MediaAccess.class), null, null));
            case 2:
               return new AppRepositoryBinding((PurchaseScreenConfig) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(PurchaseScreenConfig.class), null, null));
            case 3:
               return new AccountViewModel((Analytics) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), (PurchaseScreenConfig) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(PurchaseScreenConfig.class), null, null), (AccountRef) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (ErrorReporter2) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(ErrorReporter2.class), null, null), (SupportMailer) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(SupportMailer.class), null, null));
            case 4:
               return new AppListBinding((AppListController) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AppListController.class), null, null), (Analytics) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null));
            case 5:
               return new AppListController((PurchaseScreenConfig) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(PurchaseScreenConfig.class), null, null), (AccountInfo) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AccountInfo.class), null, null), (DeviceService) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(DeviceService.class), null, null), (HostActivity) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(HostActivity.class), null, null));
            case 6:
               return new BillingManager((AccountInfo) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AccountInfo.class), null, null), (AccountRef) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (HomeLayout) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(HomeLayout.class), null, null));
            case 7:
               return new BackupController((Context) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (RemoteConfig) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null), (AccountState) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AccountState.class), null, null), (AccountRef) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (ConnectivityMonitor) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(ConnectivityMonitor.class), null, null), (InviteService) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(InviteService.class), null, null), (InviteAcceptor) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(InviteAcceptor.class), null, null));
            case 8:
               // Arguments are matched by position only, so reordering or adding a
               // SearchController constructor parameter needs the same change to this list of
               // thirteen lookups. Otherwise the casts fail or values land in the wrong slot.
               return new SearchController((Context) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (SearchStore) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(SearchStore.class), null, null), (IconEditor) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(IconEditor.class), null, null), (BillingFlow) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(BillingFlow.class), null, null), (AccountRef) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (CacheableEntry) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(CacheableEntry.class), null, null), (AccountInfo) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AccountInfo.class), null, null), (MigrationTipManager) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(MigrationTipManager.class), null, null), (DrawerStore) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(DrawerStore.class), null, null), (FirstValue) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(FirstValue.class), null, null), (MorningModeManager) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(MorningModeManager.class), null, null), (InviteAcceptor) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(InviteAcceptor.class), null, null));
            case 9:
               // This is the largest case, with nineteen lookups, including the shared
               // CoroutineScope and SharedPreferences from the same scope. As with every case
               // here, the order must track HomeController's constructor exactly.
               return new HomeController((AccountState) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AccountState.class), null, null), (AccountInfo) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AccountInfo.class), null, null), (GestureStore) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(GestureStore.class), null, null), (AccountRef) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (HomeStore) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(HomeStore.class), null, null), (PurchaseScreenConfig) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(PurchaseScreenConfig.class), null, null), (Analytics) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), (ErrorReporter2) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(ErrorReporter2.class), null, null), (HomeLayout) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(HomeLayout.class), null, null), (ConnectivityMonitor) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(ConnectivityMonitor.class), null, null), (ActivityHost) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(ActivityHost.class), null, null), (AppSearchStore) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AppSearchStore.class), null, null), (CacheableEntry) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(CacheableEntry.class), null, null), (Marker14) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(Marker14.class), null, null), (BillingFlow) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(BillingFlow.class), null, null), (ItemTransition) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(ItemTransition.class), null, null), (SharedPreferences) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (CoroutineScope) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (ItemKind12) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(ItemKind12.class), null, null));
            case 10:
               return new ValueBox((RateStore) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(RateStore.class), null, null));
            case 11:
               // AppListStore, AppComponents4, SearchIndex, HistoryController, HistoryStore and
               // PrivacyViewController all resolve Database and AppCache from the same scope. They
               // therefore receive whatever instances that scope's definitions supply for those
               // types.
               return new AppListStore((CoroutineScope) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (AppCache) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AppCache.class), null, null), (Database) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(Database.class), null, null), (UserProfileManager) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null), (AppIndex) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AppIndex.class), null, null), (AppComponents2) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AppComponents2.class), null, null));
            case 12:
               // The six dependencies are cast in constructor order. Marker10 is resolved by type
               // like any other dependency, so the scope must hold a definition for it or
               // resolution throws.
               return new DefaultLauncherController((ManagerRef) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(ManagerRef.class), null, null), (IconEditor) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(IconEditor.class), null, null), (Marker10) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(Marker10.class), null, null), (TabletLayoutPrefs) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(TabletLayoutPrefs.class), null, null), (UrlOpener) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(UrlOpener.class), null, null), (UsageStats) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(UsageStats.class), null, null));
            case 13:
               return new AppComponents4((CoroutineScope) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (SharedPreferences) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (Database) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(Database.class), null, null), (BuilderContext) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(BuilderContext.class), null, null), (AppIndex) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AppIndex.class), null, null), (UserProfileManager) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null), (AppCache) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AppCache.class), null, null), (IconService) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(IconService.class), null, null), (AppComponents2) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AppComponents2.class), null, null), (PackageManager) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(PackageManager.class), null, null));
            case 14:
               return new FeedbackController((PurchaseScreenConfig) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(PurchaseScreenConfig.class), null, null), (Analytics) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), (ActivityHost) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(ActivityHost.class), null, null), (AccountRef) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (ErrorReporter2) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(ErrorReporter2.class), null, null), (SupportMailer) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(SupportMailer.class), null, null));
            case 15:
               return new SearchIndex((CoroutineScope) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (AppCache) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AppCache.class), null, null), (Database) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(Database.class), null, null));
            case 16:
               return new HistoryController((CoroutineScope) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (AppCache) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AppCache.class), null, null), (Database) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(Database.class), null, null), (AppIndex) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AppIndex.class), null, null));
            case 17:
               return new HistoryStore((CoroutineScope) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (AppCache) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AppCache.class), null, null), (Database) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(Database.class), null, null), (AppIndex) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AppIndex.class), null, null));
            case 18:
               return new AboutController((CoroutineScope) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (AppCache) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AppCache.class), null, null), (AccountSource) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AccountSource.class), null, null), (ExtraBundle) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(ExtraBundle.class), null, null), (AboutStore) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AboutStore.class), null, null));
            case 19:
               return new PrivacyViewController((ItemKind1) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(ItemKind1.class), null, null), (Database) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(Database.class), null, null), (AppIndex) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AppIndex.class), null, null), (AppCache) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AppCache.class), null, null), (AppComponents2) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(AppComponents2.class), null, null), (CardStyleSource) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(CardStyleSource.class), null, null), (OnboardingMarker) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(OnboardingMarker.class), null, null), (SharedPreferences) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            case 20:
               // Rethrows the I/O error reported for the file.
               File file = (File) arg1;
               throw (IOException) arg2;
            case 21:
               // Both arguments pass through untouched, and ForwardedCall's result is returned as
               // is, so any casting or validation happens there.
               return ForwardedCall.invoke(arg1, arg2);
            case 22:
               // The View is only cast and never used, so a non-View second argument still throws
               // ClassCastException before the browser call. The link opener comes from the
               // ActionContext's helpLinkOpener field, and EmptyResult.INSTANCE is returned after
               // the article is opened.
               View view = (View) arg2;
               BrowserLauncher.open(((ActionContext) arg1).helpLinkOpener, "https://help.homescreen.example/article/136-severe-issues");
               return EmptyResult.INSTANCE;
            case 23:
               // This case reuses the view variable declared in case 22, since switch cases share
               // one scope. It differs from case 22 only in the article address it opens.
               view = (View) arg2;
               BrowserLauncher.open(((ActionContext) arg1).helpLinkOpener, "https://help.homescreen.example/article/102-launcher-not-staying-as-default");
               return EmptyResult.INSTANCE;
            case 24:
               NoticeCard noticeCard = (NoticeCard) arg1;
               view = (View) arg2;
               return EmptyResult.INSTANCE;
            case 25:
               // This returns the platform PackageManager from the resolved Context instead of
               // constructing anything, so it needs a Context definition in the scope.
               return ((Context) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getPackageManager();
            case 26:
               // This returns the database field of the resolved StartupRequest exactly as stored,
               // so whatever value that field holds, null included, is what the caller receives.
               return ((StartupRequest) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(StartupRequest.class), null, null)).database;
            case 27:
               // PreferenceFactory is built from the Context and ItemComponents resolved from this
               // scope.
               return new PreferenceFactory((Context) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ItemComponents) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(ItemComponents.class), null, null));
            case 28:
               // ActionStore receives a single dependency, the ActionProvider resolved from the
               // scope.
               return new ActionStore((ActionProvider) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(ActionProvider.class), null, null));
            default:
               // Reached for id 29 (userProfileBinder) and any unlisted id. The third argument
               // hands the Scope itself to a ScopeBinding tagged 0, wrapped in IntentLazy, instead
               // of resolving a value now as the first two arguments do.
               return new UserProfileManager((Context) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Install) ((Scope) arg1).get(Reflection.getOrCreateKotlinClass(Install.class), null, null), new IntentLazy(new ScopeBinding((Scope) arg1, 0)));
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns normally, and the throw keyword only tells the compiler this
         // path ends. The original throwable object propagates, not a wrapper, so callers see the
         // same type, such as the IOException from case 20 or a Koin resolution error.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased at runtime, so this cast performs no check, and the value thrown keeps its
      // real type. At the call site T is inferred as RuntimeException, which is why no throws
      // clause is needed.
      throw (T) thrown;
   }
}
