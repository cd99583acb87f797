package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;
import dralalio.launcher.play_store.PlayStoreClient;
import dralalio.launcher.theming.ThemeSettings;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.Unit;

// Many small one-argument functions share this class; the index passed to the constructor picks the body that invoke runs.
public final class AccountScreenAction extends LambdaBase implements ValueTransform {
    /**
     * Indices 0 to 10 each add one more type to a ComponentFactorySupplier's collection. init
     * passes these constants to CoroutineLauncher.bind, so a binding can also be found under that
     * type.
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
     * Index 11 runs init, so passing this constant as a module body registers every binding listed
     * in init.
     */
    public static final AccountScreenAction MODULE_DEFINITION = new AccountScreenAction(1, 11);
    public static final AccountScreenAction CURRENCY_OF_ITEM = new AccountScreenAction(1, 12);
    public static final AccountScreenAction SETTING_ENTRY_FORMATTER = new AccountScreenAction(1, 13);
    public static final AccountScreenAction QUICK_ANIMATION = new AccountScreenAction(1, 14);
    public static final AccountScreenAction CONFIGURE_BUTTON_DIALOG = new AccountScreenAction(1, 15);
    public static final AccountScreenAction GENTLE_ANIMATION = new AccountScreenAction(1, 16);
    public static final AccountScreenAction GENTLE_ANIMATION_ALT = new AccountScreenAction(1, 17);
    public static final AccountScreenAction SIGN_IN_LOADING_DIALOG = new AccountScreenAction(1, 18);
    public static final AccountScreenAction REMOVE_EMAIL_DIALOG = new AccountScreenAction(1, 19);
    public static final AccountScreenAction CONTACT_SUPPORT_DIALOG = new AccountScreenAction(1, 20);
    public static final AccountScreenAction BUILD_AUTH_REQUEST = new AccountScreenAction(1, 21);
    public static final AccountScreenAction RESTORE_PURCHASE_DIALOG = new AccountScreenAction(1, 22);
    public static final AccountScreenAction SIGN_OUT_DIALOG = new AccountScreenAction(1, 23);
    public static final AccountScreenAction VARIANT_SERIALIZER = new AccountScreenAction(1, 24);
    public static final AccountScreenAction CHAR_SEQUENCE_IDENTITY = new AccountScreenAction(1, 25);
    public static final AccountScreenAction CLEAR_COLLECTOR = new AccountScreenAction(1, 26);
    public static final AccountScreenAction BUILD_AUTH_REQUEST_ALT = new AccountScreenAction(1, 27);
    public static final AccountScreenAction COMBINED_ANIMATION = new AccountScreenAction(1, 28);
    /**
     * Index 29 has no case of its own. It falls through to the default branch and returns
     * EmptyList.INSTANCE. So does any index outside 0 to 28.
     */
    public static final AccountScreenAction EMPTY_LIST_FACTORY = new AccountScreenAction(1, 29);
    public final int dispatcherModule;

    /**
     * The first argument goes to LambdaBase unchanged. Every constant here passes 1. The second
     * argument is stored for dispatch in invoke.
     */
    public AccountScreenAction(int i, int i2) {
        super(i);
        this.dispatcherModule = i2;
    }

