package app.launcher;

/**
 * Switches read by the database migrations (DatabaseMigration). copyCustomIcons: the 12 -> 13 step
 * carries the custom icons over into the rebuilt CustomIcon table (a failed copy is reported and
 * the step goes on without them); nothing in the tree turns it off.
 */
public final class MigrationFlags {
    public static boolean copyCustomIcons = true;

    private MigrationFlags() {
    }
}
