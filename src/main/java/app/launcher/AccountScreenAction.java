/*
 * Registers the launcher's long-lived services in a Koin module and also holds a set of small
 * callbacks, all reached through transform. A caller hands a Koin Module to the MODULE_DEFINITION
 * constant, which runs init. init registers over a hundred root-scope singletons. For many of them
 * it passes an options function to withOptions, and some of those functions are other constants of
 * this same class, whose indices 0–10 extend the bean's secondary types so the singleton can also
 * be fetched by an extra interface. The other indices fill dialog sheets, run fixed animations,
 * build auth requests or turn values into text. The only per-instance state is the final index, so
 * the static constants are shared and reused.
 */
package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig$NldVariant;
import dralalio.launcher.play_store.PlayStoreClient;
import dralalio.launcher.theming.ThemeSettings;

import coil.ImageLoader;
import com.google.gson.JsonParser;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.registry.ScopeRegistry;
import org.koin.plugin.module.dsl.ModuleExtKt;

// Many small one-argument functions share this class; the index passed to the constructor picks the body that invoke runs.
public final class AccountScreenAction extends LambdaBase implements ValueTransform {
    /**
     * Each constant passes 1 as the first constructor argument, which goes to LambdaBase, and its
     * own switch index as the second. Example: BIND_PREMIUM_SOURCE is built with index 1, so
     * transform on a BeanDefinition sets its secondary types to the old list plus PremiumSource.
     * The index written here decides the case, not the order of declaration. A new constant needs
     * a matching case, or it falls into the default branch and returns an empty list.
     */
    public static final AccountScreenAction BIND_ACCOUNT_SOURCE = new AccountScreenAction(1, 0);
    public static final AccountScreenAction BIND_PREMIUM_SOURCE = new AccountScreenAction(1, 1);
    public static final AccountScreenAction BIND_AUTH_PROVIDER = new AccountScreenAction(1, 2);
    public static final AccountScreenAction BIND_SUBSCRIPTION_SOURCE = new AccountScreenAction(1, 3);
    public static final AccountScreenAction BIND_SIGN_IN_SOURCE = new AccountScreenAction(1, 4);
    public static final AccountScreenAction BIND_EMAIL_SOURCE = new AccountScreenAction(1, 5);
    public static final AccountScreenAction BIND_CLOUD_BACKUP_SOURCE = new AccountScreenAction(1, 6);
    public static final AccountScreenAction BIND_PURCHASE_SOURCE = new AccountScreenAction(1, 7);
    public static final AccountScreenAction BIND_LICENSE_SOURCE = new AccountScreenAction(1, 8);
    public static final AccountScreenAction BIND_PROMO_SOURCE = new AccountScreenAction(1, 9);
    public static final AccountScreenAction BIND_PURCHASE_PROVIDER = new AccountScreenAction(1, 10);
    /**
     * Index 11 is the only case that expects a Module. transform casts its argument and calls
     * init, so passing any other kind of object throws ClassCastException before anything is
     * registered.
     */
    public static final AccountScreenAction MODULE_DEFINITION = new AccountScreenAction(1, 11);
    /**
     * CURRENCY_OF_ITEM (12) and SETTING_ENTRY_FORMATTER (13) return a computed value instead of
     * Unit. QUICK_ANIMATION, GENTLE_ANIMATION, GENTLE_ANIMATION_ALT and COMBINED_ANIMATION (14,
     * 16, 17, 28) call animate on an AnimationHost with fixed arguments.
     */
    public static final AccountScreenAction CURRENCY_OF_ITEM = new AccountScreenAction(1, 12);
    public static final AccountScreenAction SETTING_ENTRY_FORMATTER = new AccountScreenAction(1, 13);
    public static final AccountScreenAction QUICK_ANIMATION = new AccountScreenAction(1, 14);
    /**
     * CONFIGURE_BUTTON_DIALOG, SIGN_IN_LOADING_DIALOG, REMOVE_EMAIL_DIALOG,
     * CONTACT_SUPPORT_DIALOG, RESTORE_PURCHASE_DIALOG and SIGN_OUT_DIALOG (15, 18, 19, 20, 22, 23)
     * each expect a SurveySheet. Each one changes that sheet in place and returns Unit, so the
     * caller must show the sheet itself afterwards.
     */
    public static final AccountScreenAction CONFIGURE_BUTTON_DIALOG = new AccountScreenAction(1, 15);
    public static final AccountScreenAction GENTLE_ANIMATION = new AccountScreenAction(1, 16);
    public static final AccountScreenAction GENTLE_ANIMATION_ALT = new AccountScreenAction(1, 17);
    public static final AccountScreenAction SIGN_IN_LOADING_DIALOG = new AccountScreenAction(1, 18);
    public static final AccountScreenAction REMOVE_EMAIL_DIALOG = new AccountScreenAction(1, 19);
    public static final AccountScreenAction CONTACT_SUPPORT_DIALOG = new AccountScreenAction(1, 20);
    /**
     * BUILD_AUTH_REQUEST (21) and BUILD_AUTH_REQUEST_ALT (27) run identical bodies. Both cast the
     * argument to AuthRequest and return the result of build().
     */
    public static final AccountScreenAction BUILD_AUTH_REQUEST = new AccountScreenAction(1, 21);
    public static final AccountScreenAction RESTORE_PURCHASE_DIALOG = new AccountScreenAction(1, 22);
    public static final AccountScreenAction SIGN_OUT_DIALOG = new AccountScreenAction(1, 23);
    /**
     * VARIANT_SERIALIZER (24) and CHAR_SEQUENCE_IDENTITY (25) both return a CharSequence.
     * CLEAR_COLLECTOR (26) empties a Collector and returns Unit.
     */
    public static final AccountScreenAction VARIANT_SERIALIZER = new AccountScreenAction(1, 24);
    public static final AccountScreenAction CHAR_SEQUENCE_IDENTITY = new AccountScreenAction(1, 25);
    public static final AccountScreenAction CLEAR_COLLECTOR = new AccountScreenAction(1, 26);
    public static final AccountScreenAction BUILD_AUTH_REQUEST_ALT = new AccountScreenAction(1, 27);
    public static final AccountScreenAction COMBINED_ANIMATION = new AccountScreenAction(1, 28);
    /**
     * EMPTY_LIST_FACTORY is index 29, and transform has no case for it. It always lands in the
     * default branch and returns EmptyList.INSTANCE, whatever argument it receives, including
     * null.
     */
    public static final AccountScreenAction EMPTY_LIST_FACTORY = new AccountScreenAction(1, 29);
    /**
     * Switch index read by transform. It is final, so an instance's behaviour never changes after
     * construction. Values 0–28 select a case; any other value selects the default branch.
     */
    public final int dispatcherModule;

