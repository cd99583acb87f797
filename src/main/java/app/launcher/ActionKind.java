package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.session.MediaController;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.reflect.KClass;
import kotlin.Unit;

// One function object per instance; the id selects which behaviour transform runs.
public final class ActionKind extends LambdaBase implements ClickListener {
    /**
     * Shared instances, all with arity 1. The number after the arity is the id that transform
     * switches on. ACTION_5 through ACTION_18 are handed to DefinitionOptions.withOptions in case
     * 19, so renumbering them changes which extra type each definition gets.
     */
    public static final ActionKind ACTION_0 = new ActionKind(1, 0);
    public static final ActionKind ACTION_1 = new ActionKind(1, 1);
    public static final ActionKind ACTION_2 = new ActionKind(1, 2);
    public static final ActionKind ACTION_3 = new ActionKind(1, 3);
    public static final ActionKind ACTION_4 = new ActionKind(1, 4);
    public static final ActionKind ACTION_5 = new ActionKind(1, 5);
    public static final ActionKind ACTION_6 = new ActionKind(1, 6);
    public static final ActionKind ACTION_7 = new ActionKind(1, 7);
    public static final ActionKind ACTION_8 = new ActionKind(1, 8);
    public static final ActionKind ACTION_9 = new ActionKind(1, 9);
    public static final ActionKind ACTION_10 = new ActionKind(1, 10);
    public static final ActionKind ACTION_11 = new ActionKind(1, 11);
    public static final ActionKind ACTION_12 = new ActionKind(1, 12);
    public static final ActionKind ACTION_13 = new ActionKind(1, 13);
    public static final ActionKind ACTION_14 = new ActionKind(1, 14);
    public static final ActionKind ACTION_15 = new ActionKind(1, 15);
    public static final ActionKind ACTION_16 = new ActionKind(1, 16);
    public static final ActionKind ACTION_17 = new ActionKind(1, 17);
    public static final ActionKind ACTION_18 = new ActionKind(1, 18);
    public static final ActionKind ACTION_19 = new ActionKind(1, 19);
    public static final ActionKind ACTION_20 = new ActionKind(1, 20);
    public static final ActionKind ACTION_21 = new ActionKind(1, 21);
    public static final ActionKind ACTION_22 = new ActionKind(1, 22);
    public static final ActionKind ACTION_23 = new ActionKind(1, 23);
    public static final ActionKind ACTION_24 = new ActionKind(1, 24);
    public static final ActionKind ACTION_25 = new ActionKind(1, 25);
    public static final ActionKind ACTION_26 = new ActionKind(1, 26);
    public static final ActionKind ACTION_27 = new ActionKind(1, 27);
    public static final ActionKind ACTION_28 = new ActionKind(1, 28);
    public static final ActionKind ACTION_29 = new ActionKind(1, 29);
    /**
     * Selects the branch in transform. Any value not matched by a case, 29 or a value outside
     * 0..28, falls through to the default branch, which adds CardStyleSource.
     */
    public final int id;

