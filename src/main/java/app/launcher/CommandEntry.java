package app.launcher;

/**
 * The secret-commands section entry ServiceFactory 22 builds as (0, "Secret commands", 0L, 0, 0,
 * 29): the last argument is the decompiled defaults mask (29 = every argument but the title left
 * at its default), kept as given.
 */
public final class CommandEntry {
    public final int id;
    public final String title;
    public final long time;
    public final int first;
    public final int second;
    public final int defaults;

    public CommandEntry(int id, String title, long time, int first, int second, int defaults) {
        this.id = id;
        this.title = title;
        this.time = time;
        this.first = first;
        this.second = second;
        this.defaults = defaults;
    }
}
