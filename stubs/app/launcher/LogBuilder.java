// Stand-in for the protobuf-lite builder of Play Billing's log messages (Play Billing is served by
// no registry): instance is the message being built, build() hands it out.
package app.launcher;

public final class LogBuilder {
    public final Object instance;

    public LogBuilder(Object instance) {
        this.instance = instance;
    }

    /** Protobuf-lite copies a shared instance before a setter; this instance is never shared. */
    public void copyOnWrite() {
    }

    public Object build() {
        return instance;
    }
}
