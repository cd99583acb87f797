/*
 * Starts the launcher app from one constructor. It begins four background loads on the default
 * dispatcher and hands their pending results to a cache repository. It then blocks for a startup
 * request and registers that request and this instance in the Koin root scope. After that it
 * creates many stores eagerly, wires the icon editor by hand and checks the stored version code.
 * It then chooses between starting services and running onboarding, and schedules a remote config
 * fetch and weekly maintenance. Last, it registers notice and tip handlers under their label keys.
 */
package app.launcher;

import dralalio.launcher.usage.survey.AppUseSurveyManager;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;
import kotlinx.serialization.json.Json;
import org.koin.core.context.GlobalContext;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import org.koin.core.Koin;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.registry.InstanceRegistry;
import org.koin.core.scope.Scope;
import org.koin.core.component.KoinComponent;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Deferred;
import kotlin.Lazy;

/**
 * Through KoinAware, getKoin is this object's link to the Koin container. All construction work
 * happens in the constructor, so a finished instance has already run the whole startup sequence.
 */
public final class AppBootstrap implements KoinAware {

   /**
    * Shared PreferenceGate whose checkBootState decides, from stored preferences, whether startup
    * takes the service path or the onboarding path.
    */
   public static final PreferenceGate Companion = new PreferenceGate();

   /**
    * Resolved on first getValue, and in this constructor that happens only on the boot path, where
    * it is cast to ServiceRegistry and started.
    */
   public final Lazy settingsLazy;
   /**
    * Holds the four Deferred loads; it is assigned before this instance is registered in Koin.
    */
   public final CacheRepository repository;

