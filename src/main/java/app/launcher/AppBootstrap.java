package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;

/**
 * Bootstraps the app in the constructor: resolves services from the global container, starts async
 * data loads, registers startup bindings, runs version and setup checks, then wires notices; every
 * step runs on construction, in this order.
 */
public final class AppBootstrap implements KoinAware {

   public static final PreferenceGate Companion = new PreferenceGate();

   public final LazyValue settingsLazy;
   public final CacheRepository repository;

   public AppBootstrap(final Context context) {
      // The first lazy value is kept and later used to start the service registry; the second is
      // created and dropped, so nothing in this class reads it.
      this.settingsLazy = LazyFactory.create(1, new KoinServiceProvider(this, 4));
      LazyFactory.create(1, new KoinServiceProvider(this, 5));
      ConfigService configService = (ConfigService) ((Resolver) KoinHolder.koin().registry.resolver).resolveService(ClassRefs.of(ConfigService.class), null, null);
      LaunchContext coroutineContext = ResultUtils.newContext();
      TaskDispatcher dispatcher = BackgroundDispatchers.DEFAULT;
      // The four async loads share one context and dispatcher and run in parallel; the file source
      // also receives the context load's deferred, so it can wait on that result instead of
      // reading it directly.
      AsyncValue configDeferred = CoroutineLauncher.async(coroutineContext, dispatcher, 0, new ConfigDataSource(configService, null), 2);
      AsyncValue contextDeferred = CoroutineLauncher.async(coroutineContext, dispatcher, 0, new ContextDataSource(context, null), 2);
      AsyncValue cacheDeferred = CoroutineLauncher.async(coroutineContext, dispatcher, 0, new ContextStore(context, null), 2);
      this.repository = new CacheRepository(context, configDeferred, contextDeferred, cacheDeferred, CoroutineLauncher.async(coroutineContext, dispatcher, 0, new FileDataSource(context, contextDeferred, null), 2));
      // Blocks the constructing thread on the IO dispatcher until the startup request is built, so
      // everything below can rely on that value existing.
      StartupRequest initialConfig = (StartupRequest) CoroutineLauncher.runBlocking(AppDispatchers.IO, new SuspendInvokeTask(this, null));
      TreeRegistry startupKoin = KoinHolder.koin();
      AdapterOptions startupOptions = startupKoin.options;
      Resolver startupResolver = (Resolver) ((TreeRegistry) startupOptions.treeRegistry).registry.resolver;
      ClassRef startupClass = ClassRefs.of(StartupRequest.class);
      // Binds the startup request into the container, then repeats the binding for every extra
      // type the holder lists, so lookups by those types return the same instance.
      CollectionHolder2 holder = new CollectionHolder2(startupClass, new StartupStep(0, initialConfig), 3);
      ItemHolderWrapper wrapper = new ItemHolderWrapper(holder);
      AdapterOptions.addItems(startupOptions, true, ServiceLocator.locate(startupClass, null), wrapper);
      Iterator<ListItem> it = ((List<ListItem>) holder.items).iterator();

      while (it.hasNext()) {
         ListItem option = it.next();
         AdapterOptions.addItems(startupOptions, true, ServiceLocator.locate(option, null), wrapper);
      }

      TreeRegistry bootstrapKoin = KoinHolder.koin();
      AdapterOptions bootstrapOptions = bootstrapKoin.options;
      Resolver bootstrapResolver = (Resolver) ((TreeRegistry) bootstrapOptions.treeRegistry).registry.resolver;
      ClassRef bootstrapClass = ClassRefs.of(AppBootstrap.class);
      // Same pattern for this object, so later resolutions of AppBootstrap return this instance
      // rather than a new one.
      CollectionHolder2 holder2 = new CollectionHolder2(bootstrapClass, new StartupStep(1, this), 3);
      ItemHolderWrapper wrapper2 = new ItemHolderWrapper(holder2);
      AdapterOptions.addItems(bootstrapOptions, true, ServiceLocator.locate(bootstrapClass, null), wrapper2);
      Iterator<ListItem> it2 = ((List<ListItem>) holder2.items).iterator();

      while (it2.hasNext()) {
         ListItem option2 = it2.next();
         AdapterOptions.addItems(bootstrapOptions, true, ServiceLocator.locate(option2, null), wrapper2);
      }

      ((Resolver) KoinHolder.koin().registry.resolver).resolveService(ClassRefs.of(Dispatcher2.class), null, null);
      ((Resolver) KoinHolder.koin().registry.resolver).resolveService(ClassRefs.of(GestureStore.class), null, null);
      ((Resolver) KoinHolder.koin().registry.resolver).resolveService(ClassRefs.of(AnalyticsStore.class), null, null);
      ((Resolver) KoinHolder.koin().registry.resolver).resolveService(ClassRefs.of(UpdateStore.class), null, null);
      ((Resolver) KoinHolder.koin().registry.resolver).resolveService(ClassRefs.of(SyncStore.class), null, null);
      ((Resolver) KoinHolder.koin().registry.resolver).resolveService(ClassRefs.of(IconRefreshController.class), null, null);
      ((Resolver) KoinHolder.koin().registry.resolver).resolveService(ClassRefs.of(BackupStore.class), null, null);
      ((Resolver) KoinHolder.koin().registry.resolver).resolveService(ClassRefs.of(FeatureStore.class), null, null);
      ((Resolver) KoinHolder.koin().registry.resolver).resolveService(ClassRefs.of(Counter.class), null, null);
      IconEditor iconEditor = (IconEditor) ((Resolver) KoinHolder.koin().registry.resolver).resolveService(ClassRefs.of(IconEditor.class), null, null);
      // Builds the icon editor's selection, model and controller, then registers it with its host
      SelectionMode selectionMode = SelectionMode.NONE;
      // The selection starts empty with mode NONE, so the editor opens with nothing selected.
      int[] selectedItems = new int[0];
      (iconEditor.selection = new SelectionState(iconEditor.config.settings, selectionMode, selectedItems, 8)).refresh();
      EditorDependencies dependencies = iconEditor.dependencies;
      // The model must exist before the controller, which takes it as its first argument.
      EditorModel model = iconEditor.model = new EditorModel(iconEditor.catalog, iconEditor.preview,
            dependencies.apps, dependencies.labels, dependencies.colors, dependencies.badges,
            dependencies.folders, dependencies.widgets, dependencies.themes, dependencies.fonts,
            dependencies.wallpapers, dependencies.shortcuts, dependencies.notifications, dependencies.usage,
            dependencies.search, dependencies.history, dependencies.settings, dependencies.permissions,
            dependencies.iconPacks, dependencies.shapes, dependencies.iconCache);
      EditorServices services = iconEditor.services;
      iconEditor.controller = new EditorController(model, services.settings, services.positions, services.apps, services.layout);
      ((EditorHost) iconEditor.host).lifecycle.observers.register(iconEditor);
      ((Resolver) KoinHolder.koin().registry.resolver).resolveService(ClassRefs.of(NotificationStore.class), null, null);
      ((Resolver) KoinHolder.koin().registry.resolver).resolveService(ClassRefs.of(WidgetStore.class), null, null);
      SharedPreferences preferences = (SharedPreferences) ((Resolver) KoinHolder.koin().registry.resolver).resolveService(ClassRefs.of(SharedPreferences.class), null, null);
      // Touching the companion forces VersionMigration's static setup before the stored version is
      // read.
      VersionMigration.Companion.getClass();
      // A fresh install records the current version code; any other stored version is migrated from
      int storedVersion = preferences.getInt("dralalio.launcher.key.VERSION_NAME", 0);
      // Zero is the getInt default, so it marks a missing key, treated as a fresh install that
      // only records 1302 with no migration.
      if (storedVersion == 0) {
         SharedPreferences.Editor editor = preferences.edit();
         editor.putInt("dralalio.launcher.key.VERSION_NAME", 1302);
         editor.apply();
      } else if (storedVersion != 1302) {
         // Any stored version other than 0 and 1302 is migrated from; an equal value skips
         // migration.
         new VersionMigration(storedVersion, false);
      }

      Companion.getClass();
      // When setup can be skipped, only the service registry starts; otherwise onboarding launches
      // in its own scope, defaults are installed, and the icon editor loads its defaults.
      if (PreferenceGate.shouldSkipSetup(preferences)) {
         ((ServiceRegistry) this.settingsLazy.getValue()).start(false);
      } else {
         OnboardingSetup onboardingSetup = (OnboardingSetup) ((OnboardingManager) ((Resolver) KoinHolder.koin().registry.resolver).resolveService(ClassRefs.of(OnboardingManager.class), null, null)).setup;
         OnboardingTask onboardingTask = new OnboardingTask(onboardingSetup, null);
         CoroutineLauncher.launch(onboardingSetup.scope, null, onboardingTask, 3);
         ((DefaultsInstallerImpl) (DefaultsInstaller) ((Resolver) KoinHolder.koin().registry.resolver).resolveService(ClassRefs.of(DefaultsInstaller.class), null, null)).install();
         // Runs after the defaults installer, so the editor loads defaults once they are
         // installed.
         iconEditor.loadDefaults();
      }

      ((Options) ((Resolver) KoinHolder.koin().registry.resolver).resolveService(ClassRefs.of(Options.class), null, null)).reloadPackages(false);
      MaintenanceCompanion.Companion.getClass();
      // A missing key reads as 0L, which is passed to the one-week check like any other timestamp.
      long lastRunTime = preferences.getLong("dralalio.launcher.key.LAST_MAINTENANCE_WORK_TIME", 0L);
      // 604800000 ms is one week
      if (!TimeUtils.isElapsed(lastRunTime, 604800000L)) {
         // Maintenance runs in the app scope instead of blocking, so the constructor continues
         // while it works.
         CoroutineLauncher.launch((AppScope) ((Resolver) KoinHolder.koin().registry.resolver).resolveService(ClassRefs.of(AppScope.class), null, null), null, new MaintenanceTask(this, null), 3);
      }

      // Each store is registered under its own notice type; a type maps to the object given here.
      NewYearStore newYearStore = (NewYearStore) ((Resolver) KoinHolder.koin().registry.resolver).resolveService(ClassRefs.of(NewYearStore.class), null, null);
      newYearStore.notices.register(NoticeType.NEW_YEAR_STATISTICS, newYearStore.statisticsNotice);
      VotingNoticeCard votingNoticeCard = (VotingNoticeCard) ((Resolver) KoinHolder.koin().registry.resolver).resolveService(ClassRefs.of(VotingNoticeCard.class), null, null);
      votingNoticeCard.notices.register(NoticeType.ANYCON_VOTING_NOTICE, votingNoticeCard);
      AnyconVotingTip anyconVotingTip = (AnyconVotingTip) ((Resolver) KoinHolder.koin().registry.resolver).resolveService(ClassRefs.of(AnyconVotingTip.class), null, null);
      anyconVotingTip.notices.register(NoticeType.ANYCON_VOTING_RESULTS, anyconVotingTip);
      WellbeingStore wellbeingStore = (WellbeingStore) ((Resolver) KoinHolder.koin().registry.resolver).resolveService(ClassRefs.of(WellbeingStore.class), null, null);
      wellbeingStore.notices.register(NoticeType.WELLBEING_INITIATIVE_V2_MIGRATION, wellbeingStore);
   }

   @Override
   public final TreeRegistry getKoin() {
      return KoinHolder.koin();
   }

}
