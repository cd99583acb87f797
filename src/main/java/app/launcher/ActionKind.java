/*
 * Bundles many unrelated one-argument callbacks into one class: the id fixed at construction picks
 * a branch of transform, which casts its argument to the type that branch expects. Some branches
 * render a JSON map entry, call a refresh or configuration hook, read a locale tag or a media
 * session's package name, or set up a dialog. Most branches take a Koin BeanDefinition, and all
 * but one of those append one secondary type to it. The id-19 branch registers a whole module of
 * singletons and passes ACTION_5 through ACTION_18 to withOptions, so those ids and their
 * registrations must stay in step.
 */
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
import kotlinx.serialization.json.Json;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.registry.ScopeRegistry;
import org.koin.plugin.module.dsl.ModuleExtKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;

// One function object per instance; the id selects which behaviour transform runs.
public final class ActionKind extends LambdaBase implements ClickListener, SecondaryBindingOptions {
    /**
     * Thirty shared instances, one for each id from 0 to 29, all built with 1 as the first
     * argument. The id-19 branch reads ACTION_5 through ACTION_18 directly from these fields.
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
     * Branch selector read by transform on every call. Any value outside 0 to 28 falls to the
     * default branch, so ACTION_29 and an out-of-range id both append CardStyleSource.
     */
    public final int id;

    /**
     * The first argument goes straight to LambdaBase and is 1 for every shared instance, matching
     * the single parameter of transform. The id is stored without any range check.
     */
    public ActionKind(int arity, int id) {
        super(arity);
        this.id = id;
    }

