package app.launcher;

/**
 * Koin type under which ActivityNavigator is handed to the app-list stores (AppListStore,
 * AppComponents4, PrivacyViewController, AppInfoUpdateTask): they build an ItemBuilder (the rows'
 * builder) from it.
 */
public interface AppComponents2 {
    ItemBuilder buildRepository();
}
