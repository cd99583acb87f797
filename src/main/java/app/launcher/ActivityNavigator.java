/*
 * Bundles the six launcher dependencies passed to its constructor and hands them on to a new
 * ItemBuilder. No field is changed after construction, so every ItemBuilder built from one
 * navigator shares the same instances.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

public final class ActivityNavigator implements AppComponents2 {
   public final Context context;
   public final SharedPreferences preferences;
   public final Database database;
   public final UserProfileManager settings;
   public final Home scheduler;
   public final BuilderContext iconStore;

   public ActivityNavigator(final Context context, final SharedPreferences preferences, final Database database, final UserProfileManager settings, final Home scheduler, final BuilderContext iconStore) {
      this.context = context;
      this.preferences = preferences;
      this.database = database;
      this.settings = settings;
      this.scheduler = scheduler;
      this.iconStore = iconStore;
   }

   /**
    * Each call returns a fresh ItemBuilder. The arguments are reordered here: context,
    * preferences, database and settings come first, then scheduler and iconStore.
    */
   public final ItemBuilder buildRepository() {
      Home loggedInAppContext = this.scheduler;
      BuilderContext iconLoaderContext = this.iconStore;
      Context baseContext = this.context;
      SharedPreferences sharedPrefs = this.preferences;
      Database coreDatabase = this.database;
      UserProfileManager userProfileManager = this.settings;

      return new ItemBuilder(baseContext, sharedPrefs, coreDatabase, userProfileManager, loggedInAppContext, iconLoaderContext);
   }
}