    /**
     * i is handed to LambdaBase unchanged and i2 becomes dispatcherModule. Neither is
     * range-checked, so an i2 outside 0–28 silently selects the default branch instead of failing.
     */
    public AccountScreenAction(int i, int i2) {
        super(i);
        this.dispatcherModule = i2;
    }

    /**
     * Fills the given module with singleton definitions, repeating one pattern. Build the
     * definition function, then call createDefinition with the target class, no qualifier, the
     * root scope qualifier and Kind.Singleton. Cast the resulting factory to SingleInstanceFactory
     * and queue it for eager creation if the module is createdAtStart. For many entries, finally
     * apply an options function through withOptions. Koin builds each singleton once, on first
     * request or at start when eager, and afterwards hands back the cached instance. No class is
     * registered twice in this method.
     */
    public void init(Module serializer) {
        // MorningModeScheduler gets no withOptions call, so no secondary types are added to it
        // here and lookups reach it by its own class.
        ValueFactory definition1 = new ValueFactory(5);
        // The cast to SingleInstanceFactory holds because the kind passed is Kind.Singleton. The
        // same factory object is needed twice: for the eager queue and, in other entries, for
        // withOptions.
        SingleInstanceFactory eagerInstance1 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(MorningModeScheduler.class),
                definition1, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        // get_createdAtStart reports the module-wide flag and is checked again for each entry.
        // When true, the factory joins the module's eager set, so Koin creates the instance at
        // start-up instead of on first lookup. When false, this step does nothing and the
        // singleton stays lazy.
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance1);
        }
        // The options object is fetched before the definition is built but only takes effect in
        // the withOptions call after registration. That call must follow createDefinition, because
        // it wraps the factory createDefinition returned.
        BindingOptions options2 = BindingOptions.APP_ICON_PROVIDER;
        ComponentFactory definition2 = new ComponentFactory(16);
        SingleInstanceFactory eagerInstance2 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ConfigLoader.class),
                definition2, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance2);
        }
        // withOptions runs the options function against the BeanDefinition held by the factory,
        // and Koin then indexes any secondary types it added, so ConfigLoader can also be looked
        // up by those types. The new KoinDefinition only pairs the module with the factory for
        // this call.
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance2), options2);
        BindingOptions options3 = BindingOptions.WIDGET_HOST;
        ComponentFactory definition3 = new ComponentFactory(27);
        SingleInstanceFactory eagerInstance3 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(WidgetStore.class),
                definition3, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance3);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance3), options3);
        // Example of an in-class option. BIND_AUTH_PROVIDER holds index 2, and case 2 of transform
        // sets the secondary types to the old list plus ChangelogHost. After the withOptions call
        // below, the Login singleton also answers lookups for ChangelogHost. The switch case, not
        // the constant's name, decides which type is bound.
        AccountScreenAction options4 = AccountScreenAction.BIND_AUTH_PROVIDER;
        IndexedInvoker definition4 = new IndexedInvoker(8);
        SingleInstanceFactory eagerInstance4 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(Login.class),
                definition4, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance4);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance4), options4);
        // BIND_PURCHASE_PROVIDER holds index 10, so case 10 runs and PlayStoreClient also becomes
        // resolvable as PurchaseProvider.
        AccountScreenAction options5 = BIND_PURCHASE_PROVIDER;
        IndexedInvoker definition5 = new IndexedInvoker(19);
        SingleInstanceFactory eagerInstance5 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(PlayStoreClient.class),
                definition5, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance5);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance5), options5);
        // Here a SecondaryBindingOptions constant supplies the options function. It is applied to
        // IconPackRepository through the same withOptions call used with the BindingOptions and
        // in-class options.
        SecondaryBindingOptions options6 = SecondaryBindingOptions.CONFIG_STORE;
        IndexedInvoker definition6 = new IndexedInvoker(20);
        SingleInstanceFactory eagerInstance6 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(IconPackRepository.class),
                definition6, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance6);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance6), options6);
        // NotificationHelper is registered without a withOptions call, so it carries no secondary
        // types added here and is reached by its own class.
        ValueFactory definition7 = new ValueFactory(16);
        SingleInstanceFactory eagerInstance7 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(NotificationHelper.class),
                definition7, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance7);
        }
        // SearchEngine follows the full pattern: register, maybe queue for eager start, then apply
        // BindingOptions.SEARCH_ENGINE to its BeanDefinition.
        BindingOptions options8 = BindingOptions.SEARCH_ENGINE;
        IndexedInvoker definition8 = new IndexedInvoker(21);
        SingleInstanceFactory eagerInstance8 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(SearchEngine.class),
                definition8, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance8);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance8), options8);
        ValueFactory definition9 = new ValueFactory(27);
        SingleInstanceFactory eagerInstance9 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(SyncStore.class),
                definition9, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance9);
        }
        // IconSizeManager and HomeActivityHost, next, both use IndexedInvoker definitions with
        // BindingOptions. The IndexedInvoker argument picks the definition function; the options
        // constant picks the extra configuration.
        BindingOptions options10 = BindingOptions.ICON_SIZE_MANAGER;
        IndexedInvoker definition10 = new IndexedInvoker(22);
        SingleInstanceFactory eagerInstance10 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(IconSizeManager.class),
                definition10, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance10);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance10), options10);
        BindingOptions options11 = BindingOptions.HOME_ACTIVITY_HOST;
        IndexedInvoker definition11 = new IndexedInvoker(23);
        SingleInstanceFactory eagerInstance11 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(HomeActivityHost.class),
                definition11, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance11);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance11), options11);
        // The type of definition function varies between entries (ValueFactory, ComponentFactory,
        // IndexedInvoker, ProviderDefinition, SingletonDefinitions), but createDefinition treats
        // them all alike. Only the object passed changes what Koin runs to build the instance on
        // first request.
        ProviderDefinition definition12 = new ProviderDefinition(3);
        SingleInstanceFactory eagerInstance12 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(WallpaperObserver.class),
                definition12, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance12);
        }
        // SingletonDefinitions constants are passed directly as the definition function instead of
        // being built with an index. BatteryMonitor gets no options.
        SingletonDefinitions definition13 = SingletonDefinitions.BATTERY_MONITOR;
        SingleInstanceFactory eagerInstance13 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(BatteryMonitor.class),
                definition13, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance13);
        }
        // CalendarRepository and ContactsRepository, next, use ProviderDefinition with different
        // indices and no options.
        ProviderDefinition definition14 = new ProviderDefinition(4);
        SingleInstanceFactory eagerInstance14 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(CalendarRepository.class),
                definition14, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance14);
        }
        ProviderDefinition definition15 = new ProviderDefinition(5);
        SingleInstanceFactory eagerInstance15 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ContactsRepository.class),
                definition15, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance15);
        }
        // Notes gets BindingOptions.NOTES_STORE through withOptions once it is registered.
        BindingOptions options16 = BindingOptions.NOTES_STORE;
        IndexedInvoker definition16 = new IndexedInvoker(24);
        SingleInstanceFactory eagerInstance16 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(Notes.class),
                definition16, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance16);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance16), options16);
        // SurveyErrorHandler, MediaSessionWatcher and UsageStatsRepository are plain
        // ProviderDefinition singletons with no options. Each is lazy unless the module is
        // createdAtStart.
        ProviderDefinition definition17 = new ProviderDefinition(6);
        SingleInstanceFactory eagerInstance17 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(SurveyErrorHandler.class),
                definition17, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance17);
        }
        ProviderDefinition definition18 = new ProviderDefinition(7);
        SingleInstanceFactory eagerInstance18 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(MediaSessionWatcher.class),
                definition18, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance18);
        }
        ProviderDefinition definition19 = new ProviderDefinition(8);
        SingleInstanceFactory eagerInstance19 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(UsageStatsRepository.class),
                definition19, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance19);
        }
        // StateChangeDispatcher and DialogHost, next, use IndexedInvoker definitions without
        // options, so lookups reach them only by their own class.
        IndexedInvoker definition20 = new IndexedInvoker(25);
        SingleInstanceFactory eagerInstance20 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(StateChangeDispatcher.class),
                definition20, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance20);
        }
        IndexedInvoker definition21 = new IndexedInvoker(26);
        SingleInstanceFactory eagerInstance21 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(DialogHost.class),
                definition21, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance21);
        }
        // The options attach to whichever class the preceding createDefinition names, here
        // ContinuationHandler. So BindingOptions.GESTURE_HANDLER configures that singleton's
        // BeanDefinition.
        BindingOptions options22 = BindingOptions.GESTURE_HANDLER;
        ComponentFactory definition22 = new ComponentFactory(6);
        SingleInstanceFactory eagerInstance22 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ContinuationHandler.class),
                definition22, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance22);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance22), options22);
        BindingOptions options23 = BindingOptions.DOCK_CONTROLLER;
        ComponentFactory definition23 = new ComponentFactory(7);
        SingleInstanceFactory eagerInstance23 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(DockController.class),
                definition23, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance23);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance23), options23);
        // AppListRepository takes no options. Only its own class can fetch it.
        IndexedInvoker definition24 = new IndexedInvoker(27);
        SingleInstanceFactory eagerInstance24 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(AppListRepository.class),
                definition24, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance24);
        }
        // FeatureFlags.enabled is read once per init call and decides which definition function
        // builds TelemetryClient. It is SingletonDefinitions.TELEMETRY_CLIENT when true and
        // IndexedInvoker(28) when false. Exactly one branch runs, so TelemetryClient is registered
        // once either way. Changing the flag after init has no effect on a module that is already
        // filled.
        if (FeatureFlags.enabled) {
            SingletonDefinitions definition25 = SingletonDefinitions.TELEMETRY_CLIENT;
            SingleInstanceFactory eagerInstance25 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(TelemetryClient.class),
                    definition25, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
            if (serializer.get_createdAtStart()) {
                serializer.prepareForCreationAtStart(eagerInstance25);
            }
        } else {
            // Same registration steps as the true branch. Only the definition function differs, so
            // code that fetches TelemetryClient sees no difference in how it is looked up.
            IndexedInvoker definition25 = new IndexedInvoker(28);
            SingleInstanceFactory eagerInstance25 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(TelemetryClient.class),
                    definition25, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
            if (serializer.get_createdAtStart()) {
                serializer.prepareForCreationAtStart(eagerInstance25);
            }
        }
        // Haptics and ShortcutRepository, next, are plain singletons with no options.
        IndexedInvoker definition26 = new IndexedInvoker(29);
        SingleInstanceFactory eagerInstance26 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(Haptics.class),
                definition26, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance26);
        }
        ValueFactory definition27 = new ValueFactory(0);
        SingleInstanceFactory eagerInstance27 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ShortcutRepository.class),
                definition27, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance27);
        }
        // ResolverBase is registered with BindingOptions.CLICK_LISTENER_HOST applied afterwards.
        // The ComponentFactory argument selects its definition function.
        BindingOptions options28 = BindingOptions.CLICK_LISTENER_HOST;
        ComponentFactory definition28 = new ComponentFactory(8);
        SingleInstanceFactory eagerInstance28 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ResolverBase.class),
                definition28, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance28);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance28), options28);
        // HomeRecycler, ItemPresenter and SettingsMirror each pair a ComponentFactory definition
        // with its own BindingOptions constant, applied right after the eager check.
        BindingOptions options29 = BindingOptions.HOME_RECYCLER;
        ComponentFactory definition29 = new ComponentFactory(9);
        SingleInstanceFactory eagerInstance29 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(HomeRecycler.class),
                definition29, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance29);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance29), options29);
        BindingOptions options30 = BindingOptions.ACTIVITY_HOST;
        ComponentFactory definition30 = new ComponentFactory(10);
        SingleInstanceFactory eagerInstance30 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ItemPresenter.class),
                definition30, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance30);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance30), options30);
        BindingOptions options31 = BindingOptions.CLOCK_CONTROLLER;
        ComponentFactory definition31 = new ComponentFactory(11);
        SingleInstanceFactory eagerInstance31 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(SettingsMirror.class),
                definition31, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance31);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance31), options31);
        // WeatherRepository and LocationTracker, next, use ValueFactory definitions and carry no
        // options.
        ValueFactory definition32 = new ValueFactory(1);
        SingleInstanceFactory eagerInstance32 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(WeatherRepository.class),
                definition32, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance32);
        }
        ValueFactory definition33 = new ValueFactory(2);
        SingleInstanceFactory eagerInstance33 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(LocationTracker.class),
                definition33, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance33);
        }
        // ProfileRepository receives BindingOptions.FOLDER_CONTROLLER. As in every options entry
        // here, the options run only after the factory has been created and, if required, queued
        // for eager start.
        BindingOptions options34 = BindingOptions.FOLDER_CONTROLLER;
        ComponentFactory definition34 = new ComponentFactory(12);
        SingleInstanceFactory eagerInstance34 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ProfileRepository.class),
                definition34, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance34);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance34), options34);
        BindingOptions options35 = BindingOptions.WIDGET_CONTROLLER;
        ComponentFactory definition35 = new ComponentFactory(13);
        SingleInstanceFactory eagerInstance35 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(BillingClientImpl.class),
                definition35, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance35);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance35), options35);
        BindingOptions options36 = BindingOptions.NOTIFICATION_CONTROLLER;
        ComponentFactory definition36 = new ComponentFactory(14);
        SingleInstanceFactory eagerInstance36 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ListProcessor.class),
                definition36, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance36);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance36), options36);
        // PackageObserver is another SingletonDefinitions entry without options.
        SingletonDefinitions definition37 = SingletonDefinitions.PACKAGE_OBSERVER;
        SingleInstanceFactory eagerInstance37 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(PackageObserver.class),
                definition37, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance37);
        }
        // UpdateCoordinator, OnboardingCards, FontManager and ItemManager each get a
        // ComponentFactory definition followed by one BindingOptions constant.
        BindingOptions options38 = BindingOptions.SEARCH_CONTROLLER;
        ComponentFactory definition38 = new ComponentFactory(15);
        SingleInstanceFactory eagerInstance38 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(UpdateCoordinator.class),
                definition38, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance38);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance38), options38);
        BindingOptions options39 = BindingOptions.POPUP_CONTROLLER;
        ComponentFactory definition39 = new ComponentFactory(17);
        SingleInstanceFactory eagerInstance39 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(OnboardingCards.class),
                definition39, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance39);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance39), options39);
        BindingOptions options40 = BindingOptions.SWIPE_CONTROLLER;
        ComponentFactory definition40 = new ComponentFactory(18);
        SingleInstanceFactory eagerInstance40 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(FontManager.class),
                definition40, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance40);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance40), options40);
        BindingOptions options41 = BindingOptions.SCROLL_CONTROLLER;
        ComponentFactory definition41 = new ComponentFactory(19);
        SingleInstanceFactory eagerInstance41 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ItemManager.class),
                definition41, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance41);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance41), options41);
        // FontRepository, ColorRepository and BackupManager, next, are ValueFactory singletons
        // without options.
        ValueFactory definition42 = new ValueFactory(3);
        SingleInstanceFactory eagerInstance42 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(FontRepository.class),
                definition42, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance42);
        }
        ValueFactory definition43 = new ValueFactory(4);
        SingleInstanceFactory eagerInstance43 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ColorRepository.class),
                definition43, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance43);
        }
        ValueFactory definition44 = new ValueFactory(6);
        SingleInstanceFactory eagerInstance44 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(BackupManager.class),
                definition44, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance44);
        }
        // ActionHolder, ThemeSettings, PrefsStore and DefaultLauncherManager continue the
        // ComponentFactory-plus-BindingOptions pattern.
        BindingOptions options45 = BindingOptions.EDIT_MODE_CONTROLLER;
        ComponentFactory definition45 = new ComponentFactory(20);
        SingleInstanceFactory eagerInstance45 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ActionHolder.class),
                definition45, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance45);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance45), options45);
        BindingOptions options46 = BindingOptions.THEME_SETTINGS;
        ComponentFactory definition46 = new ComponentFactory(21);
        SingleInstanceFactory eagerInstance46 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ThemeSettings.class),
                definition46, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance46);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance46), options46);
        BindingOptions options47 = BindingOptions.LAUNCHER_LAYOUT;
        ComponentFactory definition47 = new ComponentFactory(22);
        SingleInstanceFactory eagerInstance47 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(PrefsStore.class),
                definition47, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance47);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance47), options47);
        BindingOptions options48 = BindingOptions.KEYBOARD_CONTROLLER;
        ComponentFactory definition48 = new ComponentFactory(23);
        SingleInstanceFactory eagerInstance48 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(DefaultLauncherManager.class),
                definition48, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance48);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance48), options48);
        AccountScreenAction options49 = BIND_ACCOUNT_SOURCE;
        ComponentFactory definition49 = new ComponentFactory(24);
        SingleInstanceFactory eagerInstance49 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(DeviceStore.class),
                definition49, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance49);
        }
        // AccountSource is bound to the account manager (StartupDefinitions), whose type VoteRepository casts it to.
        AccountScreenAction options50 = AccountScreenAction.BIND_PREMIUM_SOURCE;
        // Through case 1, the withOptions call below adds PremiumSource to
        // UsageEventRegistryHolder's secondary types, so a lookup for PremiumSource returns this
        // singleton.
        ComponentFactory definition50 = new ComponentFactory(25);
        SingleInstanceFactory eagerInstance50 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(UsageEventRegistryHolder.class),
                definition50, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance50);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance50), options50);
        // ReviewPrompter through CrashReporter are five ValueFactory singletons in a row, none
        // with options.
        ValueFactory definition51 = new ValueFactory(7);
        SingleInstanceFactory eagerInstance51 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ReviewPrompter.class),
                definition51, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance51);
        }
        ValueFactory definition52 = new ValueFactory(8);
        SingleInstanceFactory eagerInstance52 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(OnboardingTracker.class),
                definition52, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance52);
        }
        ValueFactory definition53 = new ValueFactory(9);
        SingleInstanceFactory eagerInstance53 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ChangelogRepository.class),
                definition53, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance53);
        }
        ValueFactory definition54 = new ValueFactory(10);
        SingleInstanceFactory eagerInstance54 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(TipsRepository.class),
                definition54, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance54);
        }
        ValueFactory definition55 = new ValueFactory(11);
        SingleInstanceFactory eagerInstance55 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(CrashReporter.class),
                definition55, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance55);
        }
        // BIND_SUBSCRIPTION_SOURCE holds index 3, so case 3 adds UnitPreferences to
        // TemperatureUnitProvider's secondary types.
        AccountScreenAction options56 = BIND_SUBSCRIPTION_SOURCE;
        ComponentFactory definition56 = new ComponentFactory(26);
        SingleInstanceFactory eagerInstance56 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(TemperatureUnitProvider.class),
                definition56, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance56);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance56), options56);
        // BIND_SIGN_IN_SOURCE holds index 4, so case 4 adds LocationSource2 to LocationFetcher's
        // secondary types.
        AccountScreenAction options57 = BIND_SIGN_IN_SOURCE;
        ComponentFactory definition57 = new ComponentFactory(28);
        SingleInstanceFactory eagerInstance57 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(LocationFetcher.class),
                definition57, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance57);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance57), options57);
        // BIND_EMAIL_SOURCE holds index 5, so case 5 adds EmailSource to SuspendCallable's
        // secondary types.
        AccountScreenAction options58 = BIND_EMAIL_SOURCE;
        ComponentFactory definition58 = new ComponentFactory(29);
        SingleInstanceFactory eagerInstance58 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(SuspendCallable.class),
                definition58, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance58);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance58), options58);
        // BIND_CLOUD_BACKUP_SOURCE holds index 6, so case 6 adds CloudBackupSource to
        // CloudBackupRepository's secondary types.
        AccountScreenAction options59 = AccountScreenAction.BIND_CLOUD_BACKUP_SOURCE;
        IndexedInvoker definition59 = new IndexedInvoker(0);
        SingleInstanceFactory eagerInstance59 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(CloudBackupRepository.class),
                definition59, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance59);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance59), options59);
        // BIND_PURCHASE_SOURCE holds index 7, so case 7 adds PurchaseSource to
        // PurchaseRepository's secondary types.
        AccountScreenAction options60 = AccountScreenAction.BIND_PURCHASE_SOURCE;
        IndexedInvoker definition60 = new IndexedInvoker(1);
        SingleInstanceFactory eagerInstance60 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(PurchaseRepository.class),
                definition60, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance60);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance60), options60);
        // BIND_LICENSE_SOURCE holds index 8, so case 8 adds LicenseSource to LicenseRepository's
        // secondary types.
        AccountScreenAction options61 = AccountScreenAction.BIND_LICENSE_SOURCE;
        IndexedInvoker definition61 = new IndexedInvoker(2);
        SingleInstanceFactory eagerInstance61 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(LicenseRepository.class),
                definition61, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance61);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance61), options61);
        // ReferralTracker has no options, unlike the repositories registered around it.
        ValueFactory definition62 = new ValueFactory(12);
        SingleInstanceFactory eagerInstance62 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ReferralTracker.class),
                definition62, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance62);
        }
        // BIND_PROMO_SOURCE holds index 9, so case 9 adds PromoSource to PromoRepository's
        // secondary types.
        AccountScreenAction options63 = BIND_PROMO_SOURCE;
        IndexedInvoker definition63 = new IndexedInvoker(3);
        SingleInstanceFactory eagerInstance63 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(PromoRepository.class),
                definition63, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance63);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance63), options63);
        // AnalyticsTracker, FeedbackSender and NetworkMonitor, next, are registered without
        // options. NetworkMonitor uses a SingletonDefinitions constant.
        ValueFactory definition64 = new ValueFactory(13);
        SingleInstanceFactory eagerInstance64 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class),
                definition64, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance64);
        }
        ValueFactory definition65 = new ValueFactory(14);
        SingleInstanceFactory eagerInstance65 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(FeedbackSender.class),
                definition65, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance65);
        }
        SingletonDefinitions definition66 = SingletonDefinitions.NETWORK_MONITOR;
        SingleInstanceFactory eagerInstance66 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(NetworkMonitor.class),
                definition66, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance66);
        }
        // WidgetBinder is configured by SecondaryBindingOptions.PERMISSION_MANAGER, applied after
        // its registration.
        SecondaryBindingOptions options67 = SecondaryBindingOptions.PERMISSION_MANAGER;
        IndexedInvoker definition67 = new IndexedInvoker(4);
        SingleInstanceFactory eagerInstance67 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(WidgetBinder.class),
                definition67, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance67);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance67), options67);
        // ScreenStateMonitor and IconCache, next, carry no options.
        SingletonDefinitions definition68 = SingletonDefinitions.SCREEN_STATE_MONITOR;
        SingleInstanceFactory eagerInstance68 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ScreenStateMonitor.class),
                definition68, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance68);
        }
        ValueFactory definition69 = new ValueFactory(15);
        SingleInstanceFactory eagerInstance69 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(IconCache.class),
                definition69, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance69);
        }
        // IconPackManager and Prefs, next, each receive a SecondaryBindingOptions constant after
        // their IndexedInvoker definitions are registered.
        SecondaryBindingOptions options70 = SecondaryBindingOptions.ICON_PACK_MANAGER;
        IndexedInvoker definition70 = new IndexedInvoker(5);
        SingleInstanceFactory eagerInstance70 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(IconPackManager.class),
                definition70, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance70);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance70), options70);
        SecondaryBindingOptions options71 = SecondaryBindingOptions.ICON_SHAPE_MANAGER;
        IndexedInvoker definition71 = new IndexedInvoker(6);
        SingleInstanceFactory eagerInstance71 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(Prefs.class),
                definition71, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance71);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance71), options71);
        // LabelFormatter and BadgeCounter, next, are ValueFactory singletons without options.
        ValueFactory definition72 = new ValueFactory(17);
        SingleInstanceFactory eagerInstance72 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(LabelFormatter.class),
                definition72, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance72);
        }
        ValueFactory definition73 = new ValueFactory(18);
        SingleInstanceFactory eagerInstance73 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(BadgeCounter.class),
                definition73, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance73);
        }
        // AppLauncher receives SecondaryBindingOptions.APP_LAUNCHER.
        SecondaryBindingOptions options74 = SecondaryBindingOptions.APP_LAUNCHER;
        IndexedInvoker definition74 = new IndexedInvoker(7);
        SingleInstanceFactory eagerInstance74 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(AppLauncher.class),
                definition74, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance74);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance74), options74);
        // SuggestionEngine and HiddenAppsStore, next, carry no options.
        ValueFactory definition75 = new ValueFactory(19);
        SingleInstanceFactory eagerInstance75 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(SuggestionEngine.class),
                definition75, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance75);
        }
        ValueFactory definition76 = new ValueFactory(20);
        SingleInstanceFactory eagerInstance76 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(HiddenAppsStore.class),
                definition76, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance76);
        }
        // ProfileManager, FlagStoreImpl and DefaultLauncherChecker each pair an IndexedInvoker
        // definition with a SecondaryBindingOptions constant.
        SecondaryBindingOptions options77 = SecondaryBindingOptions.PROFILE_MANAGER;
        IndexedInvoker definition77 = new IndexedInvoker(9);
        SingleInstanceFactory eagerInstance77 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ProfileManager.class),
                definition77, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance77);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance77), options77);
        SecondaryBindingOptions options78 = SecondaryBindingOptions.WORK_PROFILE_MANAGER;
        IndexedInvoker definition78 = new IndexedInvoker(10);
        SingleInstanceFactory eagerInstance78 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(FlagStoreImpl.class),
                definition78, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance78);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance78), options78);
        SecondaryBindingOptions options79 = SecondaryBindingOptions.DEFAULT_LAUNCHER_CHECKER;
        IndexedInvoker definition79 = new IndexedInvoker(11);
        SingleInstanceFactory eagerInstance79 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(DefaultLauncherChecker.class),
                definition79, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance79);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance79), options79);
        // IconShapeManager receives BindingOptions.LOCALE_MANAGER. The options attach to the class
        // named in createDefinition, whatever the constant is called.
        BindingOptions options80 = BindingOptions.LOCALE_MANAGER;
        IndexedInvoker definition80 = new IndexedInvoker(12);
        SingleInstanceFactory eagerInstance80 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(IconShapeManager.class),
                definition80, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance80);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance80), options80);
        // DateFormatter, TimeFormatter and MusicController, next, are ValueFactory singletons
        // without options.
        ValueFactory definition81 = new ValueFactory(21);
        SingleInstanceFactory eagerInstance81 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(DateFormatter.class),
                definition81, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance81);
        }
        ValueFactory definition82 = new ValueFactory(22);
        SingleInstanceFactory eagerInstance82 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(TimeFormatter.class),
                definition82, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance82);
        }
        ValueFactory definition83 = new ValueFactory(23);
        SingleInstanceFactory eagerInstance83 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(MusicController.class),
                definition83, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance83);
        }
        // PreferencesProvider, VoteRepository and SettingsMigrator each get an IndexedInvoker
        // definition and a BindingOptions constant.
        BindingOptions options84 = BindingOptions.PREFERENCES_PROVIDER;
        IndexedInvoker definition84 = new IndexedInvoker(13);
        SingleInstanceFactory eagerInstance84 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(PreferencesProvider.class),
                definition84, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance84);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance84), options84);
        BindingOptions options85 = BindingOptions.SETTINGS_REPOSITORY;
        IndexedInvoker definition85 = new IndexedInvoker(14);
        SingleInstanceFactory eagerInstance85 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(VoteRepository.class),
                definition85, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance85);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance85), options85);
        BindingOptions options86 = BindingOptions.SETTINGS_MIGRATOR;
        IndexedInvoker definition86 = new IndexedInvoker(15);
        SingleInstanceFactory eagerInstance86 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(SettingsMigrator.class),
                definition86, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance86);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance86), options86);
        // FavoritesStore, RecentAppsStore, ImportExportManager and PinnedAppsStore are four
        // ValueFactory singletons in a row, none with options.
        ValueFactory definition87 = new ValueFactory(24);
        SingleInstanceFactory eagerInstance87 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(FavoritesStore.class),
                definition87, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance87);
        }
        ValueFactory definition88 = new ValueFactory(25);
        SingleInstanceFactory eagerInstance88 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(RecentAppsStore.class),
                definition88, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance88);
        }
        ValueFactory definition89 = new ValueFactory(26);
        SingleInstanceFactory eagerInstance89 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ImportExportManager.class),
                definition89, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance89);
        }
        ValueFactory definition90 = new ValueFactory(28);
        SingleInstanceFactory eagerInstance90 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(PinnedAppsStore.class),
                definition90, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance90);
        }
        // NotificationDotsManager receives BindingOptions.NOTIFICATION_DOTS_MANAGER.
        BindingOptions options91 = BindingOptions.NOTIFICATION_DOTS_MANAGER;
        IndexedInvoker definition91 = new IndexedInvoker(16);
        SingleInstanceFactory eagerInstance91 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(NotificationDotsManager.class),
                definition91, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance91);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance91), options91);
        // FirebaseMessaging, a library class, is registered like the app's own types so it can be
        // injected. A SingletonDefinitions constant supplies how it is obtained.
        SingletonDefinitions definition92 = SingletonDefinitions.FIREBASE_MESSAGING;
        SingleInstanceFactory eagerInstance92 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(FirebaseMessaging.class),
                definition92, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance92);
        }
        // PushTokenManager and RemoteConfigManager, next, each get an IndexedInvoker definition
        // with BindingOptions.
        BindingOptions options93 = BindingOptions.PUSH_TOKEN_MANAGER;
        IndexedInvoker definition93 = new IndexedInvoker(17);
        SingleInstanceFactory eagerInstance93 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(PushTokenManager.class),
                definition93, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance93);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance93), options93);
        BindingOptions options94 = BindingOptions.REMOTE_CONFIG_MANAGER;
        IndexedInvoker definition94 = new IndexedInvoker(18);
        SingleInstanceFactory eagerInstance94 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(RemoteConfigManager.class),
                definition94, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance94);
        }
        OptionDSLKt.withOptions(new KoinDefinition(serializer, eagerInstance94), options94);
        // InstallIdProvider and LogStore, next, carry no options.
        SingletonDefinitions definition95 = SingletonDefinitions.INSTALL_ID_PROVIDER;
        SingleInstanceFactory eagerInstance95 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(InstallIdProvider.class),
                definition95, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance95);
        }
        ValueFactory definition96 = new ValueFactory(29);
        SingleInstanceFactory eagerInstance96 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(LogStore.class),
                definition96, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance96);
        }
        // HttpClientProvider, FileDownloader and CacheCleaner use ProviderDefinition entries
        // without options.
        ProviderDefinition definition97 = new ProviderDefinition(0);
        SingleInstanceFactory eagerInstance97 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(HttpClientProvider.class),
                definition97, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance97);
        }
        // Gson's JsonParser is held as one shared instance for the whole container.
        SingletonDefinitions definition98 = SingletonDefinitions.JSON_PARSER;
        SingleInstanceFactory eagerInstance98 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(JsonParser.class),
                definition98, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance98);
        }
        // Coil's ImageLoader is registered as a singleton, so every consumer that injects it
        // shares one loader.
        SingletonDefinitions definition99 = SingletonDefinitions.IMAGE_LOADER;
        SingleInstanceFactory eagerInstance99 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(ImageLoader.class),
                definition99, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance99);
        }
        ProviderDefinition definition100 = new ProviderDefinition(1);
        SingleInstanceFactory eagerInstance100 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(FileDownloader.class),
                definition100, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance100);
        }
        ProviderDefinition definition101 = new ProviderDefinition(2);
        SingleInstanceFactory eagerInstance101 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(CacheCleaner.class),
                definition101, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance101);
        }
        // WorkScheduler and CoroutineScopeProvider close the list. The order of registration does
        // not affect lookups, because Koin resolves a singleton's dependencies when the instance
        // is created, after the whole module is loaded.
        SingletonDefinitions definition102 = SingletonDefinitions.WORK_SCHEDULER;
        SingleInstanceFactory eagerInstance102 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(WorkScheduler.class),
                definition102, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance102);
        }
        SingletonDefinitions definition103 = SingletonDefinitions.COROUTINE_SCOPE_PROVIDER;
        SingleInstanceFactory eagerInstance103 = (SingleInstanceFactory) ModuleExtKt.createDefinition(Reflection.getOrCreateKotlinClass(CoroutineScopeProvider.class),
                definition103, null, ScopeRegistry.Companion.getRootScopeQualifier(), Kind.Singleton, serializer, false).getFactory();
        if (serializer.get_createdAtStart()) {
            serializer.prepareForCreationAtStart(eagerInstance103);
        }
    }

    /**
     * Runs the body chosen by dispatcherModule on its single argument and returns that body's
     * value. Bodies that only cause effects return Unit.INSTANCE, so those calls still yield an
     * object. The expected argument type depends on the case, and a mismatched argument fails with
     * ClassCastException at the first cast, before any state is changed.
     */
    @Override
    public final Object transform(Object convert) {
        Object unit;
        // Cases 0–10 share one shape and differ only in the class appended to the bean's secondary
        // types. Case 11 fills a module, and the rest work on UI, formatting or request objects.
        switch (this.dispatcherModule) {
            // For indices 0–10 the argument must be a Koin BeanDefinition. The case reads its
            // current secondary types and stores CollectionUtils.plus of that list and one class,
            // here AccountSource.
            case 0:
                ((BeanDefinition) convert).setSecondaryTypes(CollectionUtils.plus(((BeanDefinition) convert).getSecondaryTypes(), Reflection.getOrCreateKotlinClass(AccountSource.class)));
                unit = Unit.INSTANCE;
                break;
            // Index 1 adds PremiumSource. In init it is applied to UsageEventRegistryHolder.
            case 1:
                ((BeanDefinition) convert).setSecondaryTypes(CollectionUtils.plus(((BeanDefinition) convert).getSecondaryTypes(), Reflection.getOrCreateKotlinClass(PremiumSource.class)));
                unit = Unit.INSTANCE;
                break;
            // Index 2 adds ChangelogHost. In init it is applied to Login.
            case 2:
                ((BeanDefinition) convert).setSecondaryTypes(CollectionUtils.plus(((BeanDefinition) convert).getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ChangelogHost.class)));
                unit = Unit.INSTANCE;
                break;
            // Index 3 adds UnitPreferences. In init it is applied to TemperatureUnitProvider.
            case 3:
                ((BeanDefinition) convert).setSecondaryTypes(CollectionUtils.plus(((BeanDefinition) convert).getSecondaryTypes(), Reflection.getOrCreateKotlinClass(UnitPreferences.class)));
                unit = Unit.INSTANCE;
                break;
            // Index 4 adds LocationSource2. In init it is applied to LocationFetcher.
            case 4:
                ((BeanDefinition) convert).setSecondaryTypes(CollectionUtils.plus(((BeanDefinition) convert).getSecondaryTypes(), Reflection.getOrCreateKotlinClass(LocationSource2.class)));
                unit = Unit.INSTANCE;
                break;
            // Index 5 adds EmailSource. In init it is applied to SuspendCallable.
            case 5:
                ((BeanDefinition) convert).setSecondaryTypes(CollectionUtils.plus(((BeanDefinition) convert).getSecondaryTypes(), Reflection.getOrCreateKotlinClass(EmailSource.class)));
                unit = Unit.INSTANCE;
                break;
            // Index 6 adds CloudBackupSource. In init it is applied to CloudBackupRepository.
            case 6:
                ((BeanDefinition) convert).setSecondaryTypes(CollectionUtils.plus(((BeanDefinition) convert).getSecondaryTypes(), Reflection.getOrCreateKotlinClass(CloudBackupSource.class)));
                unit = Unit.INSTANCE;
                break;
            // Index 7 adds PurchaseSource. In init it is applied to PurchaseRepository.
            case 7:
                ((BeanDefinition) convert).setSecondaryTypes(CollectionUtils.plus(((BeanDefinition) convert).getSecondaryTypes(), Reflection.getOrCreateKotlinClass(PurchaseSource.class)));
                unit = Unit.INSTANCE;
                break;
            // Index 8 adds LicenseSource. In init it is applied to LicenseRepository.
            case 8:
                ((BeanDefinition) convert).setSecondaryTypes(CollectionUtils.plus(((BeanDefinition) convert).getSecondaryTypes(), Reflection.getOrCreateKotlinClass(LicenseSource.class)));
                unit = Unit.INSTANCE;
                break;
            // Index 9 adds PromoSource. In init it is applied to PromoRepository.
            case 9:
                ((BeanDefinition) convert).setSecondaryTypes(CollectionUtils.plus(((BeanDefinition) convert).getSecondaryTypes(), Reflection.getOrCreateKotlinClass(PromoSource.class)));
                unit = Unit.INSTANCE;
                break;
            // Index 10 adds PurchaseProvider. In init it is applied to PlayStoreClient.
            case 10:
                ((BeanDefinition) convert).setSecondaryTypes(CollectionUtils.plus(((BeanDefinition) convert).getSecondaryTypes(), Reflection.getOrCreateKotlinClass(PurchaseProvider.class)));
                unit = Unit.INSTANCE;
                break;
            // init runs to completion before Unit is returned, so the module is fully populated
            // when this call ends.
            case 11:
                init((Module) convert);
                unit = Unit.INSTANCE;
                break;
            // Reads billingInfo from the PurchaseItem, casts it to BillingInfo and returns its
            // currency field as it is. The cast fails if billingInfo holds another type. A null
            // billingInfo passes the cast but throws NullPointerException when the field is read.
            case 12:
                unit = ((BillingInfo) ((PurchaseItem) convert).billingInfo).currency;
                break;
            // Formats one preference entry as two spaces, the key's name, " = " and the value.
            // Example: a key named fontSize mapped to 14 gives "  fontSize = 14". String
            // concatenation turns a null value into the text null instead of failing, but the key
            // must be a datastore Preferences.Key.
            case 13:
                unit = "  " + ((androidx.datastore.preferences.core.Preferences.Key) ((Map.Entry) convert).getKey()).getName() + " = " + ((Map.Entry) convert).getValue();
                break;
            // Calls animate once with 0.1f, 3 and 0. Compare case 28, which starts with 0.1f, 4
            // and 0 and then makes a second call.
            case 14:
                AnimationConfig.Companion.getClass();
                ((AnimationHost) convert).animate(0.1f, 3, 0);
                unit = Unit.INSTANCE;
                break;
            // Fills a SurveySheet as a notice. The title comes from StringResolver.resolve over a
            // title resource and a summary resource, with a single button labelled with the okay
            // text. The close callback is left as it was.
            case 15:
                SurveySheet invoke = (SurveySheet) convert;
                ActivityLauncher.applyTitle$default(invoke, StringResolver.resolve(invoke.context, R.string.niagara_button_configure_title, invoke, R.string.niagara_button_configure_summary), false, false, 6);
                ActivityLauncher.applyButton$default(invoke, invoke.context.getText(R.string.button_okay), null, false, false, false, null, 62);
                unit = Unit.INSTANCE;
                break;
            // Same call as case 17: both pass 0.33f, 1 and 10, so GENTLE_ANIMATION and
            // GENTLE_ANIMATION_ALT behave alike.
            case 16:
                AnimationConfig.Companion.getClass();
                ((AnimationHost) convert).animate(0.33f, 1, 10);
                unit = Unit.INSTANCE;
                break;
            case 17:
                AnimationConfig.Companion.getClass();
                ((AnimationHost) convert).animate(0.33f, 1, 10);
                unit = Unit.INSTANCE;
                break;
            // Turns the sheet into a loading state for sign-in. It sets a SIGN_IN tag, a loading
            // title and a new DialogState, and has no buttons.
            case 18:
                SurveySheet invoke2 = (SurveySheet) convert;
                invoke2.tag = "SIGN_IN";
                invoke2.setTitle(invoke2.context.getText(R.string.loading));
                invoke2.setState(new DialogState(3, 1, null));
                // Nothing in this case sets cancelable back to true, so whatever shows this sheet
                // is the part that must close it.
                invoke2.cancelable = false;
                unit = Unit.INSTANCE;
                break;
            // Confirmation for removing an email. It sets a resolved title and body, then a button
            // labelled with the remove-email text. This case and the sign-out case pass true as
            // the button's fourth argument, where the okay-button cases pass false.
            case 19:
                SurveySheet invoke3 = (SurveySheet) convert;
                ActivityLauncher.applyTitle$default(invoke3, StringResolver.resolve(invoke3.context, R.string.account_remove_email_confirmation_dialog_title, invoke3, R.string.account_remove_email_confirmation_dialog_text), false, false, 6);
                ActivityLauncher.applyButton$default(invoke3, invoke3.context.getText(R.string.account_remove_email), null, true, false, false, null, 58);
                // Clearing the close callback means that closing this sheet runs no handler set on
                // it earlier.
                invoke3.setOnDialogClosed(null);
                unit = Unit.INSTANCE;
                break;
            // Support notice built from the purchase-failed contact text and the restore-support
            // text, with an okay button. Unlike cases 19, 22 and 23, it leaves the close callback
            // untouched.
            case 20:
                SurveySheet invoke4 = (SurveySheet) convert;
                ActivityLauncher.applyTitle$default(invoke4, StringResolver.resolve(invoke4.context, R.string.purchase_failed_button_contact, invoke4, R.string.restore_purchase_contact_support), false, false, 6);
                ActivityLauncher.applyButton$default(invoke4, invoke4.context.getText(R.string.button_okay), null, false, false, false, null, 62);
                unit = Unit.INSTANCE;
                break;
            // Returns whatever AuthRequest.build produces, without changing the request first.
            case 21:
                AuthRequest authRequest = (AuthRequest) convert;
                unit = authRequest.build();
                break;
            // Restore-purchase sheet. It sets the title directly instead of through applyTitle,
            // pairs the description with a help-page address through setLearnMoreText, adds a
            // continue button and clears the close callback.
            case 22:
                SurveySheet invoke5 = (SurveySheet) convert;
                invoke5.setTitle(invoke5.context.getText(R.string.restore_membership));
                invoke5.setLearnMoreText(invoke5.context.getText(R.string.restore_purchase_description),
                        "https://help.app.example/article/138-restore-purchase");
                ActivityLauncher.applyButton$default(invoke5, invoke5.context.getText(R.string.button_continue), null, false, false, false, null, 62);
                invoke5.setOnDialogClosed(null);
                unit = Unit.INSTANCE;
                break;
            // Sign-out confirmation. It shows an "are you sure" title with the sign-out
            // description and a sign-out button with the same flags as the remove-email button,
            // and clears the close callback.
            case 23:
                SurveySheet invoke6 = (SurveySheet) convert;
                ActivityLauncher.applyTitle$default(invoke6, StringResolver.resolve(invoke6.context, R.string.are_you_sure, invoke6, R.string.account_sign_out_description), false, false, 6);
                ActivityLauncher.applyButton$default(invoke6, invoke6.context.getText(R.string.account_sign_out), null, true, false, false, null, 58);
                invoke6.setOnDialogClosed(null);
                unit = Unit.INSTANCE;
                break;
            // Returns the variant's serialized form cast to CharSequence. The cast fails if
            // getSerialized yields something that is not text.
            case 24:
                unit = (CharSequence) ((NldConfig$NldVariant) convert).getSerialized();
                break;
            // Identity on text: returns the argument unchanged once it passes the CharSequence
            // cast. A null argument passes the cast and comes back as null.
            case 25:
                unit = (CharSequence) convert;
                break;
            // Empties the collector and returns Unit. Calling it on an already empty collector
            // still returns Unit.
            case 26:
                ((Collector) convert).clear();
                unit = Unit.INSTANCE;
                break;
            case 27:
                AuthRequest authRequest2 = (AuthRequest) convert;
                unit = authRequest2.build();
                break;
            // Runs two animations back to back on the same host: first 0.1f, 4 and 0, then the
            // 0.33f, 1 and 10 call shared with cases 16 and 17.
            case 28:
                AnimationConfig.Companion.getClass();
                ((AnimationHost) convert).animate(0.1f, 4, 0);
                ((AnimationHost) convert).animate(0.33f, 1, 10);
                unit = Unit.INSTANCE;
                break;
            // Reached by index 29 and by any index without a case. It ignores the argument and
            // returns Kotlin's shared empty list.
            default:
                unit = EmptyList.INSTANCE;
                break;
        }
        // Cases 12, 13, 21, 24, 25 and 27 return computed values. Case 25 can return null, and
        // case 12 can too if currency is null.
        return unit;
    }
}
