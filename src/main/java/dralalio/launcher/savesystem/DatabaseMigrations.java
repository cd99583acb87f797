package dralalio.launcher.savesystem;

import android.content.Context;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.launcher.DatabaseMigration;
import kotlin.jvm.functions.Function1;

/**
 * The launcher database's migrations and its builder. Each step runs one DatabaseMigration body.
 * Their order follows from their SQL: the *Entity tables become Feed/App/Widget/Shortcut/Oc in
 * variant 19; Post is created in 20 and dropped in 11; CustomIcon is created in 22 and rebuilt in
 * 9; Notification is created in 23 and rebuilt in 14; Survey is created in 7 and emptied in 12.
 * Variant 15 (AppUseId, AppUseSession, SurveyResponse instead of Survey) is the last step: the
 * code reads and writes those tables (SurveyEligibilityChecker's SurveyRow, TaskCallable's
 * AppUseId and SurveyResponse queries) and none reads Survey; variant 16, which drops them IF
 * EXISTS, comes before it (GUESS: right before; anywhere after 7 gives the same result).
 * Version numbers (GUESS): 17-24 before 7-16 matches names migration_2_3 .. migration_9_10
 * sorting after migration_10_11 .. migration_18_19, so 2 to 19 (variant 13 is variant 14's
 * CASE-branch helper, not a step).
 */
public final class DatabaseMigrations {
    /** The file name; a backup carries the database under the same name (RestoreBackupJob). */
    public static final String NAME = "launcher.db";

    public static final Migration[] ALL = {
        new Step(2, 3, DatabaseMigration.MIGRATION_17),
        new Step(3, 4, DatabaseMigration.MIGRATION_18),
        new Step(4, 5, DatabaseMigration.MIGRATION_19),
        new Step(5, 6, DatabaseMigration.MIGRATION_20),
        new Step(6, 7, DatabaseMigration.MIGRATION_21),
        new Step(7, 8, DatabaseMigration.MIGRATION_22),
        new Step(8, 9, DatabaseMigration.MIGRATION_23),
        new Step(9, 10, DatabaseMigration.MIGRATION_24),
        new Step(10, 11, DatabaseMigration.MIGRATION_7),
        new Step(11, 12, DatabaseMigration.MIGRATION_8),
        new Step(12, 13, DatabaseMigration.MIGRATION_9),
        new Step(13, 14, DatabaseMigration.MIGRATION_10),
        new Step(14, 15, DatabaseMigration.MIGRATION_11),
        new Step(15, 16, DatabaseMigration.MIGRATION_12),
        new Step(16, 17, DatabaseMigration.MIGRATION_14),
        new Step(17, 18, DatabaseMigration.MIGRATION_16),
        new Step(18, 19, DatabaseMigration.MIGRATION_15),
    };

    private DatabaseMigrations() {
    }

    /** The app's database: launcher.db in the app's database folder, at version 19. */
    public static Database build(Context context) {
        return Room.databaseBuilder(context, Database.class, NAME)
                .addMigrations(ALL)
                .build();
    }

    /** A Room migration that runs one migration body on the database. */
    static final class Step extends Migration {
        private final Function1<SupportSQLiteDatabase, ?> body;

        Step(int startVersion, int endVersion, Function1 body) {
            super(startVersion, endVersion);
            this.body = body;
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            body.invoke(database);
        }
    }
}