    /**
     * Registers all bindings of this module on the given serializer, one block per type. Each
     * block follows the same order. First the definition is registered. Its Binding is added to
     * the serializer only while isActive() is true. Only then, where there is a secondary option,
     * is it bound. The bind step uses the Binding returned by register, so it cannot move above
     * it.
     */
    public void init(Serializer serializer) {
        ValueFactory definition1 = new ValueFactory(5);
        // Blocks with no CoroutineLauncher.bind call register the type under its own class only.
        Binding eagerInstance1 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(MorningModeScheduler.class),
                definition1, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance1);
        }
        BindingOptions options2 = BindingOptions.APP_ICON_PROVIDER;
        ComponentFactory definition2 = new ComponentFactory(16);
        Binding eagerInstance2 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(AppIconProvider.class),
                definition2, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance2);
        }
        // The extra binding pairs the serializer with the Binding just created. Swapping the
        // options value moves the binding to a different extra type.
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance2), options2);
        BindingOptions options3 = BindingOptions.WIDGET_HOST;
        ComponentFactory definition3 = new ComponentFactory(27);
        Binding eagerInstance3 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(WidgetHost.class),
                definition3, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance3);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance3), options3);
        // BIND_AUTH_PROVIDER is index 2 in invoke. Login is therefore also listed under
        // AuthProvider.
        AccountScreenAction options4 = AccountScreenAction.BIND_AUTH_PROVIDER;
        IndexedInvoker definition4 = new IndexedInvoker(8);
        Binding eagerInstance4 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(Login.class),
                definition4, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance4);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance4), options4);
        // BIND_PURCHASE_PROVIDER is index 10 in invoke. PlayStoreClient is therefore also listed
        // under PurchaseProvider.
        AccountScreenAction options5 = BIND_PURCHASE_PROVIDER;
        IndexedInvoker definition5 = new IndexedInvoker(19);
        Binding eagerInstance5 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(PlayStoreClient.class),
                definition5, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance5);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance5), options5);
        SecondaryBindingOptions options6 = SecondaryBindingOptions.CONFIG_STORE;
        IndexedInvoker definition6 = new IndexedInvoker(20);
        Binding eagerInstance6 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(ConfigStore.class),
                definition6, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance6);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance6), options6);
        ValueFactory definition7 = new ValueFactory(16);
        Binding eagerInstance7 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(NotificationHelper.class),
                definition7, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance7);
        }
        BindingOptions options8 = BindingOptions.SEARCH_ENGINE;
        IndexedInvoker definition8 = new IndexedInvoker(21);
        Binding eagerInstance8 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(SearchEngine.class),
                definition8, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance8);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance8), options8);
        ValueFactory definition9 = new ValueFactory(27);
        Binding eagerInstance9 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(SyncStore.class),
                definition9, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance9);
        }
        BindingOptions options10 = BindingOptions.ICON_SIZE_MANAGER;
        IndexedInvoker definition10 = new IndexedInvoker(22);
        Binding eagerInstance10 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(IconSizeManager.class),
                definition10, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance10);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance10), options10);
        BindingOptions options11 = BindingOptions.HOME_ACTIVITY_HOST;
        IndexedInvoker definition11 = new IndexedInvoker(23);
        Binding eagerInstance11 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(HomeActivityHost.class),
                definition11, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance11);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance11), options11);
        ProviderFactory definition12 = new ProviderFactory(3);
        Binding eagerInstance12 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(WallpaperObserver.class),
                definition12, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance12);
        }
        SingletonDefinitions definition13 = SingletonDefinitions.BATTERY_MONITOR;
        Binding eagerInstance13 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(BatteryMonitor.class),
                definition13, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance13);
        }
        ProviderFactory definition14 = new ProviderFactory(4);
        Binding eagerInstance14 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(CalendarRepository.class),
                definition14, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance14);
        }
        ProviderFactory definition15 = new ProviderFactory(5);
        Binding eagerInstance15 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(ContactsRepository.class),
                definition15, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance15);
        }
        BindingOptions options16 = BindingOptions.NOTES_STORE;
        IndexedInvoker definition16 = new IndexedInvoker(24);
        Binding eagerInstance16 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(NotesStore.class),
                definition16, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance16);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance16), options16);
        ProviderFactory definition17 = new ProviderFactory(6);
        Binding eagerInstance17 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(SurveyErrorHandler.class),
                definition17, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance17);
        }
        ProviderFactory definition18 = new ProviderFactory(7);
        Binding eagerInstance18 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(MediaSessionWatcher.class),
                definition18, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance18);
        }
        ProviderFactory definition19 = new ProviderFactory(8);
        Binding eagerInstance19 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(UsageStatsRepository.class),
                definition19, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance19);
        }
        IndexedInvoker definition20 = new IndexedInvoker(25);
        Binding eagerInstance20 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(StateChangeDispatcher.class),
                definition20, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance20);
        }
        IndexedInvoker definition21 = new IndexedInvoker(26);
        Binding eagerInstance21 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(DialogHost.class),
                definition21, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance21);
        }
        BindingOptions options22 = BindingOptions.GESTURE_HANDLER;
        ComponentFactory definition22 = new ComponentFactory(6);
        Binding eagerInstance22 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(GestureHandler.class),
                definition22, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance22);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance22), options22);
        BindingOptions options23 = BindingOptions.DOCK_CONTROLLER;
        ComponentFactory definition23 = new ComponentFactory(7);
        Binding eagerInstance23 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(DockController.class),
                definition23, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance23);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance23), options23);
        IndexedInvoker definition24 = new IndexedInvoker(27);
        Binding eagerInstance24 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(AppListRepository.class),
                definition24, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance24);
        }
        // TelemetryClient is registered exactly once on either path. Only the definition differs:
        // a SingletonDefinitions entry when the flag is set, or IndexedInvoker(28) when it is not.
        // Registering it on both paths would add two definitions for the same class.
        if (FeatureFlags.enabled) {
            SingletonDefinitions definition25 = SingletonDefinitions.TELEMETRY_CLIENT;
            Binding eagerInstance25 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(TelemetryClient.class),
                    definition25, 1), serializer);
            if (serializer.isActive()) {
                serializer.add(eagerInstance25);
            }
        } else {
            IndexedInvoker definition25 = new IndexedInvoker(28);
            Binding eagerInstance25 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(TelemetryClient.class),
                    definition25, 1), serializer);
            if (serializer.isActive()) {
                serializer.add(eagerInstance25);
            }
        }
        IndexedInvoker definition26 = new IndexedInvoker(29);
        Binding eagerInstance26 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(Haptics.class),
                definition26, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance26);
        }
        ValueFactory definition27 = new ValueFactory(0);
        Binding eagerInstance27 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(ShortcutRepository.class),
                definition27, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance27);
        }
        BindingOptions options28 = BindingOptions.CLICK_LISTENER_HOST;
        ComponentFactory definition28 = new ComponentFactory(8);
        Binding eagerInstance28 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(ClickListenerHost.class),
                definition28, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance28);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance28), options28);
        BindingOptions options29 = BindingOptions.HOME_RECYCLER;
        ComponentFactory definition29 = new ComponentFactory(9);
        Binding eagerInstance29 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(HomeRecycler.class),
                definition29, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance29);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance29), options29);
        BindingOptions options30 = BindingOptions.ACTIVITY_HOST;
        ComponentFactory definition30 = new ComponentFactory(10);
        Binding eagerInstance30 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(ActivityHost.class),
                definition30, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance30);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance30), options30);
        BindingOptions options31 = BindingOptions.CLOCK_CONTROLLER;
        ComponentFactory definition31 = new ComponentFactory(11);
        Binding eagerInstance31 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(ClockController.class),
                definition31, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance31);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance31), options31);
        ValueFactory definition32 = new ValueFactory(1);
        Binding eagerInstance32 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(WeatherRepository.class),
                definition32, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance32);
        }
        ValueFactory definition33 = new ValueFactory(2);
        Binding eagerInstance33 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(LocationTracker.class),
                definition33, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance33);
        }
        BindingOptions options34 = BindingOptions.FOLDER_CONTROLLER;
        ComponentFactory definition34 = new ComponentFactory(12);
        Binding eagerInstance34 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(FolderController.class),
                definition34, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance34);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance34), options34);
        BindingOptions options35 = BindingOptions.WIDGET_CONTROLLER;
        ComponentFactory definition35 = new ComponentFactory(13);
        Binding eagerInstance35 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(WidgetController.class),
                definition35, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance35);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance35), options35);
        BindingOptions options36 = BindingOptions.NOTIFICATION_CONTROLLER;
        ComponentFactory definition36 = new ComponentFactory(14);
        Binding eagerInstance36 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(NotificationController.class),
                definition36, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance36);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance36), options36);
        SingletonDefinitions definition37 = SingletonDefinitions.PACKAGE_OBSERVER;
        Binding eagerInstance37 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(PackageObserver.class),
                definition37, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance37);
        }
        BindingOptions options38 = BindingOptions.SEARCH_CONTROLLER;
        ComponentFactory definition38 = new ComponentFactory(15);
        Binding eagerInstance38 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(SearchController.class),
                definition38, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance38);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance38), options38);
        BindingOptions options39 = BindingOptions.POPUP_CONTROLLER;
        ComponentFactory definition39 = new ComponentFactory(17);
        Binding eagerInstance39 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(PopupController.class),
                definition39, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance39);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance39), options39);
        BindingOptions options40 = BindingOptions.SWIPE_CONTROLLER;
        ComponentFactory definition40 = new ComponentFactory(18);
        Binding eagerInstance40 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(SwipeController.class),
                definition40, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance40);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance40), options40);
        BindingOptions options41 = BindingOptions.SCROLL_CONTROLLER;
        ComponentFactory definition41 = new ComponentFactory(19);
        Binding eagerInstance41 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(ScrollController.class),
                definition41, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance41);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance41), options41);
        ValueFactory definition42 = new ValueFactory(3);
        Binding eagerInstance42 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(FontRepository.class),
                definition42, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance42);
        }
        ValueFactory definition43 = new ValueFactory(4);
        Binding eagerInstance43 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(ColorRepository.class),
                definition43, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance43);
        }
        ValueFactory definition44 = new ValueFactory(6);
        Binding eagerInstance44 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(BackupManager.class),
                definition44, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance44);
        }
        BindingOptions options45 = BindingOptions.EDIT_MODE_CONTROLLER;
        ComponentFactory definition45 = new ComponentFactory(20);
        Binding eagerInstance45 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(EditModeController.class),
                definition45, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance45);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance45), options45);
        BindingOptions options46 = BindingOptions.THEME_SETTINGS;
        ComponentFactory definition46 = new ComponentFactory(21);
        Binding eagerInstance46 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(ThemeSettings.class),
                definition46, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance46);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance46), options46);
        BindingOptions options47 = BindingOptions.LAUNCHER_LAYOUT;
        ComponentFactory definition47 = new ComponentFactory(22);
        Binding eagerInstance47 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(LauncherLayout.class),
                definition47, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance47);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance47), options47);
        BindingOptions options48 = BindingOptions.KEYBOARD_CONTROLLER;
        ComponentFactory definition48 = new ComponentFactory(23);
        Binding eagerInstance48 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(KeyboardController.class),
                definition48, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance48);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance48), options48);
        // Indices 0, 1, 3, 4 and 5 add AccountSource, PremiumSource, SubscriptionSource,
        // SignInSource and EmailSource. The account, premium, subscription, sign-in and email
        // repositories below use these in turn.
        AccountScreenAction options49 = BIND_ACCOUNT_SOURCE;
        ComponentFactory definition49 = new ComponentFactory(24);
        Binding eagerInstance49 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(AccountRepository.class),
                definition49, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance49);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance49), options49);
        AccountScreenAction options50 = AccountScreenAction.BIND_PREMIUM_SOURCE;
        ComponentFactory definition50 = new ComponentFactory(25);
        Binding eagerInstance50 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(PremiumRepository.class),
                definition50, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance50);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance50), options50);
        ValueFactory definition51 = new ValueFactory(7);
        Binding eagerInstance51 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(ReviewPrompter.class),
                definition51, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance51);
        }
        ValueFactory definition52 = new ValueFactory(8);
        Binding eagerInstance52 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(OnboardingTracker.class),
                definition52, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance52);
        }
        ValueFactory definition53 = new ValueFactory(9);
        Binding eagerInstance53 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(ChangelogRepository.class),
                definition53, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance53);
        }
        ValueFactory definition54 = new ValueFactory(10);
        Binding eagerInstance54 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(TipsRepository.class),
                definition54, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance54);
        }
        ValueFactory definition55 = new ValueFactory(11);
        Binding eagerInstance55 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(CrashReporter.class),
                definition55, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance55);
        }
        AccountScreenAction options56 = BIND_SUBSCRIPTION_SOURCE;
        ComponentFactory definition56 = new ComponentFactory(26);
        Binding eagerInstance56 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class),
                definition56, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance56);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance56), options56);
        AccountScreenAction options57 = BIND_SIGN_IN_SOURCE;
        ComponentFactory definition57 = new ComponentFactory(28);
        Binding eagerInstance57 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(SignInRepository.class),
                definition57, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance57);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance57), options57);
        AccountScreenAction options58 = BIND_EMAIL_SOURCE;
        ComponentFactory definition58 = new ComponentFactory(29);
        Binding eagerInstance58 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(EmailRepository.class),
                definition58, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance58);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance58), options58);
        // Indices 6 to 9 add CloudBackupSource, PurchaseSource, LicenseSource and PromoSource to
        // the matching repositories.
        AccountScreenAction options59 = AccountScreenAction.BIND_CLOUD_BACKUP_SOURCE;
        IndexedInvoker definition59 = new IndexedInvoker(0);
        Binding eagerInstance59 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(CloudBackupRepository.class),
                definition59, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance59);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance59), options59);
        AccountScreenAction options60 = AccountScreenAction.BIND_PURCHASE_SOURCE;
        IndexedInvoker definition60 = new IndexedInvoker(1);
        Binding eagerInstance60 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(PurchaseRepository.class),
                definition60, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance60);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance60), options60);
        AccountScreenAction options61 = AccountScreenAction.BIND_LICENSE_SOURCE;
        IndexedInvoker definition61 = new IndexedInvoker(2);
        Binding eagerInstance61 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(LicenseRepository.class),
                definition61, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance61);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance61), options61);
        ValueFactory definition62 = new ValueFactory(12);
        Binding eagerInstance62 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(ReferralTracker.class),
                definition62, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance62);
        }
        AccountScreenAction options63 = BIND_PROMO_SOURCE;
        IndexedInvoker definition63 = new IndexedInvoker(3);
        Binding eagerInstance63 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(PromoRepository.class),
                definition63, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance63);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance63), options63);
        ValueFactory definition64 = new ValueFactory(13);
        Binding eagerInstance64 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class),
                definition64, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance64);
        }
        ValueFactory definition65 = new ValueFactory(14);
        Binding eagerInstance65 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(FeedbackSender.class),
                definition65, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance65);
        }
        SingletonDefinitions definition66 = SingletonDefinitions.NETWORK_MONITOR;
        Binding eagerInstance66 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(NetworkMonitor.class),
                definition66, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance66);
        }
        SecondaryBindingOptions options67 = SecondaryBindingOptions.PERMISSION_MANAGER;
        IndexedInvoker definition67 = new IndexedInvoker(4);
        Binding eagerInstance67 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(PermissionManager.class),
                definition67, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance67);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance67), options67);
        SingletonDefinitions definition68 = SingletonDefinitions.SCREEN_STATE_MONITOR;
        Binding eagerInstance68 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(ScreenStateMonitor.class),
                definition68, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance68);
        }
        ValueFactory definition69 = new ValueFactory(15);
        Binding eagerInstance69 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(IconCache.class),
                definition69, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance69);
        }
        SecondaryBindingOptions options70 = SecondaryBindingOptions.ICON_PACK_MANAGER;
        IndexedInvoker definition70 = new IndexedInvoker(5);
        Binding eagerInstance70 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(IconPackManager.class),
                definition70, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance70);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance70), options70);
        SecondaryBindingOptions options71 = SecondaryBindingOptions.ICON_SHAPE_MANAGER;
        IndexedInvoker definition71 = new IndexedInvoker(6);
        Binding eagerInstance71 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(IconShapeManager.class),
                definition71, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance71);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance71), options71);
        ValueFactory definition72 = new ValueFactory(17);
        Binding eagerInstance72 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(LabelFormatter.class),
                definition72, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance72);
        }
        ValueFactory definition73 = new ValueFactory(18);
        Binding eagerInstance73 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(BadgeCounter.class),
                definition73, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance73);
        }
        SecondaryBindingOptions options74 = SecondaryBindingOptions.APP_LAUNCHER;
        IndexedInvoker definition74 = new IndexedInvoker(7);
        Binding eagerInstance74 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(AppLauncher.class),
                definition74, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance74);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance74), options74);
        ValueFactory definition75 = new ValueFactory(19);
        Binding eagerInstance75 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(SuggestionEngine.class),
                definition75, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance75);
        }
        ValueFactory definition76 = new ValueFactory(20);
        Binding eagerInstance76 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(HiddenAppsStore.class),
                definition76, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance76);
        }
        SecondaryBindingOptions options77 = SecondaryBindingOptions.PROFILE_MANAGER;
        IndexedInvoker definition77 = new IndexedInvoker(9);
        Binding eagerInstance77 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(ProfileManager.class),
                definition77, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance77);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance77), options77);
        SecondaryBindingOptions options78 = SecondaryBindingOptions.WORK_PROFILE_MANAGER;
        IndexedInvoker definition78 = new IndexedInvoker(10);
        Binding eagerInstance78 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(WorkProfileManager.class),
                definition78, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance78);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance78), options78);
        SecondaryBindingOptions options79 = SecondaryBindingOptions.DEFAULT_LAUNCHER_CHECKER;
        IndexedInvoker definition79 = new IndexedInvoker(11);
        Binding eagerInstance79 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(DefaultLauncherChecker.class),
                definition79, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance79);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance79), options79);
        BindingOptions options80 = BindingOptions.LOCALE_MANAGER;
        IndexedInvoker definition80 = new IndexedInvoker(12);
        Binding eagerInstance80 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(LocaleManager.class),
                definition80, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance80);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance80), options80);
        ValueFactory definition81 = new ValueFactory(21);
        Binding eagerInstance81 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(DateFormatter.class),
                definition81, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance81);
        }
        ValueFactory definition82 = new ValueFactory(22);
        Binding eagerInstance82 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(TimeFormatter.class),
                definition82, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance82);
        }
        ValueFactory definition83 = new ValueFactory(23);
        Binding eagerInstance83 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(MusicController.class),
                definition83, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance83);
        }
        BindingOptions options84 = BindingOptions.PREFERENCES_PROVIDER;
        IndexedInvoker definition84 = new IndexedInvoker(13);
        Binding eagerInstance84 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(PreferencesProvider.class),
                definition84, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance84);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance84), options84);
        BindingOptions options85 = BindingOptions.SETTINGS_REPOSITORY;
        IndexedInvoker definition85 = new IndexedInvoker(14);
        Binding eagerInstance85 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(SettingsRepository.class),
                definition85, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance85);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance85), options85);
        BindingOptions options86 = BindingOptions.SETTINGS_MIGRATOR;
        IndexedInvoker definition86 = new IndexedInvoker(15);
        Binding eagerInstance86 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(SettingsMigrator.class),
                definition86, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance86);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance86), options86);
        ValueFactory definition87 = new ValueFactory(24);
        Binding eagerInstance87 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(FavoritesStore.class),
                definition87, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance87);
        }
        ValueFactory definition88 = new ValueFactory(25);
        Binding eagerInstance88 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(RecentAppsStore.class),
                definition88, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance88);
        }
        ValueFactory definition89 = new ValueFactory(26);
        Binding eagerInstance89 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(ImportExportManager.class),
                definition89, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance89);
        }
        ValueFactory definition90 = new ValueFactory(28);
        Binding eagerInstance90 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(PinnedAppsStore.class),
                definition90, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance90);
        }
        BindingOptions options91 = BindingOptions.NOTIFICATION_DOTS_MANAGER;
        IndexedInvoker definition91 = new IndexedInvoker(16);
        Binding eagerInstance91 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(NotificationDotsManager.class),
                definition91, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance91);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance91), options91);
        // FirebaseMessaging is registered under the library's own class. Code that resolves it
        // must ask for that class.
        SingletonDefinitions definition92 = SingletonDefinitions.FIREBASE_MESSAGING;
        Binding eagerInstance92 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(FirebaseMessaging.class),
                definition92, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance92);
        }
        BindingOptions options93 = BindingOptions.PUSH_TOKEN_MANAGER;
        IndexedInvoker definition93 = new IndexedInvoker(17);
        Binding eagerInstance93 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(PushTokenManager.class),
                definition93, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance93);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance93), options93);
        BindingOptions options94 = BindingOptions.REMOTE_CONFIG_MANAGER;
        IndexedInvoker definition94 = new IndexedInvoker(18);
        Binding eagerInstance94 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(RemoteConfigManager.class),
                definition94, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance94);
        }
        CoroutineLauncher.bind(new ModuleFactoryPair(serializer, eagerInstance94), options94);
        SingletonDefinitions definition95 = SingletonDefinitions.INSTALL_ID_PROVIDER;
        Binding eagerInstance95 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(InstallIdProvider.class),
                definition95, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance95);
        }
        ValueFactory definition96 = new ValueFactory(29);
        Binding eagerInstance96 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(LogStore.class),
                definition96, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance96);
        }
        ProviderFactory definition97 = new ProviderFactory(0);
        Binding eagerInstance97 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(HttpClientProvider.class),
                definition97, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance97);
        }
        SingletonDefinitions definition98 = SingletonDefinitions.JSON_PARSER;
        Binding eagerInstance98 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(JsonParser.class),
                definition98, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance98);
        }
        SingletonDefinitions definition99 = SingletonDefinitions.IMAGE_LOADER;
        Binding eagerInstance99 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(ImageLoader.class),
                definition99, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance99);
        }
        ProviderFactory definition100 = new ProviderFactory(1);
        Binding eagerInstance100 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(FileDownloader.class),
                definition100, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance100);
        }
        ProviderFactory definition101 = new ProviderFactory(2);
        Binding eagerInstance101 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(CacheCleaner.class),
                definition101, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance101);
        }
        SingletonDefinitions definition102 = SingletonDefinitions.WORK_SCHEDULER;
        Binding eagerInstance102 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(WorkScheduler.class),
                definition102, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance102);
        }
        SingletonDefinitions definition103 = SingletonDefinitions.COROUTINE_SCOPE_PROVIDER;
        Binding eagerInstance103 = ModuleRegistry.register(new ComponentFactorySupplier(Reflection.getOrCreateKotlinClass(CoroutineScopeProvider.class),
                definition103, 1), serializer);
        if (serializer.isActive()) {
            serializer.add(eagerInstance103);
        }
    }

    @Override
    public final Object invoke(Object convert) {
        Object unit;
        switch (this.dispatcherModule) {
            case 0:
                ((ComponentFactorySupplier) convert).collection = CollectionUtils.plus(((ComponentFactorySupplier) convert).collection, Reflection.getOrCreateKotlinClass(AccountSource.class));
                unit = Unit.INSTANCE;
                break;
            case 1:
                ((ComponentFactorySupplier) convert).collection = CollectionUtils.plus(((ComponentFactorySupplier) convert).collection, Reflection.getOrCreateKotlinClass(PremiumSource.class));
                unit = Unit.INSTANCE;
                break;
            case 2:
                ((ComponentFactorySupplier) convert).collection = CollectionUtils.plus(((ComponentFactorySupplier) convert).collection, Reflection.getOrCreateKotlinClass(AuthProvider.class));
                unit = Unit.INSTANCE;
                break;
            case 3:
                ((ComponentFactorySupplier) convert).collection = CollectionUtils.plus(((ComponentFactorySupplier) convert).collection, Reflection.getOrCreateKotlinClass(SubscriptionSource.class));
                unit = Unit.INSTANCE;
                break;
            case 4:
                ((ComponentFactorySupplier) convert).collection = CollectionUtils.plus(((ComponentFactorySupplier) convert).collection, Reflection.getOrCreateKotlinClass(SignInSource.class));
                unit = Unit.INSTANCE;
                break;
            case 5:
                ((ComponentFactorySupplier) convert).collection = CollectionUtils.plus(((ComponentFactorySupplier) convert).collection, Reflection.getOrCreateKotlinClass(EmailSource.class));
                unit = Unit.INSTANCE;
                break;
            case 6:
                ((ComponentFactorySupplier) convert).collection = CollectionUtils.plus(((ComponentFactorySupplier) convert).collection, Reflection.getOrCreateKotlinClass(CloudBackupSource.class));
                unit = Unit.INSTANCE;
                break;
            case 7:
                ((ComponentFactorySupplier) convert).collection = CollectionUtils.plus(((ComponentFactorySupplier) convert).collection, Reflection.getOrCreateKotlinClass(PurchaseSource.class));
                unit = Unit.INSTANCE;
                break;
            case 8:
                ((ComponentFactorySupplier) convert).collection = CollectionUtils.plus(((ComponentFactorySupplier) convert).collection, Reflection.getOrCreateKotlinClass(LicenseSource.class));
                unit = Unit.INSTANCE;
                break;
            case 9:
                ((ComponentFactorySupplier) convert).collection = CollectionUtils.plus(((ComponentFactorySupplier) convert).collection, Reflection.getOrCreateKotlinClass(PromoSource.class));
                unit = Unit.INSTANCE;
                break;
            case 10:
                ((ComponentFactorySupplier) convert).collection = CollectionUtils.plus(((ComponentFactorySupplier) convert).collection, Reflection.getOrCreateKotlinClass(PurchaseProvider.class));
                unit = Unit.INSTANCE;
                break;
            case 11:
                // Registers everything in init. The argument must be the Serializer that the
                // bindings are added to.
                init((Serializer) convert);
                unit = Unit.INSTANCE;
                break;
            case 12:
                // Returns the currency of the item's billing info. The nested casts require
                // billingInfo to hold a BillingInfo.
                unit = ((BillingInfo) ((PurchaseItem) convert).billingInfo).currency;
                break;
            case 13:
                // Formats one map entry as a line indented by two spaces. For example, a key named
                // size with value 3 gives "  size = 3". A null value prints as "null" through
                // string concatenation. A null key throws NullPointerException when its name is
                // read.
                unit = "  " + ((SettingKey) ((Map.Entry) convert).getKey()).name + " = " + ((Map.Entry) convert).getValue();
                break;
            case 14:
                // Reads the companion before animating. The three animate calls below differ only
                // in their arguments.
                AnimationConfig.Companion.getClass();
                ((AnimationHost) convert).animate(0.1f, 3, 0);
                unit = Unit.INSTANCE;
                break;
            case 15:
                DialogBuilder invoke = (DialogBuilder) convert;
                // Title and summary come from two string resources resolved together. The trailing
                // 6 and 62 are default masks passed to the $default helpers along with the
                // explicit arguments.
                ActivityLauncher.applyTitle$default(invoke, StringResolver.resolve(invoke.context, R.string.niagara_button_configure_title, invoke, R.string.niagara_button_configure_summary), false, false, 6);
                ActivityLauncher.applyButton$default(invoke, invoke.context.getText(R.string.button_okay), null, false, false, false, null, 62);
                unit = Unit.INSTANCE;
                break;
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
            case 18:
                DialogBuilder invoke2 = (DialogBuilder) convert;
                // The dialog is tagged with the id SIGN_IN, shows a loading message, and cannot be
                // cancelled by the user. It stays open until the code that opened it dismisses it.
                invoke2.dialogId = "SIGN_IN";
                invoke2.setMessage(invoke2.context.getText(R.string.loading));
                invoke2.setState(new DialogState(3, 1, null));
                invoke2.options.cancelable = false;
                unit = Unit.INSTANCE;
                break;
            case 19:
                DialogBuilder invoke3 = (DialogBuilder) convert;
                ActivityLauncher.applyTitle$default(invoke3, StringResolver.resolve(invoke3.context, R.string.account_remove_email_confirmation_dialog_title, invoke3, R.string.account_remove_email_confirmation_dialog_text), false, false, 6);
                // Compared with the confirm-only dialogs, this button passes true in the third
                // flag and uses the mask 58 instead of 62. The sign-out dialog in case 23 uses the
                // same pair.
                ActivityLauncher.applyButton$default(invoke3, invoke3.context.getText(R.string.account_remove_email), null, true, false, false, null, 58);
                // Clears any dismiss callback, so closing this dialog runs no follow-up action.
                invoke3.setOnDismiss(null);
                unit = Unit.INSTANCE;
                break;
            case 20:
                DialogBuilder invoke4 = (DialogBuilder) convert;
                ActivityLauncher.applyTitle$default(invoke4, StringResolver.resolve(invoke4.context, R.string.purchase_failed_button_contact, invoke4, R.string.restore_purchase_contact_support), false, false, 6);
                ActivityLauncher.applyButton$default(invoke4, invoke4.context.getText(R.string.button_okay), null, false, false, false, null, 62);
                unit = Unit.INSTANCE;
                break;
            case 21:
                AuthRequest authRequest = (AuthRequest) convert;
                // Cases 21 and 27 both build the request and return it, so BUILD_AUTH_REQUEST and
                // BUILD_AUTH_REQUEST_ALT give the same result.
                unit = authRequest.build();
                break;
            case 22:
                DialogBuilder invoke5 = (DialogBuilder) convert;
                invoke5.setMessage(invoke5.context.getText(R.string.restore_membership));
                // The description text is set together with a help page address for restoring a
                // purchase.
                invoke5.setDescription(invoke5.context.getText(R.string.restore_purchase_description),
                        "https://help.app.example/article/138-restore-purchase");
                ActivityLauncher.applyButton$default(invoke5, invoke5.context.getText(R.string.button_continue), null, false, false, false, null, 62);
                invoke5.setOnDismiss(null);
                unit = Unit.INSTANCE;
                break;
            case 23:
                DialogBuilder invoke6 = (DialogBuilder) convert;
                ActivityLauncher.applyTitle$default(invoke6, StringResolver.resolve(invoke6.context, R.string.are_you_sure, invoke6, R.string.account_sign_out_description), false, false, 6);
                ActivityLauncher.applyButton$default(invoke6, invoke6.context.getText(R.string.account_sign_out), null, true, false, false, null, 58);
                invoke6.setOnDismiss(null);
                unit = Unit.INSTANCE;
                break;
            case 24:
                // Returns the variant's serialized form as a CharSequence. The cast fails at
                // runtime if getSerialized returns something else.
                unit = (CharSequence) ((NldConfig.NldVariant) convert).getSerialized();
                break;
            case 25:
                // Identity function: returns the argument unchanged, typed as CharSequence. null
                // is returned as null.
                unit = (CharSequence) convert;
                break;
            case 26:
                ((Collector) convert).clear();
                unit = Unit.INSTANCE;
                break;
            case 27:
                AuthRequest authRequest2 = (AuthRequest) convert;
                unit = authRequest2.build();
                break;
            case 28:
                AnimationConfig.Companion.getClass();
                ((AnimationHost) convert).animate(0.1f, 4, 0);
                ((AnimationHost) convert).animate(0.33f, 1, 10);
                unit = Unit.INSTANCE;
                break;
            default:
                // Handles index 29 and any index without a case: the argument is ignored and an
                // empty list is returned.
                unit = EmptyList.INSTANCE;
                break;
        }
        return unit;
    }
}
