/*
 * Opens launcher.db at version 19 for Room: createOpenHelper hands Room a delegate that builds a
 * new database from SCHEMA, stamps room_master_table with IDENTITY_HASH, and, when Room validates,
 * checks each CREATE TABLE in SCHEMA against the tables actually in the file. expectedTable turns
 * one statement into the TableInfo that Room compares. TABLES is shared by dropAllTables, the
 * invalidation tracker and clearAllTables, so a table added to SCHEMA must also be listed there.
 * The two DAOs are made lazily, once per database instance. Every open switches foreign keys on
 * before the invalidation tracker and the callbacks run.
 */
package dralalio.launcher.savesystem;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.launcher.Badges;
import app.launcher.IconPackDao;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What Room's annotation processor would generate for {@link Database} (the build runs no
 * processor; Room.databaseBuilder finds this class by the name Database_Impl). The schema is the
 * one the migrations in DatabaseMigration arrive at (version 19), table by table and column by
 * column in the order they leave it, so a new database and a migrated one have the same tables.
 */
public final class Database_Impl extends Database {
    /**
     * Room compares this with the version stored in the file. An older file is brought up by
     * DatabaseMigrations.ALL, whose last step ends at 19, so a schema change needs both a higher
     * number here and a step that reaches it.
     */
    public static final int VERSION = 19;

    /** MD5 of the SCHEMA statements (Room stores it in room_master_table and checks it on open). */
    static final String IDENTITY_HASH = "1d0e22f88aa39ce2da17719a0ecc49f3";

    /** Every table, children before the tables their foreign keys name (clearAllTables order). */
    static final String[] TABLES = {"App", "Shortcut", "CustomIcon", "Feed", "Widget", "Oc", "Purchase",
            "ContextualProfile", "Notification", "NotificationChannel", "Activity", "SimilarApp", "AppUseSession", "AppUseId",
            "SurveyResponse"};

