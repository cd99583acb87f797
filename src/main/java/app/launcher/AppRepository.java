package app.launcher;

import java.util.List;

/**
 * The launcher's items as the app screens read them (ItemManager implements it): every item in
 * the current order, and the stored copy of an item.
 */
public interface AppRepository {
    /** The stored item with the same key, or the given item when none is stored. */
    AppInfo resolveExisting(AppInfo item);

    /** Every item, sorted as the user's sort setting says. */
    List getAllItems();

    /** The launcher's item of an app (package and user), or null when it holds none. */
    AppInfo findApp(AppDetailsTarget key);

    /**
     * The search screen's row factory as AppSearchProvider calls it (the repository first, then
     * the row's parameters and Kotlin's default mask; see SearchActionRow.create).
     */
    static LaunchCallback create$default(AppRepository repository, int titleRes, String title, int unused2,
            int unused3, Object unused4, int unused5, int iconRes, Object unused7, Object group,
            boolean compact, ActionType style, long id, kotlin.jvm.functions.Function4 onClick, int mask) {
        return SearchActionRow.create(titleRes, title, iconRes, group, compact, style, id, onClick, mask);
    }
}
