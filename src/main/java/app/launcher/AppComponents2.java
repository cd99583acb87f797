package app.launcher;

/**
 * Koin type under which ActivityNavigator is handed to the app-list stores (AppListStore,
 * AppComponents4, PrivacyViewController, AppInfoUpdateTask): they build a Repository from it.
 */
public interface AppComponents2 {
    Repository buildRepository();
}
