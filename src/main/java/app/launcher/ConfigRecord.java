/*
 * Immutable record of six configuration values (two strings, three ints and a boolean), each
 * assigned once by the constructor.
 */
package app.launcher;

public final class ConfigRecord {
    public final String label;
    public final int version;
    public final boolean enabled;
    public final String tag;
    public final int code;
    public final int level;

    /**
     * Parameter names differ from field names: displayName fills label, accepted fills enabled, id
     * fills tag, priority fills code and limit fills level.
     */
    public ConfigRecord(String displayName, int version, boolean accepted, String id, int priority, int limit) {
        this.label = displayName;
        this.version = version;
        this.enabled = accepted;
        this.tag = id;
        this.code = priority;
        this.level = limit;
    }
}