    /**
     * expectedTable parses each CREATE TABLE line, so every line must keep the shape its patterns
     * expect: backticked names, one space after a column name, ', ' between columns, and any
     * composite PRIMARY KEY clause at the very end.
     */
    static final String[] SCHEMA = {
        "CREATE TABLE IF NOT EXISTS `CustomIcon` (`id` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `item_type` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `source_ippn` TEXT NOT NULL, `icon_package_name` TEXT, `icon_resource_name` TEXT, `launcher_ippn` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `icon_class_name` TEXT DEFAULT NULL, PRIMARY KEY(`id`))",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_custom_icon_info_id_launcher_ippn` ON `CustomIcon` (`item_type`, `item_id`, `launcher_ippn`)",
        "CREATE TABLE IF NOT EXISTS `Feed` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `item_type` INTEGER NOT NULL, `item_index` INTEGER NOT NULL, `flags` INTEGER NOT NULL DEFAULT 0, `upload_timestamp` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`, `type`, `item_index`))",
        "CREATE TABLE IF NOT EXISTS `App` (`id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT NOT NULL, `user` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB NOT NULL, `icon_color` INTEGER NOT NULL, `version_code` INTEGER NOT NULL, `install_date` INTEGER NOT NULL, `added_to_db_date` INTEGER NOT NULL, `last_updated_date` INTEGER NOT NULL, `label` TEXT NOT NULL, `normalized_label` TEXT NOT NULL, `categories` INTEGER NOT NULL, `store_cat` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `custom_icon_id` INTEGER DEFAULT NULL REFERENCES `CustomIcon`(`id`) ON DELETE SET NULL, `section_label` TEXT NOT NULL DEFAULT '#', PRIMARY KEY(`id`))",
        "CREATE UNIQUE INDEX IF NOT EXISTS `app_entity_pcu_index` ON `App` (`package_name`, `class_name`, `user`)",
        "CREATE INDEX IF NOT EXISTS `app_entity_custom_icon_id_index` ON `App` (`custom_icon_id`)",
        "CREATE TABLE IF NOT EXISTS `Widget` (`id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT NOT NULL, `user` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `widget_id` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `alignment` INTEGER NOT NULL, `label` TEXT NOT NULL, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `section_label` TEXT NOT NULL DEFAULT '#', PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `Shortcut` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, `launch_intents` TEXT NOT NULL, `categories` TEXT NOT NULL, `label` TEXT NOT NULL, `original_label` TEXT, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB, `icon_color` INTEGER NOT NULL, `original_icon` BLOB, `original_icon_color` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, `rank` INTEGER NOT NULL, `icon_not_badged` BLOB, `custom_icon_id` INTEGER DEFAULT NULL REFERENCES `CustomIcon`(`id`) ON DELETE SET NULL, `section_label` TEXT NOT NULL DEFAULT '#')",
        "CREATE INDEX IF NOT EXISTS `shortcut_entity_custom_icon_id_index` ON `Shortcut` (`custom_icon_id`)",
        "CREATE TABLE IF NOT EXISTS `Oc` (`date` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `item_type` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL DEFAULT 0, `duration` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`date`))",
        "CREATE TABLE IF NOT EXISTS `Purchase` (`purchase_token` TEXT NOT NULL, `sku` TEXT NOT NULL, `purchase_time` INTEGER NOT NULL, `order_id` TEXT NOT NULL, `jwt` TEXT, `flags` INTEGER NOT NULL, PRIMARY KEY(`purchase_token`))",
        "CREATE TABLE IF NOT EXISTS `ContextualProfile` (`feed_type` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `flags` INTEGER NOT NULL, `creation_time` INTEGER NOT NULL, `last_trigger_time` INTEGER NOT NULL)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_ContextualProfile_uuid` ON `ContextualProfile` (`uuid`)",
        "CREATE TABLE IF NOT EXISTS `NotificationChannel` (`internal_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `channel_id` TEXT NOT NULL, `parent_channel_id` TEXT, `channel_name` TEXT)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `notification_channel_user_package_cid_index` ON `NotificationChannel` (`user`, `package_name`, `channel_id`)",
        "CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key_hash` INTEGER NOT NULL, `channel_internal_id` INTEGER NOT NULL, `post_time` INTEGER NOT NULL, `reference_time` INTEGER NOT NULL, `removed_time` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `importance` INTEGER NOT NULL, `user_sentiment` INTEGER NOT NULL, `removal_reason` INTEGER NOT NULL, `category` INTEGER NOT NULL, `flags` INTEGER NOT NULL)",
        "CREATE INDEX IF NOT EXISTS `notification_post_time_index` ON `Notification` (`post_time`)",
        "CREATE TABLE IF NOT EXISTS `Activity` (`type` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`start_time`, `type`))",
        "CREATE TABLE IF NOT EXISTS `AppUseSession` (`app_id` INTEGER NOT NULL REFERENCES `AppUseId`(`internal_id`) ON DELETE CASCADE, `start_time` INTEGER PRIMARY KEY NOT NULL, `duration` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `flags` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `AppUseId` (`internal_id` INTEGER PRIMARY KEY NOT NULL, `package_name` TEXT NOT NULL)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `app_use_id_package_name_index` ON `AppUseId` (`package_name`)",
        "CREATE TABLE IF NOT EXISTS `SurveyResponse` (`question_type` TEXT NOT NULL, `question_text` TEXT NOT NULL, `question_reference` TEXT NOT NULL, `response_data` TEXT NOT NULL, `response_text` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `upload_timestamp` INTEGER NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))",
        "CREATE TABLE IF NOT EXISTS `SimilarApp` (`timestamp` INTEGER NOT NULL, `original_app_package_name` TEXT NOT NULL, `similar_app_package_name` TEXT NOT NULL, `similar_app_index` INTEGER NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`original_app_package_name`, `similar_app_package_name`, `similar_app_index`))",
    };

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper runs these callbacks when SQLite creates, upgrades or opens the file. The
        // two IDENTITY_HASH arguments are the expected hash and the legacy hash it also accepts.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Indexes follow their tables in SCHEMA, so each CREATE INDEX finds its table
                // already made.
                for (String sql : SCHEMA) {
                    _db.execSQL(sql);
                }
                // The row with id 42 holds the hash RoomOpenHelper reads on later opens, and
                // INSERT OR REPLACE keeps it a single row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Each table in TABLES is dropped whether or not it exists. room_master_table is
                // not in the list.
                for (String table : TABLES) {
                    _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                // Callbacks registered on the builder hear of the destructive migration after the
                // drop. mCallbacks is null when none were added, hence the check.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Room's own handle on the opened database is set first, so the tracker and the
                // callbacks below work with it.
                mDatabase = _db;
                // App and Shortcut reference CustomIcon (ON DELETE SET NULL), AppUseSession AppUseId (CASCADE).
                _db.execSQL("PRAGMA foreign_keys = ON");
                // The tracker prepares its change tracking for TABLES on this connection, and the
                // callbacks run last, on a database that is already set up.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                for (String sql : SCHEMA) {
                    // Only table statements are checked. Because expectedTable leaves indices out,
                    // index lines add nothing to this comparison.
                    if (!sql.startsWith("CREATE TABLE")) {
                        continue;
                    }
                    // For Feed, the expected info has seven columns, with id, type and item_index
                    // at key positions 1, 2 and 3. TableInfo.read builds the same shape from the
                    // file itself.
                    final TableInfo _info = expectedTable(sql);
                    final TableInfo _existing = TableInfo.read(_db, _info.name);
                    // The first table that differs ends the check, and Room fails the open with
                    // this message naming the table and showing the expected and found info.
                    if (!_info.equals(_existing)) {
                        return new RoomOpenHelper.ValidationResult(false, _info.name + "(dralalio.launcher.savesystem.Database).\n"
                                + " Expected:\n" + _info + "\n"
                                + " Found:\n" + _existing);
                    }
                }
                // Every CREATE TABLE in SCHEMA matched the file.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The name and the open-helper factory come from the configuration Room.databaseBuilder
        // assembled, so this opens the file DatabaseMigrations names.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Group 1 is the table name and group 2 the whole body. The greedy .* runs to the statement's
     * last closing parenthesis.
     */
    private static final Pattern TABLE = Pattern.compile("CREATE TABLE IF NOT EXISTS `(\\w+)` \\((.*)\\)");
    /**
     * Group 2 is the one-word declared type. Group 3 is the rest of the definition, where NOT
     * NULL, PRIMARY KEY and REFERENCES are searched for.
     */
    private static final Pattern COLUMN = Pattern.compile("`(\\w+)` (\\w+)(.*)");
    /**
     * Only a PRIMARY KEY clause at the very end of the body is taken as the table's key.
     */
    private static final Pattern KEY = Pattern.compile(", PRIMARY KEY\\(([^)]*)\\)$");
    /**
     * Group 3 takes everything after ON DELETE, for example SET NULL or CASCADE.
     */
    private static final Pattern REFERENCE = Pattern.compile("REFERENCES `(\\w+)`\\(`(\\w+)`\\) ON DELETE (.+)$");

    /**
     * The TableInfo a table created by one SCHEMA statement has (what Room's generated
     * onValidateSchema spells out table by table): columns with type, NOT NULL and key position,
     * and the foreign keys; migrated databases must match it.
     */
    static TableInfo expectedTable(String createSql) {
        final Matcher _table = TABLE.matcher(createSql);
        // A statement of any other shape aborts validation with an IllegalArgumentException
        // instead of returning a failed result.
        if (!_table.matches()) {
            throw new IllegalArgumentException(createSql);
        }
        String _body = _table.group(2);
        String[] _key = new String[0];
        final Matcher _keyMatch = KEY.matcher(_body);
        // Feed's body ends in ', PRIMARY KEY(`id`, `type`, `item_index`)', which gives the key
        // [id, type, item_index]. The clause is then cut off so it is not read as a column.
        if (_keyMatch.find()) {
            _key = _keyMatch.group(1).replace("`", "").split(", ");
            _body = _body.substring(0, _keyMatch.start());
        }
        final Map<String, TableInfo.Column> _columns = new HashMap<>();
        final Set<TableInfo.ForeignKey> _foreignKeys = new HashSet<>();
        // The split happens only where ', ' is followed by a backticked name and a space, so only
        // the start of a new column definition begins a new piece.
        for (String _definition : _body.split(", (?=`\\w+` )")) {
            final Matcher _column = COLUMN.matcher(_definition);
            if (!_column.matches()) {
                throw new IllegalArgumentException(_definition);
            }
            final String _name = _column.group(1);
            final String _rest = _column.group(3);
            // A column declared inline as PRIMARY KEY gets position 1; otherwise it gets its place
            // in the key list plus one. So Feed's item_index is 3, and a column outside the key
            // gets -1 + 1 = 0.
            final int _position = _rest.contains("PRIMARY KEY") ? 1 : Arrays.asList(_key).indexOf(_name) + 1;
            // For example, Feed's flags gives type INTEGER, not null, position 0.
            _columns.put(_name, new TableInfo.Column(_name, _column.group(2), _rest.contains("NOT NULL"), _position));
            final Matcher _reference = REFERENCE.matcher(_rest);
            // App's custom_icon_id gives a foreign key to CustomIcon(id) with ON DELETE SET NULL
            // and ON UPDATE NO ACTION, one column on each side. AppUseSession's app_id gives
            // AppUseId(internal_id) with CASCADE.
            if (_reference.find()) {
                _foreignKeys.add(new TableInfo.ForeignKey(_reference.group(1), _reference.group(3), "NO ACTION",
                        Arrays.asList(_name), Arrays.asList(_reference.group(2))));
            }
        }
        // Indices null: TableInfo.equals then leaves them out (the SCHEMA's CREATE INDEX lines carry them).
        return new TableInfo(_table.group(1), _columns, _foreignKeys, null);
    }

    private volatile Badges _badges;
    private volatile IconPackDao _iconPackDao;

    @Override
    public Badges getBadges() {
        // The volatile read skips the lock once the DAO exists, and the second check under the
        // lock keeps two threads from each making one.
        if (_badges != null) {
            return _badges;
        }
        synchronized (this) {
            if (_badges == null) {
                _badges = new Badges(this);
            }
            return _badges;
        }
    }

    @Override
    public IconPackDao getIconDao() {
        // Same once-only creation as getBadges, under the same lock.
        if (_iconPackDao != null) {
            return _iconPackDao;
        }
        synchronized (this) {
            if (_iconPackDao == null) {
                _iconPackDao = new IconPackDao(this);
            }
            return _iconPackDao;
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The tracker watches only the names in TABLES, so changes to a table left out would not
        // reach observers of queries on it.
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Deleting every row blocks, so the main thread is refused before the database is opened
        // for writing.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Foreign key checks wait until commit, so rows can be removed in the TABLES order
            // without failing on a reference midway.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            for (String table : TABLES) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            // Without this mark, endTransaction rolls back every delete.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it runs only when no outer transaction is
            // still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
