package app.launcher;

/**
 * A Koin type: the search rows' item loader (AppSearchItem.loader, SesameAppShortcut's loader) and
 * ClickAction 15's extra. No member of it is called through this name yet.
 */
public class ItemLoader {

    /**
     * The category sheet's check before it lists the folders (SwitchLambda 0): the options sheet's
     * scope must still be active (a closed sheet's scope throws CancellationException). GUESS: the
     * sources hold only the call.
     */
    public static void load(kotlinx.coroutines.CoroutineScope scope, AppInfo item) {
        kotlinx.coroutines.CoroutineScopeKt.ensureActive(scope);
    }

    /**
     * The search screen's row factory as AppSearchItem calls it (the loader first, then the row's
     * parameters and Kotlin's default mask; see SearchActionRow.create).
     */
    public static LaunchCallback buildItem(ItemLoader loader, int titleRes, String title, int unused2, int unused3,
            Object unused4, int unused5, int iconRes, Object unused7, Object group, boolean compact,
            ActionType style, long id, kotlin.jvm.functions.Function4 onClick, int mask) {
        return SearchActionRow.create(titleRes, title, iconRes, group, compact, style, id, onClick, mask);
    }
}
