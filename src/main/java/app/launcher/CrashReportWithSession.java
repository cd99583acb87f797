/*
 * Immutable value holding a crash report, the session id it belongs to and the file it was read
 * from. Only the session id is null-checked on construction, yet equals and hashCode call methods
 * on all three fields, so a null report or file fails later in those methods instead.
 */
package app.launcher;

import java.io.File;

public final class CrashReportWithSession {

    public final CrashReport report;
    public final String sessionId;
    public final File reportFile;

    /**
     * Throws NullPointerException when sessionId is null; report and reportFile are stored as
     * given.
     */
    public CrashReportWithSession(Session report, String sessionId, File reportFile) {
        this.report = report;
        if (sessionId == null) {
            throw new NullPointerException("Null sessionId");
        } else {
            this.sessionId = sessionId;
            this.reportFile = reportFile;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof CrashReportWithSession) {
            CrashReportWithSession other = (CrashReportWithSession) o;
            CrashReport otherReport = other.report;
            // Compares report, then sessionId, then reportFile, and stops at the first mismatch.
            return !this.report.equals(otherReport) ? false : (!this.sessionId.equals(other.sessionId) ? false : this.reportFile.equals(other.reportFile));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field's hash, so swapping field
        // order changes the result.
        return ((this.report.hashCode() ^ 1000003) * 1000003 ^ this.sessionId.hashCode()) * 1000003 ^ this.reportFile.hashCode();
    }

    @Override
    public String toString() {
        return "CrashlyticsReportWithSessionId{report=" + this.report + ", sessionId=" + this.sessionId + ", reportFile=" + this.reportFile + "}";
    }
}
