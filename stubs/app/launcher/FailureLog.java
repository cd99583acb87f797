// Stand-in for Play Billing's log message of a failed billing operation (Play Billing is served by
// no registry).
package app.launcher;

public final class FailureLog {
    public ResultDetails result;
    public int operation;
    public BillingLogInfo info;

    public static LogBuilder newBuilder() {
        return new LogBuilder(new FailureLog());
    }

    public static void setResult(FailureLog log, ResultDetails result) {
        log.result = result;
    }

    public static void setOperation(FailureLog log, int operation) {
        log.operation = operation;
    }

    public static void setInfo(FailureLog log, BillingLogInfo info) {
        log.info = info;
    }
}
