package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;

import dralalio.launcher.savesystem.Database;

import java.io.File;
import java.io.IOException;

/**
 * Two-argument factory; {@link #factoryId} selects what {@link #create} builds or does.
 */
public final class ComponentFactory2 extends FactoryBase implements CoroutineFunction2 {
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
   public final int factoryId;

   static {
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
   }

   /**
    * The arity goes to FactoryBase. The id is fixed for the life of the instance, and it alone
    * picks the branch in create.
    */
   public ComponentFactory2(int arity, int i) {
      super(arity);
      this.factoryId = i;
   }

   @Override
   public final Object create(Object arg1, Object arg2) {
      try {
         // Each case must match an id given in the static block. An id with no case, 29 included,
         // falls to default and builds a UserProfileManager. A new id therefore needs its own
         // case, or it silently gets that object.
         switch (this.factoryId) {
            case 0:
               // Every resolve call here passes null for both trailing arguments. Each dependency
               // is looked up only by its class, with no qualifier or parameters.
               return new ContextDelegate((Context) ((DependencyScope) arg1).resolve(KotlinClasses.of(Context.class), null, null), (MediaAccess) ((DependencyScope) arg1).resolve(KotlinClasses.of(MediaAccess.class), null, null));
            case 1:
               return new ThemeController((ItemSizeState) ((DependencyScope) arg1).resolve(KotlinClasses.of(ItemSizeState.class), null, null), (MediaAccess) ((DependencyScope) arg1).resolve(KotlinClasses.of(MediaAccess.class), null, null));
            case 2:
               return new AppRepositoryBinding((PurchaseScreenConfig) ((DependencyScope) arg1).resolve(KotlinClasses.of(PurchaseScreenConfig.class), null, null));
            case 3:
               return new AccountViewModel((Analytics) ((DependencyScope) arg1).resolve(KotlinClasses.of(Analytics.class), null, null), (PurchaseScreenConfig) ((DependencyScope) arg1).resolve(KotlinClasses.of(PurchaseScreenConfig.class), null, null), (AccountRef) ((DependencyScope) arg1).resolve(KotlinClasses.of(AccountRef.class), null, null), (ErrorReporter2) ((DependencyScope) arg1).resolve(KotlinClasses.of(ErrorReporter2.class), null, null), (SupportMailer) ((DependencyScope) arg1).resolve(KotlinClasses.of(SupportMailer.class), null, null));
            case 4:
               return new AppListBinding((AppListController) ((DependencyScope) arg1).resolve(KotlinClasses.of(AppListController.class), null, null), (Analytics) ((DependencyScope) arg1).resolve(KotlinClasses.of(Analytics.class), null, null));
            case 5:
               return new AppListController((PurchaseScreenConfig) ((DependencyScope) arg1).resolve(KotlinClasses.of(PurchaseScreenConfig.class), null, null), (AccountInfo) ((DependencyScope) arg1).resolve(KotlinClasses.of(AccountInfo.class), null, null), (DeviceService) ((DependencyScope) arg1).resolve(KotlinClasses.of(DeviceService.class), null, null), (HostActivity) ((DependencyScope) arg1).resolve(KotlinClasses.of(HostActivity.class), null, null));
            case 6:
               return new BillingManager((AccountInfo) ((DependencyScope) arg1).resolve(KotlinClasses.of(AccountInfo.class), null, null), (AccountRef) ((DependencyScope) arg1).resolve(KotlinClasses.of(AccountRef.class), null, null), (HomeLayout) ((DependencyScope) arg1).resolve(KotlinClasses.of(HomeLayout.class), null, null));
            case 7:
               return new BackupController((Context) ((DependencyScope) arg1).resolve(KotlinClasses.of(Context.class), null, null), (SharedPreferences) ((DependencyScope) arg1).resolve(KotlinClasses.of(SharedPreferences.class), null, null), (RemoteConfig) ((DependencyScope) arg1).resolve(KotlinClasses.of(RemoteConfig.class), null, null), (AccountState) ((DependencyScope) arg1).resolve(KotlinClasses.of(AccountState.class), null, null), (AccountRef) ((DependencyScope) arg1).resolve(KotlinClasses.of(AccountRef.class), null, null), (ConnectivityMonitor) ((DependencyScope) arg1).resolve(KotlinClasses.of(ConnectivityMonitor.class), null, null), (InviteService) ((DependencyScope) arg1).resolve(KotlinClasses.of(InviteService.class), null, null), (InviteAcceptor) ((DependencyScope) arg1).resolve(KotlinClasses.of(InviteAcceptor.class), null, null));
            case 8:
               // Thirteen lookups are done one after another. A failure in a later one still
               // leaves any side effects of the earlier lookups in place.
               return new SearchController((Context) ((DependencyScope) arg1).resolve(KotlinClasses.of(Context.class), null, null), (SharedPreferences) ((DependencyScope) arg1).resolve(KotlinClasses.of(SharedPreferences.class), null, null), (SearchStore) ((DependencyScope) arg1).resolve(KotlinClasses.of(SearchStore.class), null, null), (IconEditor) ((DependencyScope) arg1).resolve(KotlinClasses.of(IconEditor.class), null, null), (BillingFlow) ((DependencyScope) arg1).resolve(KotlinClasses.of(BillingFlow.class), null, null), (AccountRef) ((DependencyScope) arg1).resolve(KotlinClasses.of(AccountRef.class), null, null), (CacheableEntry) ((DependencyScope) arg1).resolve(KotlinClasses.of(CacheableEntry.class), null, null), (AccountInfo) ((DependencyScope) arg1).resolve(KotlinClasses.of(AccountInfo.class), null, null), (MigrationTipManager) ((DependencyScope) arg1).resolve(KotlinClasses.of(MigrationTipManager.class), null, null), (DrawerStore) ((DependencyScope) arg1).resolve(KotlinClasses.of(DrawerStore.class), null, null), (FirstValue) ((DependencyScope) arg1).resolve(KotlinClasses.of(FirstValue.class), null, null), (MorningModeManager) ((DependencyScope) arg1).resolve(KotlinClasses.of(MorningModeManager.class), null, null), (InviteAcceptor) ((DependencyScope) arg1).resolve(KotlinClasses.of(InviteAcceptor.class), null, null));
            case 9:
               // The constructor takes nineteen dependencies, resolved in argument order. If any
               // one lookup throws, no HomeController is built.
               return new HomeController((AccountState) ((DependencyScope) arg1).resolve(KotlinClasses.of(AccountState.class), null, null), (AccountInfo) ((DependencyScope) arg1).resolve(KotlinClasses.of(AccountInfo.class), null, null), (GestureStore) ((DependencyScope) arg1).resolve(KotlinClasses.of(GestureStore.class), null, null), (AccountRef) ((DependencyScope) arg1).resolve(KotlinClasses.of(AccountRef.class), null, null), (HomeStore) ((DependencyScope) arg1).resolve(KotlinClasses.of(HomeStore.class), null, null), (PurchaseScreenConfig) ((DependencyScope) arg1).resolve(KotlinClasses.of(PurchaseScreenConfig.class), null, null), (Analytics) ((DependencyScope) arg1).resolve(KotlinClasses.of(Analytics.class), null, null), (ErrorReporter2) ((DependencyScope) arg1).resolve(KotlinClasses.of(ErrorReporter2.class), null, null), (HomeLayout) ((DependencyScope) arg1).resolve(KotlinClasses.of(HomeLayout.class), null, null), (ConnectivityMonitor) ((DependencyScope) arg1).resolve(KotlinClasses.of(ConnectivityMonitor.class), null, null), (ActivityHost) ((DependencyScope) arg1).resolve(KotlinClasses.of(ActivityHost.class), null, null), (AppSearchStore) ((DependencyScope) arg1).resolve(KotlinClasses.of(AppSearchStore.class), null, null), (CacheableEntry) ((DependencyScope) arg1).resolve(KotlinClasses.of(CacheableEntry.class), null, null), (Theme) ((DependencyScope) arg1).resolve(KotlinClasses.of(Theme.class), null, null), (BillingFlow) ((DependencyScope) arg1).resolve(KotlinClasses.of(BillingFlow.class), null, null), (ItemTransition) ((DependencyScope) arg1).resolve(KotlinClasses.of(ItemTransition.class), null, null), (SharedPreferences) ((DependencyScope) arg1).resolve(KotlinClasses.of(SharedPreferences.class), null, null), (WorkScope) ((DependencyScope) arg1).resolve(KotlinClasses.of(WorkScope.class), null, null), (ItemKind12) ((DependencyScope) arg1).resolve(KotlinClasses.of(ItemKind12.class), null, null));
            case 10:
               return new ValueBox((RateStore) ((DependencyScope) arg1).resolve(KotlinClasses.of(RateStore.class), null, null));
            case 11:
               // Six dependencies, including the shared Database and AppCache, are resolved from
               // the same scope. Whether each lookup gives a shared or a fresh instance depends on
               // how that scope binds it.
               return new AppListStore((WorkScope) ((DependencyScope) arg1).resolve(KotlinClasses.of(WorkScope.class), null, null), (AppCache) ((DependencyScope) arg1).resolve(KotlinClasses.of(AppCache.class), null, null), (Database) ((DependencyScope) arg1).resolve(KotlinClasses.of(Database.class), null, null), (UserProfileManager) ((DependencyScope) arg1).resolve(KotlinClasses.of(UserProfileManager.class), null, null), (AppIndex) ((DependencyScope) arg1).resolve(KotlinClasses.of(AppIndex.class), null, null), (AppComponents2) ((DependencyScope) arg1).resolve(KotlinClasses.of(AppComponents2.class), null, null));
            case 12:
               return new DefaultLauncherController((ManagerRef) ((DependencyScope) arg1).resolve(KotlinClasses.of(ManagerRef.class), null, null), (IconEditor) ((DependencyScope) arg1).resolve(KotlinClasses.of(IconEditor.class), null, null), (Marker10) ((DependencyScope) arg1).resolve(KotlinClasses.of(Marker10.class), null, null), (TabletLayoutPrefs) ((DependencyScope) arg1).resolve(KotlinClasses.of(TabletLayoutPrefs.class), null, null), (UrlOpener) ((DependencyScope) arg1).resolve(KotlinClasses.of(UrlOpener.class), null, null), (UsageStats) ((DependencyScope) arg1).resolve(KotlinClasses.of(UsageStats.class), null, null));
            case 13:
               // PackageManager is resolved through the scope here, so it comes from whatever is
               // bound for that type, such as the provider with id 25.
               return new AppComponents4((WorkScope) ((DependencyScope) arg1).resolve(KotlinClasses.of(WorkScope.class), null, null), (SharedPreferences) ((DependencyScope) arg1).resolve(KotlinClasses.of(SharedPreferences.class), null, null), (Database) ((DependencyScope) arg1).resolve(KotlinClasses.of(Database.class), null, null), (BuilderContext) ((DependencyScope) arg1).resolve(KotlinClasses.of(BuilderContext.class), null, null), (AppIndex) ((DependencyScope) arg1).resolve(KotlinClasses.of(AppIndex.class), null, null), (UserProfileManager) ((DependencyScope) arg1).resolve(KotlinClasses.of(UserProfileManager.class), null, null), (AppCache) ((DependencyScope) arg1).resolve(KotlinClasses.of(AppCache.class), null, null), (IconService) ((DependencyScope) arg1).resolve(KotlinClasses.of(IconService.class), null, null), (AppComponents2) ((DependencyScope) arg1).resolve(KotlinClasses.of(AppComponents2.class), null, null), (PackageManager) ((DependencyScope) arg1).resolve(KotlinClasses.of(PackageManager.class), null, null));
            case 14:
               return new FeedbackController((PurchaseScreenConfig) ((DependencyScope) arg1).resolve(KotlinClasses.of(PurchaseScreenConfig.class), null, null), (Analytics) ((DependencyScope) arg1).resolve(KotlinClasses.of(Analytics.class), null, null), (ActivityHost) ((DependencyScope) arg1).resolve(KotlinClasses.of(ActivityHost.class), null, null), (AccountRef) ((DependencyScope) arg1).resolve(KotlinClasses.of(AccountRef.class), null, null), (ErrorReporter2) ((DependencyScope) arg1).resolve(KotlinClasses.of(ErrorReporter2.class), null, null), (SupportMailer) ((DependencyScope) arg1).resolve(KotlinClasses.of(SupportMailer.class), null, null));
            case 15:
               return new SearchIndex((WorkScope) ((DependencyScope) arg1).resolve(KotlinClasses.of(WorkScope.class), null, null), (AppCache) ((DependencyScope) arg1).resolve(KotlinClasses.of(AppCache.class), null, null), (Database) ((DependencyScope) arg1).resolve(KotlinClasses.of(Database.class), null, null));
            case 16:
               return new HistoryController((WorkScope) ((DependencyScope) arg1).resolve(KotlinClasses.of(WorkScope.class), null, null), (AppCache) ((DependencyScope) arg1).resolve(KotlinClasses.of(AppCache.class), null, null), (Database) ((DependencyScope) arg1).resolve(KotlinClasses.of(Database.class), null, null), (AppIndex) ((DependencyScope) arg1).resolve(KotlinClasses.of(AppIndex.class), null, null));
            case 17:
               return new HistoryStore((WorkScope) ((DependencyScope) arg1).resolve(KotlinClasses.of(WorkScope.class), null, null), (AppCache) ((DependencyScope) arg1).resolve(KotlinClasses.of(AppCache.class), null, null), (Database) ((DependencyScope) arg1).resolve(KotlinClasses.of(Database.class), null, null), (AppIndex) ((DependencyScope) arg1).resolve(KotlinClasses.of(AppIndex.class), null, null));
            case 18:
               return new AboutController((WorkScope) ((DependencyScope) arg1).resolve(KotlinClasses.of(WorkScope.class), null, null), (AppCache) ((DependencyScope) arg1).resolve(KotlinClasses.of(AppCache.class), null, null), (AccountSource) ((DependencyScope) arg1).resolve(KotlinClasses.of(AccountSource.class), null, null), (ExtraBundle) ((DependencyScope) arg1).resolve(KotlinClasses.of(ExtraBundle.class), null, null), (AboutStore) ((DependencyScope) arg1).resolve(KotlinClasses.of(AboutStore.class), null, null));
            case 19:
               return new PrivacyViewController((ItemKind1) ((DependencyScope) arg1).resolve(KotlinClasses.of(ItemKind1.class), null, null), (Database) ((DependencyScope) arg1).resolve(KotlinClasses.of(Database.class), null, null), (AppIndex) ((DependencyScope) arg1).resolve(KotlinClasses.of(AppIndex.class), null, null), (AppCache) ((DependencyScope) arg1).resolve(KotlinClasses.of(AppCache.class), null, null), (AppComponents2) ((DependencyScope) arg1).resolve(KotlinClasses.of(AppComponents2.class), null, null), (CardStyleSource) ((DependencyScope) arg1).resolve(KotlinClasses.of(CardStyleSource.class), null, null), (OnboardingMarker) ((DependencyScope) arg1).resolve(KotlinClasses.of(OnboardingMarker.class), null, null), (SharedPreferences) ((DependencyScope) arg1).resolve(KotlinClasses.of(SharedPreferences.class), null, null));
            case 20:
               // Rethrows the I/O error reported for the file.
               File file = (File) arg1;
               throw (IOException) arg2;
            case 21:
               // Both arguments go on unchanged. What comes back, or is thrown, is whatever
               // ForwardedCall.invoke produces.
               return ForwardedCall.invoke(arg1, arg2);
            case 22:
               // The View argument is cast only to check its type. The link opens through the
               // helpLinkOpener held by the ActionContext in arg1.
               View view = (View) arg2;
               BrowserLauncher.open(((ActionContext) arg1).helpLinkOpener, "https://help.homescreen.example/article/136-severe-issues");
               // EmptyResult.INSTANCE is returned so that callers get a non-null result once the
               // link is opened.
               return EmptyResult.INSTANCE;
            case 23:
               // Reuses the view local from case 22. Only arg1's helpLinkOpener and the fixed link
               // decide what opens.
               view = (View) arg2;
               BrowserLauncher.open(((ActionContext) arg1).helpLinkOpener, "https://help.homescreen.example/article/102-launcher-not-staying-as-default");
               return EmptyResult.INSTANCE;
            case 24:
               // Both arguments are cast, so a wrong type still fails here, but nothing else is
               // done with them.
               NoticeCard noticeCard = (NoticeCard) arg1;
               view = (View) arg2;
               return EmptyResult.INSTANCE;
            case 25:
               // This yields the PackageManager of whatever Context the scope resolves, not a new
               // one.
               return ((Context) ((DependencyScope) arg1).resolve(KotlinClasses.of(Context.class), null, null)).getPackageManager();
            case 26:
               // The database field of the resolved StartupRequest is returned as-is. The scope
               // can return null if that field is null.
               return ((StartupRequest) ((DependencyScope) arg1).resolve(KotlinClasses.of(StartupRequest.class), null, null)).database;
            case 27:
               return new PreferenceFactory((SharedPreferences) ((DependencyScope) arg1).resolve(KotlinClasses.of(SharedPreferences.class), null, null), (CacheableEntry) ((DependencyScope) arg1).resolve(KotlinClasses.of(CacheableEntry.class), null, null));
            case 28:
               // The lookup key is UsageStats, while the result is cast to ActionProvider.
               // Whatever is bound for UsageStats must also be an ActionProvider, or this throws a
               // ClassCastException.
               return new ActionStore(((ActionProvider) ((DependencyScope) arg1).resolve(KotlinClasses.of(UsageStats.class), null, null)).source);
            default:
               // The LazyValue defers the ScopeBinding over the same scope, so whatever that
               // binding yields is looked up only when first read, not while this object is being
               // built.
               return new UserProfileManager((Context) ((DependencyScope) arg1).resolve(KotlinClasses.of(Context.class), null, null), (Install) ((DependencyScope) arg1).resolve(KotlinClasses.of(Install.class), null, null), new LazyValue(new ScopeBinding((DependencyScope) arg1, 0)));
         }
      } catch (Throwable thrown) {
         // Any throwable from a case, checked ones included, leaves create unchanged and
         // undeclared. The return keyword only satisfies the compiler, since sneakyThrow never
         // returns normally.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased at runtime, so this throws the original object
      // unwrapped. Callers can still catch it by its real type, such as IOException from case 20.
      throw (T) thrown;
   }
}
