package app.launcher;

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
public final class DialogSlot extends Lambda implements Function2 {
    public static final DialogSlot SLOT_1 = new DialogSlot(1);
    public static final DialogSlot SLOT_2 = new DialogSlot(2);
    public static final DialogSlot SLOT_3 = new DialogSlot(3);
    public static final DialogSlot SLOT_4 = new DialogSlot(4);
    public static final DialogSlot SLOT_5 = new DialogSlot(5);
    public static final DialogSlot SLOT_6 = new DialogSlot(6);
    public static final DialogSlot SLOT_7 = new DialogSlot(7);
    public static final DialogSlot SLOT_8 = new DialogSlot(8);
    public static final DialogSlot SLOT_9 = new DialogSlot(9);
    public static final DialogSlot SLOT_10 = new DialogSlot(10);
    public static final DialogSlot SLOT_11 = new DialogSlot(11);
    public static final DialogSlot SLOT_12 = new DialogSlot(12);
    public static final DialogSlot SLOT_13 = new DialogSlot(13);
    public static final DialogSlot SLOT_14 = new DialogSlot(14);
    public static final DialogSlot SLOT_15 = new DialogSlot(15);
    public static final DialogSlot SLOT_16 = new DialogSlot(16);
    public static final DialogSlot SLOT_17 = new DialogSlot(17);
    public static final DialogSlot SLOT_18 = new DialogSlot(18);
    public static final DialogSlot SLOT_19 = new DialogSlot(19);
    public static final DialogSlot SLOT_20 = new DialogSlot(20);
    public static final DialogSlot SLOT_21 = new DialogSlot(21);
    public static final DialogSlot SLOT_22 = new DialogSlot(22);
    public static final DialogSlot SLOT_23 = new DialogSlot(23);
    public static final DialogSlot SLOT_24 = new DialogSlot(24);
    public static final DialogSlot SLOT_25 = new DialogSlot(25);
    public static final DialogSlot SLOT_26 = new DialogSlot(26);
    public static final DialogSlot SLOT_27 = new DialogSlot(27);
    public static final DialogSlot SLOT_28 = new DialogSlot(28);
    public static final DialogSlot SLOT_29 = new DialogSlot(29);
    public static final DialogSlot SLOT_30 = new DialogSlot(30);

    public final int kind;

    public DialogSlot(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        switch (this.kind) {
            case 1:
                // ItemDragState: member-less; AppOptionsBuilder only keeps it (appLabel).
                return new ItemDragState() { };
            case 14:
                return new ItemOptionsDependencies(get(scope, ItemTransition.class), get(scope, ExtraBundle.class),
                        get(scope, OptionsPrefs.class), get(scope, AboutStore.class), get(scope, DashboardScreen.class),
                        get(scope, ShortcutStore2.class), get(scope, CacheableEntry.class), get(scope, AccountState.class),
                        get(scope, AccountInfo.class), get(scope, UserProfileManager.class), get(scope, Analytics.class),
                        get(scope, android.content.SharedPreferences.class), get(scope, CoroutineScope.class),
                        get(scope, android.content.Context.class), get(scope, OptionsHost.class),
                        get(scope, ItemDragState.class), get(scope, HistoryStore.class), get(scope, ItemLabelState.class),
                        get(scope, LauncherScreen.class), get(scope, ThemeProvider.class), get(scope, ItemSizeState.class),
                        get(scope, Prefs.class), get(scope, ItemColumns.class), get(scope, ItemNavigation.class),
                        get(scope, OptionFactory.class), get(scope, TabletLayoutPrefs.class));
            case 24:
                return new ItemLabelState(get(scope, AccountInfo.class), get(scope, EventSink.class), get(scope, ItemFactory.class));
            case 26:
                return new ItemNavigation(get(scope, ItemResolver.class), get(scope, AboutStore.class),
                        get(scope, ItemLauncherState.class), get(scope, Sorter.class), get(scope, CoroutineScope.class),
                        get(scope, AppIndex.class), get(scope, Haptics.class));
            case 21:
                return new InstantFactory(
                        (AboutStore) scope.get(Reflection.getOrCreateKotlinClass(AboutStore.class), null, null),
                        (ItemLauncherState) scope.get(Reflection.getOrCreateKotlinClass(ItemLauncherState.class), null, null),
                        (DialogManager) scope.get(Reflection.getOrCreateKotlinClass(DialogManager.class), null, null));
            case 22:
                return new ActionPair(
                        (PrimaryAction) scope.get(Reflection.getOrCreateKotlinClass(PrimaryAction.class), null, null),
                        (SecondaryAction) scope.get(Reflection.getOrCreateKotlinClass(SecondaryAction.class), null, null));
            case 25:
                return new ValueHolder4((AppCache) scope.get(Reflection.getOrCreateKotlinClass(AppCache.class), null, null));
            case 27:
                // Placeholder8: member-less; ComponentBundle's definition resolves it and does not keep it.
                return new Placeholder8() { };
            case 28:
                // SessionSettings: member-less; ServiceRegistry and SessionStarter only keep it.
                return new SessionSettings() { };
            case 30:
                return new ResourcePair(
                        (Resource) scope.get(Reflection.getOrCreateKotlinClass(Resource.class), null, null),
                        (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null));
            default:
                throw new IllegalStateException("No known definition for kind " + this.kind);
        }
    }

    private static <T> T get(Scope scope, Class<T> type) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
