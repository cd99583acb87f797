package b;

import android.content.Context;
import android.content.SharedPreferences;
import dralalio.launcher.savesystem.Database;

/** A component that b.ComponentFactory builds from the components it resolves; no file reads a member of it. */
public class HomeScreenModel {
    public HomeScreenModel(AppIndex appIndex, AppRepository appRepository, IconProvider iconProvider, Database database, PackageMonitor packageMonitor, Context context, NotificationStore notificationStore, HomeLayoutStore homeLayoutStore, SharedPreferences sharedPreferences, HomeMigration homeMigration) {
    }
}