   public AppBootstrap(final Context context) throws InterruptedException {
      // Only the lazy wrapper is made here; the provider runs when getValue is first called.
      this.settingsLazy = LazyFactory.create(1, new KoinServiceProvider(this, 4));
      LazyFactory.create(1, new KoinServiceProvider(this, 5));
      // Resolved before any loader starts, because ConfigDataSource is built with it.
      Json configService = (Json) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
      // The loaders are children of a new main scope but run on Dispatchers.getDefault, so they do
      // not hold up the main thread.
      CoroutineScope coroutineContext = CoroutineScopeKt.MainScope();
      CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      // None of these async loads is awaited here; they run at the same time while the constructor
      // goes on.
      Deferred configDeferred = CoroutineLauncher.async(coroutineContext, dispatcher, 0, new ConfigDataSource(configService, null), 2);
      Deferred contextDeferred = CoroutineLauncher.async(coroutineContext, dispatcher, 0, new ContextDataSource(context, null), 2);
      Deferred cacheDeferred = CoroutineLauncher.async(coroutineContext, dispatcher, 0, new ContextStore(context, null), 2);
      // The file loader is given contextDeferred, so it can wait on the context load before using
      // its result.
      this.repository = new CacheRepository(context, configDeferred, contextDeferred, cacheDeferred, CoroutineLauncher.async(coroutineContext, dispatcher, 0, new FileDataSource(context, contextDeferred, null), 2));
      // runBlocking stops the calling thread until SuspendInvokeTask finishes on the IO
      // dispatcher. This is why the constructor declares InterruptedException.
      StartupRequest initialConfig = (StartupRequest) CoroutineLauncher.runBlocking(Dispatchers.getIO(), new SuspendInvokeTask(this, null));
      Koin startupKoin = GlobalContext.INSTANCE.get();
      InstanceRegistry startupOptions = startupKoin.getInstanceRegistry();
      Scope startupResolver = startupOptions.get_koin().getScopeRegistry().getRootScope();
      KClass startupClass = Reflection.getOrCreateKotlinClass(StartupRequest.class);
      // Scoped definition in the root scope whose factory, StartupStep with code 0, hands back the
      // initialConfig object already built above rather than building a new one.
      BeanDefinition holder = new BeanDefinition(startupResolver.getScopeQualifier(), startupClass, null, new StartupStep(0, initialConfig), Kind.Scoped, CollectionsKt.emptyList(), null);
      ScopedInstanceFactory wrapper = new ScopedInstanceFactory(holder, true);
      // The first argument allows an override, so an existing StartupRequest mapping is replaced,
      // not rejected.
      startupOptions.saveMapping(true, BeanDefinitionKt.indexKey(startupClass, null, startupResolver.getScopeQualifier()), wrapper, true);
      // Secondary types come from an empty list, so this loop registers nothing extra for now. It
      // keeps extra bound types mapped if some are added later.
      Iterator<KClass> it = ((List<KClass>) holder.getSecondaryTypes()).iterator();

      while (it.hasNext()) {
         KClass option = it.next();
         startupOptions.saveMapping(true, BeanDefinitionKt.indexKey(option, null, startupResolver.getScopeQualifier()), wrapper, true);
      }

      Koin bootstrapKoin = GlobalContext.INSTANCE.get();
      InstanceRegistry bootstrapOptions = bootstrapKoin.getInstanceRegistry();
      Scope bootstrapResolver = bootstrapOptions.get_koin().getScopeRegistry().getRootScope();
      KClass bootstrapClass = Reflection.getOrCreateKotlinClass(AppBootstrap.class);
      // Registers this constructor's own instance, by StartupStep with code 1, before the stores
      // below are created. Any of them that asks Koin for AppBootstrap then gets this object, with
      // both final fields already set.
      BeanDefinition holder2 = new BeanDefinition(bootstrapResolver.getScopeQualifier(), bootstrapClass, null, new StartupStep(1, this), Kind.Scoped, CollectionsKt.emptyList(), null);
      ScopedInstanceFactory wrapper2 = new ScopedInstanceFactory(holder2, true);
      bootstrapOptions.saveMapping(true, BeanDefinitionKt.indexKey(bootstrapClass, null, bootstrapResolver.getScopeQualifier()), wrapper2, true);
      Iterator<KClass> it2 = ((List<KClass>) holder2.getSecondaryTypes()).iterator();

      while (it2.hasNext()) {
         KClass option2 = it2.next();
         bootstrapOptions.saveMapping(true, BeanDefinitionKt.indexKey(option2, null, bootstrapResolver.getScopeQualifier()), wrapper2, true);
      }

      // Each get makes Koin build the singleton now. The result is thrown away, so these calls are
      // made only to create the objects, in this order.
      GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Dispatcher2.class), null, null);
      GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(GestureStore.class), null, null);
      GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AnalyticsStore.class), null, null);
      GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UpdateStore.class), null, null);
      GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SyncStore.class), null, null);
      GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(IconPackObserver.class), null, null);
      GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BackupStore.class), null, null);
      GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(FeatureStore.class), null, null);
      GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Counter.class), null, null);
      // Kept in a local because its fields are filled in directly just below.
      IconEditor iconEditor = (IconEditor) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(IconEditor.class), null, null);
      // Builds the icon editor's selection, model and controller, then registers it with its host
      SelectionMode selectionMode = SelectionMode.NONE;
      // An empty selection together with SelectionMode.NONE means the editor starts with nothing
      // selected.
      int[] selectedItems = new int[0];
      (iconEditor.selection = new EditorSelection(iconEditor.config.settings, selectionMode, selectedItems, 8)).refresh();
      EditorDependencies dependencies = iconEditor.dependencies;
      // The model takes the catalog and preview plus every dependency, in this fixed order of
      // constructor parameters.
      EditorModel model = iconEditor.model = new EditorModel(iconEditor.catalog, iconEditor.preview,
            dependencies.apps, dependencies.labels, dependencies.colors, dependencies.badges,
            dependencies.folders, dependencies.widgets, dependencies.themes, dependencies.fonts,
            dependencies.wallpapers, dependencies.shortcuts, dependencies.notifications, dependencies.usage,
            dependencies.search, dependencies.history, dependencies.settings, dependencies.permissions,
            dependencies.iconPacks, dependencies.shapes, dependencies.iconCache);
      EditorServices services = iconEditor.services;
      // The controller is built from the model assigned just above, so the model must exist first.
      iconEditor.controller = new EditorController(model, services.settings, services.positions, services.apps, services.layout);
      ((EditorHost) iconEditor.host).lifecycle.observers.register(iconEditor);
      GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NotificationStore.class), null, null);
      GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WidgetStore.class), null, null);
      // The same preferences object serves the version check, the boot gate and the maintenance
      // timestamp below.
      SharedPreferences preferences = (SharedPreferences) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
      // getClass on the companion only makes sure the class is loaded; the value is not used.
      StartupInitializer.Companion.getClass();
      // A fresh install records the current version code; any other stored version is migrated from
      int storedVersion = preferences.getInt("dralalio.launcher.key.VERSION_NAME", 0);
      if (storedVersion == 0) {
         SharedPreferences.Editor editor = preferences.edit();
         editor.putInt("dralalio.launcher.key.VERSION_NAME", 1302);
         editor.apply();
      } else if (storedVersion != 1302) {
         // Only the constructor call matters here; the instance is not kept.
         new StartupInitializer(storedVersion, false);
      }

      Companion.getClass();
      // If the gate passes, services start through the lazy registry. If not, onboarding is
      // launched, defaults are installed and the icon editor loads its defaults.
      if (PreferenceGate.checkBootState(preferences)) {
         ((ServiceRegistry) this.settingsLazy.getValue()).start(false);
      } else {
         OnboardingSetup onboardingSetup = (OnboardingSetup) ((OnboardingManager) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(OnboardingManager.class), null, null)).setup;
         OnboardingTask onboardingTask = new OnboardingTask(onboardingSetup, null);
         // Launched on the onboarding setup's own scope and not awaited, so the installs below run
         // without waiting for it.
         CoroutineLauncher.launch(onboardingSetup.scope, null, onboardingTask, 3);
         ((DefaultsInstallerImpl) (DefaultsInstaller) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DefaultsInstaller.class), null, null)).install();
         iconEditor.loadDefaults();
      }

      ((RemoteConfig) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null)).fetch(false);
      MaintenanceCompanion.Companion.getClass();
      // A missing timestamp reads as 0, which TimeUtils.isWithin compares against the one-week
      // window.
      long lastRunTime = preferences.getLong("dralalio.launcher.key.LAST_MAINTENANCE_WORK_TIME", 0L);
      // 604800000 ms is one week
      if (!TimeUtils.isWithin(lastRunTime, 604800000L)) {
         // Runs on the root-scope CoroutineScope and is not awaited, so the maintenance work
         // outlives this constructor call.
         CoroutineLauncher.launch((CoroutineScope) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), null, new MaintenanceTask(this, null), 3);
      }

      NewYearStore newYearStore = (NewYearStore) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NewYearStore.class), null, null);
      // Each notice or tip handler is registered under its own LabelPart key with the controller
      // that owns it.
      newYearStore.notices.register(LabelPart.NEW_YEAR_STATISTICS, newYearStore.statisticsNotice);
      VotingNoticeCard votingNoticeCard = (VotingNoticeCard) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(VotingNoticeCard.class), null, null);
      votingNoticeCard.launcherNoticeController.register(LabelPart.ANYCON_VOTING_NOTICE, votingNoticeCard);
      AnyconVotingTip anyconVotingTip = (AnyconVotingTip) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AnyconVotingTip.class), null, null);
      anyconVotingTip.tipController.register(LabelPart.ANYCON_VOTING_RESULTS, anyconVotingTip);
      WellbeingStore wellbeingStore = (WellbeingStore) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WellbeingStore.class), null, null);
      // The wellbeing store registers itself as the callback for the migration key.
      wellbeingStore.callbacks.register(LabelPart.WELLBEING_INITIATIVE_V2_MIGRATION, wellbeingStore);
      // The unwanted-app-use survey: its notice, and home coming to the front (the check for a recent
      // long session) and leaving. GUESS: the lines that registered it are not in the sources.
      AppUseSurveyManager appUseSurvey = (AppUseSurveyManager) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppUseSurveyManager.class), null, null);
      // The survey manager is both the notice for its key and an observer added straight into the
      // launcher state's observer list.
      appUseSurvey.getNoticeManager().register(LabelPart.APP_USE_SURVEY, appUseSurvey);
      appUseSurvey.getLauncherState().observers.list.add(appUseSurvey);
      // The first wellbeing survey hands its tip in when it is built. GUESS: what built it at start
      // is not in the sources.
      GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WellbeingSurveyManager.class), null, null);
      // Morning mode follows its settings and the screen from the start: the scheduler listens to
      // both from when it is built. GUESS: what built it at start is not in the sources.
      GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MorningModeScheduler.class), null, null);
   }

   @Override
   public final Koin getKoin() {
      // Uses the default KoinComponent implementation, which gives back the global Koin instance
      // that the constructor also uses.
      return KoinComponent.DefaultImpls.getKoin(this);
   }

}
