// Stand-in for Play Billing's log message of a billing result (Play Billing is served by no
// registry): response code, debug message and the reason the library records.
package app.launcher;

public final class ResultDetails {
    public int responseCode;
    public String debugMessage = "";
    public int reason;

    public static LogBuilder newBuilder() {
        return new LogBuilder(new ResultDetails());
    }

    public static void setResponseCode(ResultDetails details, int code) {
        details.responseCode = code;
    }

    public static void setDebugMessage(ResultDetails details, String message) {
        details.debugMessage = message;
    }

    public static void setReason(ResultDetails details, int reason) {
        details.reason = reason;
    }
}