    /**
     * arity goes to LambdaBase unchanged. The id is fixed for the life of the instance, so one
     * object always performs the same single behaviour.
     */
    public ActionKind(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public final Object transform(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            // Renders one map entry as a key:value pair. The key is written through
            // JsonStrings.appendString, and the value is written with its own toString. A
            // non-String key or a non-JsonValue value fails the cast.
            case 0: {
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                JsonValue value = (JsonValue) entry.getValue();
                StringBuilder builder = new StringBuilder();
                JsonStrings.appendString(builder, key);
                return builder.append(':').append(value).toString();
            }
            case 1:
                ((Refreshable) obj).refresh();
                return unit;
            case 2:
                // Produces a BCP 47 language tag from the Locale, for example "en-US".
                return ((Locale) obj).toLanguageTag();
            case 3: {
                DialogBuilder2 dialogBuilder2 = (DialogBuilder2) obj;
                Context context = dialogBuilder2.context;
                // Sets the dialog body from the two string resources and then adds a help button.
                // The final setOnCancelListener(null) clears any cancel listener, so cancelling
                // runs no extra callback.
                ActivityLauncher.showDialog(dialogBuilder2, StringResolver.resolve(context, R.string.root_access_denied, dialogBuilder2, R.string.root_access_denied_lock_screen_text), false, false, 6);
                ActivityLauncher.showAlertDialog$default(dialogBuilder2, context.getText(R.string.button_help), null, false, false, false, new ButtonAction(3, 3, null), 30);
                dialogBuilder2.setOnCancelListener(null);
                return unit;
            }
            case 4:
                ((Number) obj).intValue();
                return "";
            case 5: {
                // Adds Install as an extra bound type. This branch also marks the definition
                // eager, and it is the only option branch that does so.
                CollectionHolder2 holder = (CollectionHolder2) obj;
                // Reassigns holder.types with the list returned by plus and does not add in place,
                // so a reference to the previous list does not see Install.
                holder.types = CollectionsExt.plus((Collection) holder.types, Reflection.getOrCreateKotlinClass(Install.class));
                holder.eager = true;
                return unit;
            }
            case 6: {
                CollectionHolder2 holder = (CollectionHolder2) obj;
                // Cases 6 through 18 and 22 through 29 each follow this pattern. Each adds one
                // extra bound type to the definition's type list and leaves eager unchanged.
                holder.types = CollectionsExt.plus((Collection) holder.types, Reflection.getOrCreateKotlinClass(Analytics2.class));
                return unit;
            }
            case 7: {
                CollectionHolder2 holder = (CollectionHolder2) obj;
                holder.types = CollectionsExt.plus((Collection) holder.types, Reflection.getOrCreateKotlinClass(HomeStore.class));
                return unit;
            }
            case 8: {
                CollectionHolder2 holder = (CollectionHolder2) obj;
                holder.types = CollectionsExt.plus((Collection) holder.types, Reflection.getOrCreateKotlinClass(ActivityLiveData.class));
                return unit;
            }
            case 9: {
                CollectionHolder2 holder = (CollectionHolder2) obj;
                holder.types = CollectionsExt.plus((Collection) holder.types, Reflection.getOrCreateKotlinClass(SettingsNavigator.class));
                return unit;
            }
            case 10: {
                CollectionHolder2 holder = (CollectionHolder2) obj;
                holder.types = CollectionsExt.plus((Collection) holder.types, Reflection.getOrCreateKotlinClass(CacheableEntry.class));
                return unit;
            }
            case 11: {
                CollectionHolder2 holder = (CollectionHolder2) obj;
                holder.types = CollectionsExt.plus((Collection) holder.types, Reflection.getOrCreateKotlinClass(Marker10.class));
                return unit;
            }
            case 12: {
                CollectionHolder2 holder = (CollectionHolder2) obj;
                holder.types = CollectionsExt.plus((Collection) holder.types, Reflection.getOrCreateKotlinClass(Analytics.class));
                return unit;
            }
            case 13: {
                CollectionHolder2 holder = (CollectionHolder2) obj;
                holder.types = CollectionsExt.plus((Collection) holder.types, Reflection.getOrCreateKotlinClass(Resources2.class));
                return unit;
            }
            case 14: {
                CollectionHolder2 holder = (CollectionHolder2) obj;
                holder.types = CollectionsExt.plus((Collection) holder.types, Reflection.getOrCreateKotlinClass(Marker11.class));
                return unit;
            }
            case 15: {
                CollectionHolder2 holder = (CollectionHolder2) obj;
                holder.types = CollectionsExt.plus((Collection) holder.types, Reflection.getOrCreateKotlinClass(BuilderContext.class));
                return unit;
            }
            case 16: {
                CollectionHolder2 holder = (CollectionHolder2) obj;
                holder.types = CollectionsExt.plus((Collection) holder.types, Reflection.getOrCreateKotlinClass(HomeLayout.class));
                return unit;
            }
            case 17: {
                CollectionHolder2 holder = (CollectionHolder2) obj;
                holder.types = CollectionsExt.plus((Collection) holder.types, Reflection.getOrCreateKotlinClass(FeatureFlags.class));
                return unit;
            }
            case 18: {
                CollectionHolder2 holder = (CollectionHolder2) obj;
                holder.types = CollectionsExt.plus((Collection) holder.types, Reflection.getOrCreateKotlinClass(Executor2.class));
                return unit;
            }
            case 19: {
                // Registers every definition of the module; eager ones are also queued for start.
                Serializer serializer = (Serializer) obj;
                // Each definition below is registered as a singleton with its factory. When the
                // module is eager, that registration is also queued for eager creation. The flag
                // is read once, so every definition in this module gets the same treatment.
                ComponentFactory2 preferencesProvider = ComponentFactory2.preferencesProvider;
                Registration databaseRegistration = Dispatchers__MainKt.singleton(new CollectionHolder2(Reflection.getOrCreateKotlinClass(Database.class),
                        preferencesProvider, 1), serializer);
                boolean eager = serializer.eager;
                if (eager) {
                    serializer.addEager(databaseRegistration);
                }
                ServiceFactory3 serviceFactory3 = ServiceFactory3.SLOT_0;
                Registration sharedPreferencesRegistration = Dispatchers__MainKt.singleton(new CollectionHolder2(Reflection.getOrCreateKotlinClass(SharedPreferences.class),
                        serviceFactory3, 1), serializer);
                if (eager) {
                    serializer.addEager(sharedPreferencesRegistration);
                }
                ServiceFactory3 serviceFactory32 = ServiceFactory3.SLOT_1;
                Registration optionsRegistration = Dispatchers__MainKt.singleton(new CollectionHolder2(Reflection.getOrCreateKotlinClass(Options.class),
                        serviceFactory32, 1), serializer);
                if (eager) {
                    serializer.addEager(optionsRegistration);
                }
                ServiceFactory3 serviceFactory33 = ServiceFactory3.SLOT_2;
                Registration loadDataRegistration = Dispatchers__MainKt.singleton(new CollectionHolder2(Reflection.getOrCreateKotlinClass(LoadData.class),
                        serviceFactory33, 1), serializer);
                if (eager) {
                    serializer.addEager(loadDataRegistration);
                }
                ServiceFactory3 serviceFactory34 = ServiceFactory3.SLOT_3;
                Registration configServiceRegistration = Dispatchers__MainKt.singleton(new CollectionHolder2(Reflection.getOrCreateKotlinClass(ConfigService.class),
                        serviceFactory34, 1), serializer);
                if (eager) {
                    serializer.addEager(configServiceRegistration);
                }
                // The CoroutineScope is registered directly as a FactoryEntry, unlike the others.
                // It does not go through singleton and is never queued as eager. Its holder is
                // built with 2 as the last argument, while every other holder here uses 1.
                final ResultHolder create = ResultUtils.create();
                // The scope factory captures one ResultHolder, which is created once per run of
                // this module block.
                ActionLambda scopeFactory = new ActionLambda(17, create);
                CollectionHolder2 scopeHolder = new CollectionHolder2(Reflection.getOrCreateKotlinClass(CoroutineScope.class), scopeFactory,
                        2);
                serializer.register(new FactoryEntry(scopeHolder));
                ComponentFactory lookupFactory = new ComponentFactory(2, 2);
                CollectionHolder2 lookupHolder = new CollectionHolder2(Reflection.getOrCreateKotlinClass(Lookup.class),
                        lookupFactory, 1);
                Registration lookupRegistration = Dispatchers__MainKt.singleton(lookupHolder, serializer);
                if (eager) {
                    serializer.addEager(lookupRegistration);
                }
                // Makes the Lookup singleton also resolvable as Cleaner. The type is added to the
                // holder's list, and the key of Cleaner with a null qualifier is mapped to the
                // same registration. Both steps point Cleaner requests at the one Lookup instance.
                KClass cleanerClass = Reflection.getOrCreateKotlinClass(Cleaner.class);
                lookupHolder.types = CollectionsExt.plus((Collection) lookupHolder.types, cleanerClass);
                String cleanerKey = IndexKeys.keyOf(cleanerClass, null);
                // A put into mappings replaces any earlier registration that was stored under the
                // Cleaner key.
                serializer.mappings.put(cleanerKey, lookupRegistration);
                ComponentFactory flagProviderFactory = new ComponentFactory(2, 3);
                Registration flagProviderRegistration = Dispatchers__MainKt.singleton(new CollectionHolder2(Reflection.getOrCreateKotlinClass(FlagProvider.class),
                        flagProviderFactory, 1), serializer);
                if (eager) {
                    serializer.addEager(flagProviderRegistration);
                }
                // The options are applied after registration and after the eager check, so
                // ProfileHost is already registered when ACTION_5 runs. ACTION_5 also sets eager
                // on its holder.
                ActionKind profileHostOptions = ACTION_5;
                ServiceFactory4 profileHostFactory = new ServiceFactory4(2, 23);
                Registration profileHostRegistration = Dispatchers__MainKt.singleton(new CollectionHolder2(Reflection.getOrCreateKotlinClass(ProfileHost.class),
                        profileHostFactory, 1), serializer);
                if (eager) {
                    serializer.addEager(profileHostRegistration);
                }
                // Attaches the extra bound type from the matching ActionKind to this registration.
                // The pairs below follow the same pattern: the factory is registered, it may be
                // queued as eager, and then its options are applied.
                DefinitionOptions.withOptions(new ModuleFactoryPair(serializer, profileHostRegistration), profileHostOptions);
                ComponentFactory appCompanionFactory = new ComponentFactory(2, 4);
                Registration appCompanionRegistration = Dispatchers__MainKt.singleton(new CollectionHolder2(Reflection.getOrCreateKotlinClass(AppCompanion.class),
                        appCompanionFactory, 1), serializer);
                if (eager) {
                    serializer.addEager(appCompanionRegistration);
                }
                ActionKind launcherSourceOptions = ACTION_6;
                ServiceFactory4 launcherSourceFactory = new ServiceFactory4(2, 24);
                Registration launcherSourceRegistration = Dispatchers__MainKt.singleton(new CollectionHolder2(Reflection.getOrCreateKotlinClass(LauncherSource.class),
                        launcherSourceFactory, 1), serializer);
                if (eager) {
                    serializer.addEager(launcherSourceRegistration);
                }
                DefinitionOptions.withOptions(new ModuleFactoryPair(serializer, launcherSourceRegistration), launcherSourceOptions);
                ActionKind connectionCheckerOptions = ACTION_7;
                ServiceFactory4 connectionCheckerFactory = new ServiceFactory4(2, 25);
                Registration connectionCheckerRegistration = Dispatchers__MainKt.singleton(new CollectionHolder2(Reflection.getOrCreateKotlinClass(ConnectionChecker.class),
                        connectionCheckerFactory, 1), serializer);
                if (eager) {
                    serializer.addEager(connectionCheckerRegistration);
                }
                DefinitionOptions.withOptions(new ModuleFactoryPair(serializer, connectionCheckerRegistration), connectionCheckerOptions);
                // PackageManager, HistoryController, ActionStore and UserProfileManager come from
                // shared ComponentFactory2 instances and get no options. They are bound only under
                // their own class.
                ComponentFactory2 packageManagerProvider = ComponentFactory2.packageManagerProvider;
                Registration packageManagerRegistration = Dispatchers__MainKt.singleton(new CollectionHolder2(Reflection.getOrCreateKotlinClass(PackageManager.class),
                        packageManagerProvider, 1), serializer);
                if (eager) {
                    serializer.addEager(packageManagerRegistration);
                }
                ActionKind actionProviderOptions = ACTION_8;
                ServiceFactory4 actionProviderFactory = new ServiceFactory4(2, 26);
                Registration actionProviderRegistration = Dispatchers__MainKt.singleton(new CollectionHolder2(Reflection.getOrCreateKotlinClass(ActionProvider.class),
                        actionProviderFactory, 1), serializer);
                if (eager) {
                    serializer.addEager(actionProviderRegistration);
                }
                DefinitionOptions.withOptions(new ModuleFactoryPair(serializer, actionProviderRegistration), actionProviderOptions);
                ActionKind permissionRequesterOptions = ACTION_9;
                ServiceFactory4 permissionRequesterFactory = new ServiceFactory4(2, 27);
                Registration permissionRequesterRegistration = Dispatchers__MainKt.singleton(new CollectionHolder2(Reflection.getOrCreateKotlinClass(PermissionRequester.class),
                        permissionRequesterFactory, 1), serializer);
                if (eager) {
                    serializer.addEager(permissionRequesterRegistration);
                }
                DefinitionOptions.withOptions(new ModuleFactoryPair(serializer, permissionRequesterRegistration), permissionRequesterOptions);
                // The factory named historyBinder produces the HistoryController registration.
                ComponentFactory2 historyBinder = ComponentFactory2.historyBinder;
                Registration historyControllerRegistration = Dispatchers__MainKt.singleton(new CollectionHolder2(Reflection.getOrCreateKotlinClass(HistoryController.class),
                        historyBinder, 1), serializer);
                if (eager) {
                    serializer.addEager(historyControllerRegistration);
                }
                // The factory named recentsBinder produces the ActionStore registration.
                ComponentFactory2 recentsBinder = ComponentFactory2.recentsBinder;
                Registration actionStoreRegistration = Dispatchers__MainKt.singleton(new CollectionHolder2(Reflection.getOrCreateKotlinClass(ActionStore.class),
                        recentsBinder, 1), serializer);
                if (eager) {
                    serializer.addEager(actionStoreRegistration);
                }
                ActionKind dispatcherOptions = ACTION_10;
                ServiceFactory4 dispatcherFactory = new ServiceFactory4(2, 28);
                Registration dispatcherRegistration = Dispatchers__MainKt.singleton(new CollectionHolder2(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class),
                        dispatcherFactory, 1), serializer);
                if (eager) {
                    serializer.addEager(dispatcherRegistration);
                }
                DefinitionOptions.withOptions(new ModuleFactoryPair(serializer, dispatcherRegistration), dispatcherOptions);
                ActionKind preferenceRegistryOptions = ACTION_11;
                ServiceFactory4 preferenceRegistryFactory = new ServiceFactory4(2, 29);
                Registration preferenceRegistryRegistration = Dispatchers__MainKt.singleton(new CollectionHolder2(Reflection.getOrCreateKotlinClass(PreferenceRegistry.class),
                        preferenceRegistryFactory, 1), serializer);
                if (eager) {
                    serializer.addEager(preferenceRegistryRegistration);
                }
                DefinitionOptions.withOptions(new ModuleFactoryPair(serializer, preferenceRegistryRegistration), preferenceRegistryOptions);
                ActionKind analyticsManagerOptions = ACTION_12;
                ComponentFactory analyticsManagerFactory = new ComponentFactory(2, 0);
                Registration analyticsManagerRegistration = Dispatchers__MainKt.singleton(new CollectionHolder2(Reflection.getOrCreateKotlinClass(AnalyticsManager.class),
                        analyticsManagerFactory, 1), serializer);
                if (eager) {
                    serializer.addEager(analyticsManagerRegistration);
                }
                DefinitionOptions.withOptions(new ModuleFactoryPair(serializer, analyticsManagerRegistration), analyticsManagerOptions);
                // The factory named trashBinder produces the UserProfileManager registration.
                ComponentFactory2 trashBinder = ComponentFactory2.trashBinder;
                Registration userProfileManagerRegistration = Dispatchers__MainKt.singleton(new CollectionHolder2(Reflection.getOrCreateKotlinClass(UserProfileManager.class),
                        trashBinder, 1), serializer);
                if (eager) {
                    serializer.addEager(userProfileManagerRegistration);
                }
                ActionKind searchIndexOptions = ACTION_13;
                ComponentFactory searchIndexFactory = new ComponentFactory(2, 1);
                Registration searchIndexRegistration = Dispatchers__MainKt.singleton(new CollectionHolder2(Reflection.getOrCreateKotlinClass(SearchIndex.class),
                        searchIndexFactory, 1), serializer);
                if (eager) {
                    serializer.addEager(searchIndexRegistration);
                }
                DefinitionOptions.withOptions(new ModuleFactoryPair(serializer, searchIndexRegistration), searchIndexOptions);
                ActionKind clockWidgetOptions = ACTION_14;
                ServiceFactory4 clockWidgetFactory = new ServiceFactory4(2, 18);
                Registration clockWidgetRegistration = Dispatchers__MainKt.singleton(new CollectionHolder2(Reflection.getOrCreateKotlinClass(ClockWidget.class),
                        clockWidgetFactory, 1), serializer);
                if (eager) {
                    serializer.addEager(clockWidgetRegistration);
                }
                DefinitionOptions.withOptions(new ModuleFactoryPair(serializer, clockWidgetRegistration), clockWidgetOptions);
                ActionKind labelSplitterOptions = ACTION_15;
                ServiceFactory4 labelSplitterFactory = new ServiceFactory4(2, 19);
                Registration labelSplitterRegistration = Dispatchers__MainKt.singleton(new CollectionHolder2(Reflection.getOrCreateKotlinClass(LabelSplitter.class),
                        labelSplitterFactory, 1), serializer);
                if (eager) {
                    serializer.addEager(labelSplitterRegistration);
                }
                DefinitionOptions.withOptions(new ModuleFactoryPair(serializer, labelSplitterRegistration), labelSplitterOptions);
                ActionKind hapticOptions = ACTION_16;
                ServiceFactory4 hapticFactory = new ServiceFactory4(2, 20);
                Registration hapticRegistration = Dispatchers__MainKt.singleton(new CollectionHolder2(Reflection.getOrCreateKotlinClass(HapticFeedbackManager.class),
                        hapticFactory, 1), serializer);
                if (eager) {
                    serializer.addEager(hapticRegistration);
                }
                DefinitionOptions.withOptions(new ModuleFactoryPair(serializer, hapticRegistration), hapticOptions);
                ActionKind trackerOptions = ACTION_17;
                ServiceFactory4 trackerFactory = new ServiceFactory4(2, 21);
                Registration trackerRegistration = Dispatchers__MainKt.singleton(new CollectionHolder2(Reflection.getOrCreateKotlinClass(Tracker.class),
                        trackerFactory, 1), serializer);
                if (eager) {
                    serializer.addEager(trackerRegistration);
                }
                DefinitionOptions.withOptions(new ModuleFactoryPair(serializer, trackerRegistration), trackerOptions);
                // Events is registered without options, so it is resolvable only under its own
                // class.
                ComponentFactory eventsFactory = new ComponentFactory(2, 5);
                Registration eventsRegistration = Dispatchers__MainKt.singleton(new CollectionHolder2(Reflection.getOrCreateKotlinClass(Events.class),
                        eventsFactory, 1), serializer);
                if (eager) {
                    serializer.addEager(eventsRegistration);
                }
                ActionKind workSchedulerOptions = ACTION_18;
                ServiceFactory4 workSchedulerFactory = new ServiceFactory4(2, 22);
                Registration workSchedulerRegistration = Dispatchers__MainKt.singleton(new CollectionHolder2(Reflection.getOrCreateKotlinClass(WorkScheduler.class),
                        workSchedulerFactory, 1), serializer);
                if (eager) {
                    serializer.addEager(workSchedulerRegistration);
                }
                DefinitionOptions.withOptions(new ModuleFactoryPair(serializer, workSchedulerRegistration), workSchedulerOptions);
                return unit;
            }
            case 20:
                // Converts the MediaController through MediaControllerUtils, and that conversion's
                // result is returned as is.
                return MediaControllerUtils.fromController((MediaController) obj);
            case 21:
                ((ConfigurationAware) obj).onConfigurationChanged();
                return unit;
            case 22: {
                CollectionHolder2 holder = (CollectionHolder2) obj;
                holder.types = CollectionsExt.plus((Collection) holder.types, Reflection.getOrCreateKotlinClass(AboutStore.class));
                return unit;
            }
            case 23: {
                CollectionHolder2 holder = (CollectionHolder2) obj;
                holder.types = CollectionsExt.plus((Collection) holder.types, Reflection.getOrCreateKotlinClass(BillingFlow.class));
                return unit;
            }
            case 24: {
                CollectionHolder2 holder = (CollectionHolder2) obj;
                holder.types = CollectionsExt.plus((Collection) holder.types, Reflection.getOrCreateKotlinClass(Marker3.class));
                return unit;
            }
            case 25: {
                CollectionHolder2 holder = (CollectionHolder2) obj;
                holder.types = CollectionsExt.plus((Collection) holder.types, Reflection.getOrCreateKotlinClass(HomeRecycler.class));
                return unit;
            }
            case 26: {
                CollectionHolder2 holder = (CollectionHolder2) obj;
                holder.types = CollectionsExt.plus((Collection) holder.types, Reflection.getOrCreateKotlinClass(Sync.class));
                return unit;
            }
            case 27: {
                CollectionHolder2 holder = (CollectionHolder2) obj;
                holder.types = CollectionsExt.plus((Collection) holder.types, Reflection.getOrCreateKotlinClass(FlagStore.class));
                return unit;
            }
            case 28: {
                CollectionHolder2 holder = (CollectionHolder2) obj;
                holder.types = CollectionsExt.plus((Collection) holder.types, Reflection.getOrCreateKotlinClass(OnboardingMarker.class));
                return unit;
            }
            default: {
                CollectionHolder2 holder = (CollectionHolder2) obj;
                holder.types = CollectionsExt.plus((Collection) holder.types, Reflection.getOrCreateKotlinClass(CardStyleSource.class));
                return unit;
            }
        }
    }
}
