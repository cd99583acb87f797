package app.launcher;

public abstract class SqliteSidecarSuffixes {

    /**
     * SQLite side files stored next to a database file: rollback journal, shared memory and
     * write-ahead log.
     */
    public static final String[] sidecarSuffixes;

    static {
        TypedFactory.toWorkTag("WrkDbPathHelper");
        sidecarSuffixes = new String[]{"-journal", "-shm", "-wal"};
    }
}
