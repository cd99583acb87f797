package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Koin definitions registered by DialogAction2.registerEntries: the kind picks the class built,
 * and each constructor parameter is resolved from the scope by its class. A kind whose class is
 * not known throws when resolved: its registration names a class that is not in the code, or a
 * class of the same name that is something else.
 */
public final class DialogPanel extends Lambda implements Function2 {
    public static final DialogPanel PANEL_1 = new DialogPanel(1);
    public static final DialogPanel PANEL_2 = new DialogPanel(2);
    public static final DialogPanel PANEL_3 = new DialogPanel(3);
    public static final DialogPanel PANEL_4 = new DialogPanel(4);
    public static final DialogPanel PANEL_5 = new DialogPanel(5);
    public static final DialogPanel PANEL_6 = new DialogPanel(6);
    public static final DialogPanel PANEL_7 = new DialogPanel(7);
    public static final DialogPanel PANEL_8 = new DialogPanel(8);
    public static final DialogPanel PANEL_9 = new DialogPanel(9);
    public static final DialogPanel PANEL_10 = new DialogPanel(10);
    public static final DialogPanel PANEL_11 = new DialogPanel(11);
    public static final DialogPanel PANEL_12 = new DialogPanel(12);
    public static final DialogPanel PANEL_13 = new DialogPanel(13);
    public static final DialogPanel PANEL_14 = new DialogPanel(14);
    public static final DialogPanel PANEL_15 = new DialogPanel(15);
    public static final DialogPanel PANEL_16 = new DialogPanel(16);
    public static final DialogPanel PANEL_17 = new DialogPanel(17);
    public static final DialogPanel PANEL_18 = new DialogPanel(18);
    public static final DialogPanel PANEL_19 = new DialogPanel(19);
    public static final DialogPanel PANEL_20 = new DialogPanel(20);
    public static final DialogPanel PANEL_21 = new DialogPanel(21);
    public static final DialogPanel PANEL_22 = new DialogPanel(22);
    public static final DialogPanel PANEL_23 = new DialogPanel(23);
    public static final DialogPanel PANEL_24 = new DialogPanel(24);
    public static final DialogPanel PANEL_25 = new DialogPanel(25);
    public static final DialogPanel PANEL_26 = new DialogPanel(26);
    public static final DialogPanel PANEL_27 = new DialogPanel(27);
    public static final DialogPanel PANEL_28 = new DialogPanel(28);
    public static final DialogPanel PANEL_29 = new DialogPanel(29);
    public static final DialogPanel PANEL_30 = new DialogPanel(30);

    public final int kind;

    public DialogPanel(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        switch (this.kind) {
            case 2:
                // WidgetHost: member-less; PinnedShortcutManager and AddItemActivity only keep it, and the
                // class behind it is not in the sources.
                return new WidgetHost() { };
            case 3:
                // LayoutParams: member-less; ScreenDependencies (the launcher model's, which the app lists
                // read) only keeps it, and the class behind it is not in the sources.
                return new LayoutParams() { };
            case 5:
                return new SearchSettingsDeps(
                        (AccountService) scope.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null),
                        (OnboardingMarker) scope.get(Reflection.getOrCreateKotlinClass(OnboardingMarker.class), null, null),
                        (Home) scope.get(Reflection.getOrCreateKotlinClass(Home.class), null, null),
                        (CardStyleSource) scope.get(Reflection.getOrCreateKotlinClass(CardStyleSource.class), null, null),
                        (ErrorReporter2) scope.get(Reflection.getOrCreateKotlinClass(ErrorReporter2.class), null, null),
                        (HomeLayout) scope.get(Reflection.getOrCreateKotlinClass(HomeLayout.class), null, null),
                        (ValueHolder) scope.get(Reflection.getOrCreateKotlinClass(ValueHolder.class), null, null));
            case 7:
                return new ValueHolder((Home) scope.get(Reflection.getOrCreateKotlinClass(Home.class), null, null));
            case 9:
                // The no-server-connection sheet's dependencies (PurchaseProActivity), as OfflineViewModel's (ServiceFactory2 24).
                return new LearnMoreViewModel((PurchaseScreenConfig) scope.get(Reflection.getOrCreateKotlinClass(PurchaseScreenConfig.class), null, null));
            case 13:
                // IconCache2, Cache (14) and DimensionSpec (17): member-less types that their holders
                // (ShortcutCallback, ConfigBundle) only keep; the classes behind them are not in the sources.
                return new IconCache2() { };
            case 14:
                return new Cache() { };
            case 15:
                return new ActivityNavigator((android.content.Context) scope.get(Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null),
                        (android.content.SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(android.content.SharedPreferences.class), null, null),
                        (dralalio.launcher.savesystem.Database) scope.get(Reflection.getOrCreateKotlinClass(dralalio.launcher.savesystem.Database.class), null, null),
                        (UserProfileManager) scope.get(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null),
                        (Home) scope.get(Reflection.getOrCreateKotlinClass(Home.class), null, null),
                        (BuilderContext) scope.get(Reflection.getOrCreateKotlinClass(BuilderContext.class), null, null));
            case 16:
                return new ShortcutItemConverter((ItemComponents) scope.get(Reflection.getOrCreateKotlinClass(ItemComponents.class), null, null));
            case 17:
                return new DimensionSpec() { };
            case 20:
                // ActionProviderSource: the home-screen settings controller (the DisabledState single)
                // for the home item editor that asks (NowPlayingItem's long press).
                return (ActionProviderSource) editor -> (DisabledState) scope.get(Reflection.getOrCreateKotlinClass(DisabledState.class), null, null);
            case 21:
                // ScreenHelper: member-less; the look settings screen only keeps it.
                return new ScreenHelper() { };
            case 29:
                // DrawerStore: member-less; the link handler (SearchController) and Triple only keep it.
                return new DrawerStore() { };
            case 26:
                // Clock: member-less; the settings' feature section is built with it and calls nothing on it.
                return new Clock() { };
            case 18:
                return new ConfigBundle(
                        (ResourceKey) scope.get(Reflection.getOrCreateKotlinClass(ResourceKey.class), null, null),
                        (Home) scope.get(Reflection.getOrCreateKotlinClass(Home.class), null, null),
                        (ExtraBundle) scope.get(Reflection.getOrCreateKotlinClass(ExtraBundle.class), null, null),
                        (ItemTransition) scope.get(Reflection.getOrCreateKotlinClass(ItemTransition.class), null, null),
                        (ErrorReporter2) scope.get(Reflection.getOrCreateKotlinClass(ErrorReporter2.class), null, null),
                        (DimensionSpec) scope.get(Reflection.getOrCreateKotlinClass(DimensionSpec.class), null, null));
            default:
                throw new IllegalStateException("No known definition for kind " + this.kind);
        }
    }
}
