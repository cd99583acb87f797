package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.scope.Scope;

/**
 * Koin definitions registered by DialogAction2.registerEntries: the kind picks the class built,
 * and each constructor parameter is resolved from the scope by its class. A kind whose class is
 * not known throws when resolved: its registration names a class that is not in the code, or a
 * class of the same name that is something else.
 */
public final class DialogChannel extends Lambda implements Function2 {
    public static final DialogChannel CHANNEL_1 = new DialogChannel(1);
    public static final DialogChannel CHANNEL_2 = new DialogChannel(2);
    public static final DialogChannel CHANNEL_3 = new DialogChannel(3);
    public static final DialogChannel CHANNEL_4 = new DialogChannel(4);
    public static final DialogChannel CHANNEL_5 = new DialogChannel(5);
    public static final DialogChannel CHANNEL_6 = new DialogChannel(6);
    public static final DialogChannel CHANNEL_7 = new DialogChannel(7);
    public static final DialogChannel CHANNEL_8 = new DialogChannel(8);
    public static final DialogChannel CHANNEL_9 = new DialogChannel(9);
    public static final DialogChannel CHANNEL_10 = new DialogChannel(10);
    public static final DialogChannel CHANNEL_11 = new DialogChannel(11);
    public static final DialogChannel CHANNEL_12 = new DialogChannel(12);
    public static final DialogChannel CHANNEL_13 = new DialogChannel(13);
    public static final DialogChannel CHANNEL_14 = new DialogChannel(14);
    public static final DialogChannel CHANNEL_15 = new DialogChannel(15);
    public static final DialogChannel CHANNEL_16 = new DialogChannel(16);
    public static final DialogChannel CHANNEL_17 = new DialogChannel(17);
    public static final DialogChannel CHANNEL_18 = new DialogChannel(18);
    public static final DialogChannel CHANNEL_19 = new DialogChannel(19);
    public static final DialogChannel CHANNEL_20 = new DialogChannel(20);
    public static final DialogChannel CHANNEL_21 = new DialogChannel(21);
    public static final DialogChannel CHANNEL_22 = new DialogChannel(22);
    public static final DialogChannel CHANNEL_23 = new DialogChannel(23);
    public static final DialogChannel CHANNEL_24 = new DialogChannel(24);
    public static final DialogChannel CHANNEL_25 = new DialogChannel(25);
    public static final DialogChannel CHANNEL_26 = new DialogChannel(26);
    public static final DialogChannel CHANNEL_27 = new DialogChannel(27);
    public static final DialogChannel CHANNEL_28 = new DialogChannel(28);
    public static final DialogChannel CHANNEL_29 = new DialogChannel(29);
    public static final DialogChannel CHANNEL_30 = new DialogChannel(30);

    public final int kind;

    public DialogChannel(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        switch (this.kind) {
            case 1:
                return new AppDependencies(
                        (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
                        (BackupStore) scope.get(Reflection.getOrCreateKotlinClass(BackupStore.class), null, null),
                        (ActivityDao) scope.get(Reflection.getOrCreateKotlinClass(ActivityDao.class), null, null),
                        (DialogFactory2) scope.get(Reflection.getOrCreateKotlinClass(DialogFactory2.class), null, null),
                        (Clock) scope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null),
                        (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            case 3: {
                // The theme state: the clock's look, the font set's clock font and its scale (GUESS:
                // taken once, as the single it is registered as).
                FontManager fonts = (FontManager) scope.get(Reflection.getOrCreateKotlinClass(FontManager.class), null, null);
                FontSet set = fonts.fontSet != null ? fonts.fontSet : fonts.createDefaultFontSet();
                return new ThemeState(new ClockStyle(set.clock.typeface, set.clock.scale));
            }
            case 6:
                // The batched-notifications state: what its source held is not in the sources, and
                // its readers (NotificationBatchLoader, NoticeSyncRequest) only keep it.
                return (SessionService) () -> null;
            case 8:
                return new ItemPair(
                        (ResourceKey) scope.get(Reflection.getOrCreateKotlinClass(ResourceKey.class), null, null),
                        (ItemValue) scope.get(Reflection.getOrCreateKotlinClass(ItemValue.class), null, null));
            case 13:
                return new PageServices(
                        (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
                        (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (SettingsNavigator) scope.get(Reflection.getOrCreateKotlinClass(SettingsNavigator.class), null, null),
                        (Marker11) scope.get(Reflection.getOrCreateKotlinClass(Marker11.class), null, null),
                        (UsageTracker) scope.get(Reflection.getOrCreateKotlinClass(UsageTracker.class), null, null),
                        (ActionStore) scope.get(Reflection.getOrCreateKotlinClass(ActionStore.class), null, null),
                        (AccountState) scope.get(Reflection.getOrCreateKotlinClass(AccountState.class), null, null),
                        (Install) scope.get(Reflection.getOrCreateKotlinClass(Install.class), null, null));
            case 10:
                // The feed repository (the ActionHolder singleton, FeedStore): batching casts it to ActionHolderImpl.
                return scope.get(Reflection.getOrCreateKotlinClass(ActionHolder.class), null, null);
            case 14:
                return new WrappedValue((RateStore) scope.get(Reflection.getOrCreateKotlinClass(RateStore.class), null, null));
            case 21:
                return new PurchaseFlowViewModel((RateStore) scope.get(Reflection.getOrCreateKotlinClass(RateStore.class), null, null));
            case 22:
                return new ProRestoreViewModel((RateStore) scope.get(Reflection.getOrCreateKotlinClass(RateStore.class), null, null));
            case 15:
                // A member-less type that ShortcutCallback only keeps; its class is not in the sources.
                return new Bridge() { };
            case 19:
                // The notice store, which shows a notice kind's card (ErrorHandler.show).
                return scope.get(Reflection.getOrCreateKotlinClass(ActionStore.class), null, null);
            case 24: {
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // GUESS: one virtual widget cell is 70dp high (a home-screen grid cell).
                return new Rules(context.getPackageManager(),
                        (UserProfileManager) scope.get(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null),
                        Math.round(70 * context.getResources().getDisplayMetrics().density),
                        scope.get(Reflection.getOrCreateKotlinClass(HomeTopPaddingController.class), null, null),
                        scope.get(Reflection.getOrCreateKotlinClass(BuilderContext.class), null, null));
            }
            case 25:
                return new ItemFactory2((DataSource) scope.get(Reflection.getOrCreateKotlinClass(DataSource.class), null, null));
            case 26:
                // The app lists' search filter (AbstractAppList keeps it; nothing is called on it).
                return new SearchFilter() {
                };
            case 28:
                return new NetworkService((ItemComponents) scope.get(Reflection.getOrCreateKotlinClass(ItemComponents.class), null, null));
            default:
                throw new IllegalStateException("No known definition for kind " + this.kind);
        }
    }
}
