// Stand-in for Play Billing's internal client configuration (Play Billing is served by no
// registry): the option bits a Connection is built with.
package app.launcher;

public final class ClientConfig {
    public final int flags;

    public ClientConfig(int flags) {
        this.flags = flags;
    }
}
