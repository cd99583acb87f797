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
}
