// Stand-in for Play Billing's log message of a successful billing operation (Play Billing is served
// by no registry).
package app.launcher;

public final class SuccessLog {
    public int operation;
    public BillingLogInfo info;

    public static LogBuilder newBuilder() {
        return new LogBuilder(new SuccessLog());
    }

    public static void setOperation(SuccessLog log, int operation) {
        log.operation = operation;
    }

    public static void setInfo(SuccessLog log, BillingLogInfo info) {
        log.info = info;
    }
}
