package dralalio.launcher.savesystem;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.launcher.ActivityRepository;
import app.launcher.Badges;
import app.launcher.IconPackDao;
import app.launcher.LaunchDao;

/**
 * The launcher's Room database (launcher.db, version 19): Database_Impl builds its schema,
 * DatabaseMigrations lists its migrations and builds it. Besides the DAO getters, what is here is
 * what the callers use of the database itself, under the names their files give it.
 */
public abstract class Database extends RoomDatabase {
    /** The Shortcut table's DAO. */
    public abstract Badges getBadges();

    /** The Shortcut DAO under the other names its callers give it. */
    public final Badges itemDao() {
        return getBadges();
    }

    public final Badges pinnedUsageDao() {
        return getBadges();
    }

    public final Badges getShortcutDao() {
        return getBadges();
    }

    /** The CustomIcon table's DAO. */
    public abstract IconPackDao getIconDao();

    private volatile ActivityRepository appDao;

    /** The App table's DAO. */
    public final ActivityRepository getAppDao() {
        if (appDao != null) {
            return appDao;
        }
        synchronized (this) {
            if (appDao == null) {
                appDao = new ActivityRepository(this);
            }
            return appDao;
        }
    }

    /** The App table read as its icon parts (the icon refresh after an icon pack change). */
    public final app.launcher.PackageDao getPackages() {
        return new app.launcher.PackageDao(this);
    }

    private volatile app.launcher.FeedDao feedDao;

    /** The Feed table's DAO (the feed repository's rows). */
    public final app.launcher.FeedDao getFeedDao() {
        if (feedDao == null) {
            feedDao = new app.launcher.FeedDao(this);
        }
        return feedDao;
    }

    private volatile LaunchDao statsDao;

    /** The Oc table's DAO (the launch log; MostUsedAppsTask). */
    public final LaunchDao getStats() {
        if (statsDao == null) {
            statsDao = new LaunchDao(this);
        }
        return statsDao;
    }

    /** The App DAO under the name LauncherTask's reload gives it. */
    public final ActivityRepository getRepository() {
        return getAppDao();
    }

    /** The Shortcut DAO under the name LauncherTask's reload gives it. */
    public final Badges getActivityCache() {
        return getBadges();
    }

    /** Refuses use on the main thread (SharedSQLiteStatement.acquire's check; LazyLoader, TimestampStore). */
    public final void open() {
        assertNotMainThread();
    }

    /** Refuses a blocking query inside a suspending transaction (run before each DAO query). */
    public final void prepare() {
        assertNotSuspendingTransaction();
    }

    /** A new statement for sql (LazyLoader hands it out while its shared one is taken). */
    public final SupportSQLiteStatement createStatement(String sql) {
        return compileStatement(sql);
    }
}
