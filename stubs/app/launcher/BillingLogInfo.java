// Stand-in for Play Billing's log message of the client's kind (Play Billing is served by no
// registry).
package app.launcher;

public final class BillingLogInfo {
    public int type;

    public static LogBuilder newBuilder() {
        return new LogBuilder(new BillingLogInfo());
    }

    public static void setType(BillingLogInfo info, int type) {
        info.type = type;
    }
}