    /**
     * Each call dispatches on id and casts obj to that branch's type before any side effect, so a
     * mismatched argument throws ClassCastException first. A null argument passes the cast and
     * fails on the first member access instead.
     */
    @Override
    public final Object transform(Object obj) {
        // Side-effect branches return this Kotlin Unit singleton so the result fits a function
        // type. Only the branches for ids 0, 2, 4 and 20 return a String.
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            // Renders one map entry as a key:value pair. The key is written through
            // StringOpsKt.printQuoted, and the value is written with its own toString. A
            // non-String key or a non-JsonElement value fails the cast.
            case 0: {
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder builder = new StringBuilder();
                StringOpsKt.printQuoted(builder, key);
                // Example: key "id" with a JSON number 7 gives "id":7. A quote or backslash in the
                // key is escaped by printQuoted, while the value text is exactly what its toString
                // renders.
                return builder.append(':').append(value).toString();
            }
            // Any result of refresh is ignored, and the branch always yields Unit.
            case 1:
                ((Refreshable) obj).refresh();
                return unit;
            case 2:
                // Produces a BCP 47 tag; for example, a Locale built from "en" and "US" gives
                // "en-US".
                return ((Locale) obj).toLanguageTag();
            case 3: {
                SurveySheet dialogBuilder2 = (SurveySheet) obj;
                Context context = dialogBuilder2.context;
                // The message text comes from StringResolver, which receives the context, both
                // root-access string ids and the sheet itself. It is set before the help button is
                // added.
                ActivityLauncher.showDialog(dialogBuilder2, StringResolver.resolve(context, R.string.root_access_denied, dialogBuilder2, R.string.root_access_denied_lock_screen_text), false, false, 6);
                // Adds a help button whose label is read from the context and whose action is a
                // new ButtonAction, after the message has been set.
                ActivityLauncher.showAlertDialog$default(dialogBuilder2, context.getText(R.string.button_help), null, false, false, false, new ButtonAction(3, 3, null), 30);
                // Passes null to setOnCancelListener only after both dialog calls have run on the
                // same sheet.
                dialogBuilder2.setOnCancelListener(null);
                return unit;
            }
            // The intValue call only forces the Number cast. Its result is discarded, and every
            // number yields the empty string.
            case 4:
                ((Number) obj).intValue();
                return "";
            case 5: {
                BeanDefinition holder = (BeanDefinition) obj;
                // CollectionsExt.plus is given the current secondary types plus Install, and its
                // result replaces the definition's list, so earlier entries are kept ahead of the
                // new one.
                holder.setSecondaryTypes(CollectionsExt.plus((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Install.class)));
                // This is the only branch that marks a definition as created at start. Koin's
                // withOptions checks this flag after running the callback, so the ProfileHost
                // singleton that uses ACTION_5 is queued for eager creation even when its module's
                // own flag is false.
                holder.set_createdAtStart(true);
                return unit;
            }
            // Ids 6 to 16 and 18 follow the pattern of id 5 without the start flag. Each is used
            // by the id-19 branch for one singleton, and the type appended here is what
            // withOptions then indexes, so that singleton can also be resolved by this type.
            case 6: {
                BeanDefinition holder = (BeanDefinition) obj;
                holder.setSecondaryTypes(CollectionsExt.plus((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Analytics2.class)));
                return unit;
            }
            case 7: {
                BeanDefinition holder = (BeanDefinition) obj;
                holder.setSecondaryTypes(CollectionsExt.plus((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(HomeStore.class)));
                return unit;
            }
            case 8: {
                BeanDefinition holder = (BeanDefinition) obj;
                holder.setSecondaryTypes(CollectionsExt.plus((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ActivityLiveData.class)));
                return unit;
            }
            case 9: {
                BeanDefinition holder = (BeanDefinition) obj;
                holder.setSecondaryTypes(CollectionsExt.plus((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(SettingsNavigator.class)));
                return unit;
            }
            case 10: {
                BeanDefinition holder = (BeanDefinition) obj;
                holder.setSecondaryTypes(CollectionsExt.plus((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(CacheableEntry.class)));
                return unit;
            }
            case 11: {
                BeanDefinition holder = (BeanDefinition) obj;
                holder.setSecondaryTypes(CollectionsExt.plus((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Marker10.class)));
                return unit;
            }
            case 12: {
                BeanDefinition holder = (BeanDefinition) obj;
                holder.setSecondaryTypes(CollectionsExt.plus((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Analytics.class)));
                return unit;
            }
            case 13: {
                BeanDefinition holder = (BeanDefinition) obj;
                holder.setSecondaryTypes(CollectionsExt.plus((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Resources2.class)));
                return unit;
            }
            case 14: {
                BeanDefinition holder = (BeanDefinition) obj;
                holder.setSecondaryTypes(CollectionsExt.plus((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Marker11.class)));
                return unit;
            }
            case 15: {
                BeanDefinition holder = (BeanDefinition) obj;
                holder.setSecondaryTypes(CollectionsExt.plus((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(BuilderContext.class)));
                return unit;
            }
            case 16: {
                BeanDefinition holder = (BeanDefinition) obj;
                holder.setSecondaryTypes(CollectionsExt.plus((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(HomeLayout.class)));
                return unit;
            }
            case 17: {
                BeanDefinition holder = (BeanDefinition) obj;
                // Tracker's extra type named FeatureFlags, a final class Tracker is not: none added.
                return unit;
            }
            case 18: {
                BeanDefinition holder = (BeanDefinition) obj;
                holder.setSecondaryTypes(CollectionsExt.plus((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Executor2.class)));
                return unit;
            }
            case 19: {
                // Registers every definition of the module; eager ones are also queued for start.
                Module serializer = (Module) obj;
                // Each createDefinition call below uses Kind.Singleton, the root scope qualifier
                // and no named qualifier, and passes this module along. The returned definition's
                // factory is cast to SingleInstanceFactory so it can be handed to
                // prepareForCreationAtStart.
                ComponentFactory2 preferencesProvider = ComponentFactory2.preferencesProvider;
                // Database is the first singleton, built by the preferences provider from
                // ComponentFactory2.
                SingleInstanceFactory databaseRegistration = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(Database.class),
                        preferencesProvider, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
                // The module's created-at-start flag is read once and reused by every if (eager)
                // check below. When it is true, each singleton followed by such a check is queued
                // for creation when the module starts.
                boolean eager = serializer.get_createdAtStart();
                if (eager) {
                    serializer.prepareForCreationAtStart(databaseRegistration);
                }
                ServiceFactory3 serviceFactory3 = ServiceFactory3.SLOT_0;
                // SharedPreferences and the next three registrations use fixed ServiceFactory3
                // slots as their factories.
                SingleInstanceFactory sharedPreferencesRegistration = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(SharedPreferences.class),
                        serviceFactory3, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
                if (eager) {
                    serializer.prepareForCreationAtStart(sharedPreferencesRegistration);
                }
                ServiceFactory3 serviceFactory32 = ServiceFactory3.SLOT_1;
                // RemoteConfig gets no option callback, but the bind call below gives it a second
                // type.
                SingleInstanceFactory optionsRegistration = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(RemoteConfig.class),
                        serviceFactory32, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
                if (eager) {
                    serializer.prepareForCreationAtStart(optionsRegistration);
                }
                // Binds Options to the RemoteConfig singleton, so a lookup of either type reaches
                // the same instance. It needs optionsRegistration, so it must follow the
                // createDefinition call that produced it.
                org.koin.dsl.DefinitionBindingKt.bind(new KoinDefinition(serializer, optionsRegistration), Reflection.getOrCreateKotlinClass(Options.class));
                ServiceFactory3 serviceFactory33 = ServiceFactory3.SLOT_2;
                SingleInstanceFactory loadDataRegistration = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(LoadData.class),
                        serviceFactory33, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
                if (eager) {
                    serializer.prepareForCreationAtStart(loadDataRegistration);
                }
                ServiceFactory3 serviceFactory34 = ServiceFactory3.SLOT_3;
                // Json is registered as one shared singleton here rather than being built at each
                // use.
                SingleInstanceFactory configServiceRegistration = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(Json.class),
                        serviceFactory34, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
                if (eager) {
                    serializer.prepareForCreationAtStart(configServiceRegistration);
                }
                // One SupervisorJob is created for each run of this branch and handed to
                // AppScopeDefinition. A supervisor job, unlike a plain Job, does not cancel its
                // other children when one child fails.
                final kotlinx.coroutines.CompletableJob create = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
                AppScopeDefinition scopeFactory = new AppScopeDefinition(create);
                // Built by hand as a Kind.Factory definition with an empty secondary-type list, so
                // every CoroutineScope lookup calls AppScopeDefinition again. It is never queued
                // for start, because prepareForCreationAtStart accepts only a
                // SingleInstanceFactory.
                BeanDefinition scopeHolder = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, scopeFactory,
                        Kind.Factory, CollectionsKt.emptyList(), null);
                // Indexing by primary type is what makes CoroutineScope resolvable at all, since
                // no createDefinition call was made for it.
                serializer.indexPrimaryType(new FactoryInstanceFactory(scopeHolder));
                ComponentFactory lookupFactory = new ComponentFactory(2, 2);
                // StandaloneDatabaseProvider is also assembled by hand, so its indexing, optional
                // start queueing and extra binding are each done explicitly in the next lines.
                BeanDefinition lookupHolder = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(androidx.media3.database.StandaloneDatabaseProvider.class),
                        null, lookupFactory, Kind.Singleton, CollectionsKt.emptyList(), null);
                SingleInstanceFactory lookupRegistration = new SingleInstanceFactory(lookupHolder);
                // Indexed before being queued, so the start queue holds a factory already
                // reachable by its primary type.
                serializer.indexPrimaryType(lookupRegistration);
                if (eager) {
                    serializer.prepareForCreationAtStart(lookupRegistration);
                }
                KClass cleanerClass = Reflection.getOrCreateKotlinClass(androidx.media3.database.DatabaseProvider.class);
                // Records DatabaseProvider on the definition. No withOptions call runs here, so
                // the mapping put below is what makes a DatabaseProvider lookup return this same
                // singleton.
                lookupHolder.setSecondaryTypes(CollectionsExt.plus((Collection) lookupHolder.getSecondaryTypes(), cleanerClass));
                String cleanerKey = BeanDefinitionKt.indexKey(cleanerClass, null, ScopeRegistry.Companion.getRootScopeQualifier());
                // The key comes from indexKey with a null qualifier in the root scope, matching
                // how the primary type was indexed. Putting it into the mappings directly shares
                // lookupRegistration between both types.
                serializer.getMappings().put(cleanerKey, lookupRegistration);
                // SyncWorker and AppCompanion use ComponentFactory instances and get no option
                // callback, so this branch adds no secondary type to them.
                ComponentFactory flagProviderFactory = new ComponentFactory(2, 3);
                SingleInstanceFactory flagProviderRegistration = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(SyncWorker.class),
                        flagProviderFactory, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
                if (eager) {
                    serializer.prepareForCreationAtStart(flagProviderRegistration);
                }
                // From here on, each options value is a shared ActionKind whose branch appends one
                // type. For ProfileHost, ACTION_5 appends Install and also forces eager creation.
                ActionKind profileHostOptions = ACTION_5;
                ServiceFactory4 profileHostFactory = new ServiceFactory4(2, 23);
                SingleInstanceFactory profileHostRegistration = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ProfileHost.class),
                        profileHostFactory, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
                if (eager) {
                    serializer.prepareForCreationAtStart(profileHostRegistration);
                }
                // withOptions runs the callback on the definition and then indexes any secondary
                // types it added. It therefore has to come after createDefinition has produced the
                // registration it wraps.
                OptionDSLKt.withOptions(new KoinDefinition(serializer, profileHostRegistration), profileHostOptions);
                ComponentFactory appCompanionFactory = new ComponentFactory(2, 4);
                SingleInstanceFactory appCompanionRegistration = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(AppCompanion.class),
                        appCompanionFactory, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
                if (eager) {
                    serializer.prepareForCreationAtStart(appCompanionRegistration);
                }
                // ACTION_6 makes the LauncherSource singleton also resolvable as Analytics2.
                ActionKind launcherSourceOptions = ACTION_6;
                ServiceFactory4 launcherSourceFactory = new ServiceFactory4(2, 24);
                SingleInstanceFactory launcherSourceRegistration = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(LauncherSource.class),
                        launcherSourceFactory, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
                if (eager) {
                    serializer.prepareForCreationAtStart(launcherSourceRegistration);
                }
                OptionDSLKt.withOptions(new KoinDefinition(serializer, launcherSourceRegistration), launcherSourceOptions);
                // ACTION_7 adds HomeStore as a second type for ConnectionChecker.
                ActionKind connectionCheckerOptions = ACTION_7;
                ServiceFactory4 connectionCheckerFactory = new ServiceFactory4(2, 25);
                SingleInstanceFactory connectionCheckerRegistration = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ConnectionChecker.class),
                        connectionCheckerFactory, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
                if (eager) {
                    serializer.prepareForCreationAtStart(connectionCheckerRegistration);
                }
                OptionDSLKt.withOptions(new KoinDefinition(serializer, connectionCheckerRegistration), connectionCheckerOptions);
                // PackageManager, PreferenceFactory, ActionStore and UserProfileManager are built
                // by ComponentFactory2 providers and get no option callback, so this branch adds
                // no second type to them.
                ComponentFactory2 packageManagerProvider = ComponentFactory2.packageManagerProvider;
                SingleInstanceFactory packageManagerRegistration = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(PackageManager.class),
                        packageManagerProvider, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
                if (eager) {
                    serializer.prepareForCreationAtStart(packageManagerRegistration);
                }
                // ACTION_8 binds ActivityLiveData to the ActionProvider singleton.
                ActionKind actionProviderOptions = ACTION_8;
                ServiceFactory4 actionProviderFactory = new ServiceFactory4(2, 26);
                SingleInstanceFactory actionProviderRegistration = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ActionProvider.class),
                        actionProviderFactory, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
                if (eager) {
                    serializer.prepareForCreationAtStart(actionProviderRegistration);
                }
                OptionDSLKt.withOptions(new KoinDefinition(serializer, actionProviderRegistration), actionProviderOptions);
                // ACTION_9 binds SettingsNavigator to the PermissionRequester singleton.
                ActionKind permissionRequesterOptions = ACTION_9;
                ServiceFactory4 permissionRequesterFactory = new ServiceFactory4(2, 27);
                SingleInstanceFactory permissionRequesterRegistration = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(PermissionRequester.class),
                        permissionRequesterFactory, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
                if (eager) {
                    serializer.prepareForCreationAtStart(permissionRequesterRegistration);
                }
                OptionDSLKt.withOptions(new KoinDefinition(serializer, permissionRequesterRegistration), permissionRequesterOptions);
                ComponentFactory2 historyBinder = ComponentFactory2.historyBinder;
                SingleInstanceFactory historyControllerRegistration = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(PreferenceFactory.class),
                        historyBinder, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
                if (eager) {
                    serializer.prepareForCreationAtStart(historyControllerRegistration);
                }
                ComponentFactory2 recentsBinder = ComponentFactory2.recentsBinder;
                SingleInstanceFactory actionStoreRegistration = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ActionStore.class),
                        recentsBinder, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
                if (eager) {
                    serializer.prepareForCreationAtStart(actionStoreRegistration);
                }
                // ACTION_10 adds CacheableEntry as a second type for AppGridPresenter.
                ActionKind dispatcherOptions = ACTION_10;
                ServiceFactory4 dispatcherFactory = new ServiceFactory4(2, 28);
                SingleInstanceFactory dispatcherRegistration = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(AppGridPresenter.class),
                        dispatcherFactory, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
                if (eager) {
                    serializer.prepareForCreationAtStart(dispatcherRegistration);
                }
                OptionDSLKt.withOptions(new KoinDefinition(serializer, dispatcherRegistration), dispatcherOptions);
                // ACTION_11 adds Marker10 as a second type for PreferenceRegistry.
                ActionKind preferenceRegistryOptions = ACTION_11;
                ServiceFactory4 preferenceRegistryFactory = new ServiceFactory4(2, 29);
                SingleInstanceFactory preferenceRegistryRegistration = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(PreferenceRegistry.class),
                        preferenceRegistryFactory, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
                if (eager) {
                    serializer.prepareForCreationAtStart(preferenceRegistryRegistration);
                }
                OptionDSLKt.withOptions(new KoinDefinition(serializer, preferenceRegistryRegistration), preferenceRegistryOptions);
                // FirebaseAnalyticsController is built by a ComponentFactory rather than a
                // ServiceFactory4, but it gets its Analytics binding the same way, through
                // ACTION_12.
                ActionKind analyticsManagerOptions = ACTION_12;
                ComponentFactory analyticsManagerFactory = new ComponentFactory(2, 0);
                SingleInstanceFactory analyticsManagerRegistration = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(FirebaseAnalyticsController.class),
                        analyticsManagerFactory, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
                if (eager) {
                    serializer.prepareForCreationAtStart(analyticsManagerRegistration);
                }
                OptionDSLKt.withOptions(new KoinDefinition(serializer, analyticsManagerRegistration), analyticsManagerOptions);
                ComponentFactory2 trashBinder = ComponentFactory2.userProfileBinder;
                SingleInstanceFactory userProfileManagerRegistration = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(UserProfileManager.class),
                        trashBinder, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
                if (eager) {
                    serializer.prepareForCreationAtStart(userProfileManagerRegistration);
                }
                // ACTION_13 lets Resources2Impl be resolved as Resources2.
                ActionKind searchIndexOptions = ACTION_13;
                ComponentFactory searchIndexFactory = new ComponentFactory(2, 1);
                SingleInstanceFactory searchIndexRegistration = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(Resources2Impl.class),
                        searchIndexFactory, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
                if (eager) {
                    serializer.prepareForCreationAtStart(searchIndexRegistration);
                }
                OptionDSLKt.withOptions(new KoinDefinition(serializer, searchIndexRegistration), searchIndexOptions);
                // ACTION_14 adds Marker11 as a second type for the Launcher singleton.
                ActionKind clockWidgetOptions = ACTION_14;
                ServiceFactory4 clockWidgetFactory = new ServiceFactory4(2, 18);
                SingleInstanceFactory clockWidgetRegistration = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(Launcher.class),
                        clockWidgetFactory, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
                if (eager) {
                    serializer.prepareForCreationAtStart(clockWidgetRegistration);
                }
                OptionDSLKt.withOptions(new KoinDefinition(serializer, clockWidgetRegistration), clockWidgetOptions);
                // ACTION_15 adds BuilderContext as a second type for LabelSplitter.
                ActionKind labelSplitterOptions = ACTION_15;
                ServiceFactory4 labelSplitterFactory = new ServiceFactory4(2, 19);
                SingleInstanceFactory labelSplitterRegistration = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(LabelSplitter.class),
                        labelSplitterFactory, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
                if (eager) {
                    serializer.prepareForCreationAtStart(labelSplitterRegistration);
                }
                OptionDSLKt.withOptions(new KoinDefinition(serializer, labelSplitterRegistration), labelSplitterOptions);
                // ACTION_16 adds HomeLayout as a second type for HapticFeedbackManager.
                ActionKind hapticOptions = ACTION_16;
                ServiceFactory4 hapticFactory = new ServiceFactory4(2, 20);
                SingleInstanceFactory hapticRegistration = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(HapticFeedbackManager.class),
                        hapticFactory, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
                if (eager) {
                    serializer.prepareForCreationAtStart(hapticRegistration);
                }
                OptionDSLKt.withOptions(new KoinDefinition(serializer, hapticRegistration), hapticOptions);
                // Tracker still goes through withOptions, but ACTION_17 appends nothing, so no
                // second type results for it.
                ActionKind trackerOptions = ACTION_17;
                ServiceFactory4 trackerFactory = new ServiceFactory4(2, 21);
                SingleInstanceFactory trackerRegistration = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(Tracker.class),
                        trackerFactory, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
                if (eager) {
                    serializer.prepareForCreationAtStart(trackerRegistration);
                }
                OptionDSLKt.withOptions(new KoinDefinition(serializer, trackerRegistration), trackerOptions);
                // Events gets no option callback and keeps only its own type.
                ComponentFactory eventsFactory = new ComponentFactory(2, 5);
                SingleInstanceFactory eventsRegistration = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(Events.class),
                        eventsFactory, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
                if (eager) {
                    serializer.prepareForCreationAtStart(eventsRegistration);
                }
                // ACTION_18 adds Executor2 to WorkScheduler, the last definition this branch
                // registers.
                ActionKind workSchedulerOptions = ACTION_18;
                ServiceFactory4 workSchedulerFactory = new ServiceFactory4(2, 22);
                SingleInstanceFactory workSchedulerRegistration = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(WorkScheduler.class),
                        workSchedulerFactory, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
                if (eager) {
                    serializer.prepareForCreationAtStart(workSchedulerRegistration);
                }
                OptionDSLKt.withOptions(new KoinDefinition(serializer, workSchedulerRegistration), workSchedulerOptions);
                // The module is changed in place, and only Unit is returned.
                return unit;
            }
            case 20:
                // Returns the package name of the app that owns the media session behind this
                // controller.
                return ((MediaController) obj).getPackageName();
            case 21:
                ((ConfigurationAware) obj).onConfigurationChanged();
                return unit;
            case 22: {
                BeanDefinition holder = (BeanDefinition) obj;
                // Ids 22 to 28 each append one type, as ids 6 to 16 do, but the id-19 branch
                // passes none of them to withOptions.
                holder.setSecondaryTypes(CollectionsExt.plus((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(AboutStore.class)));
                return unit;
            }
            case 23: {
                BeanDefinition holder = (BeanDefinition) obj;
                holder.setSecondaryTypes(CollectionsExt.plus((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(BillingFlow.class)));
                return unit;
            }
            case 24: {
                BeanDefinition holder = (BeanDefinition) obj;
                holder.setSecondaryTypes(CollectionsExt.plus((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Marker3.class)));
                return unit;
            }
            case 25: {
                BeanDefinition holder = (BeanDefinition) obj;
                holder.setSecondaryTypes(CollectionsExt.plus((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(HomeRecycler.class)));
                return unit;
            }
            case 26: {
                BeanDefinition holder = (BeanDefinition) obj;
                holder.setSecondaryTypes(CollectionsExt.plus((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Sync.class)));
                return unit;
            }
            case 27: {
                BeanDefinition holder = (BeanDefinition) obj;
                holder.setSecondaryTypes(CollectionsExt.plus((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(FlagStore.class)));
                return unit;
            }
            case 28: {
                BeanDefinition holder = (BeanDefinition) obj;
                holder.setSecondaryTypes(CollectionsExt.plus((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(OnboardingMarker.class)));
                return unit;
            }
            // Catches id 29 and any id outside 0 to 28, always appending CardStyleSource. A new id
            // therefore needs its own case, or it will behave exactly like ACTION_29.
            default: {
                BeanDefinition holder = (BeanDefinition) obj;
                holder.setSecondaryTypes(CollectionsExt.plus((Collection) holder.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(CardStyleSource.class)));
                return unit;
            }
        }
    }
}
