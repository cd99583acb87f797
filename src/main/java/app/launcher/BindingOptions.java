package app.launcher;

/**
 * AccountScreenAction's name for TypeFilterOp, the merged Koin definition options (`withOptions {
 * bind<T>() }`, a Function1 on the BeanDefinition): each constant is the TypeFilterOp opcode that
 * binds the secondary type of that registration. Which opcode goes with which registration follows
 * the order R8 merged the option lambdas in, the order its definitions' ComponentFactory and
 * IndexedInvoker indexes show (ComponentFactory 6..23 take opcodes 12..29; the IndexedInvoker
 * ones and ComponentFactory 27 take 0..11, after a wrap). Checked where the built class is known:
 * ComponentFactory 13 BillingClientImpl -> ConnectivityMonitor (19), 17 OnboardingCards ->
 * ColorPalette2 (23), 18 FontManager -> DeviceService (24), 19 ItemManager -> AppCache (25), 21
 * ThemeController -> AccountService (27), 23 DefaultLauncherManager -> Marker14 (29; TypeFilterOp and
 * LauncherTasks.kt named it Theme, the factories' lookups Marker14); IndexedInvoker 22 IconSizeManager
 * -> Home (8), 24 Notes -> ItemKind10 (10).
 */
public interface BindingOptions extends ValueTransform {
    BindingOptions LOCALE_MANAGER = TypeFilterOp.FILTER_0;
    BindingOptions PREFERENCES_PROVIDER = TypeFilterOp.FILTER_1;
    BindingOptions SETTINGS_REPOSITORY = TypeFilterOp.FILTER_2;
    BindingOptions SETTINGS_MIGRATOR = TypeFilterOp.FILTER_3;
    BindingOptions NOTIFICATION_DOTS_MANAGER = TypeFilterOp.FILTER_4;
    BindingOptions PUSH_TOKEN_MANAGER = TypeFilterOp.FILTER_5;
    BindingOptions REMOTE_CONFIG_MANAGER = TypeFilterOp.FILTER_6;
    BindingOptions SEARCH_ENGINE = TypeFilterOp.FILTER_7;
    BindingOptions ICON_SIZE_MANAGER = TypeFilterOp.FILTER_8;
    BindingOptions HOME_ACTIVITY_HOST = TypeFilterOp.FILTER_9;
    BindingOptions NOTES_STORE = TypeFilterOp.FILTER_10;
    BindingOptions WIDGET_HOST = TypeFilterOp.FILTER_11;
    BindingOptions GESTURE_HANDLER = TypeFilterOp.FILTER_12;
    BindingOptions DOCK_CONTROLLER = TypeFilterOp.FILTER_13;
    BindingOptions CLICK_LISTENER_HOST = TypeFilterOp.FILTER_14;
    BindingOptions HOME_RECYCLER = TypeFilterOp.FILTER_15;
    BindingOptions ACTIVITY_HOST = TypeFilterOp.FILTER_16;
    BindingOptions CLOCK_CONTROLLER = TypeFilterOp.FILTER_17;
    BindingOptions FOLDER_CONTROLLER = TypeFilterOp.FILTER_18;
    BindingOptions WIDGET_CONTROLLER = TypeFilterOp.FILTER_19;
    BindingOptions NOTIFICATION_CONTROLLER = TypeFilterOp.FILTER_20;
    BindingOptions SEARCH_CONTROLLER = TypeFilterOp.FILTER_21;
    BindingOptions APP_ICON_PROVIDER = TypeFilterOp.FILTER_22;
    BindingOptions POPUP_CONTROLLER = TypeFilterOp.FILTER_23;
    BindingOptions SWIPE_CONTROLLER = TypeFilterOp.FILTER_24;
    BindingOptions SCROLL_CONTROLLER = TypeFilterOp.FILTER_25;
    BindingOptions EDIT_MODE_CONTROLLER = TypeFilterOp.FILTER_26;
    BindingOptions THEME_SETTINGS = TypeFilterOp.FILTER_27;
    BindingOptions LAUNCHER_LAYOUT = TypeFilterOp.FILTER_28;
    BindingOptions KEYBOARD_CONTROLLER = TypeFilterOp.FILTER_29;
}
