/*
 * Holds a session's id, the first session's id, the session index and the start time in
 * microseconds. Its equals and hashCode compare and hash all four fields, and toString prints
 * them.
 */
package app.launcher;

public final class SessionDetails {
    public final String firstSessionId;
    public final String sessionId;
    public final int sessionIndex;
    public final long sessionStartTimestampUs;

    /**
     * Argument order differs from field order: index, start timestamp, session id, then first
     * session id.
     */
    public SessionDetails(int i, long j, String str, String str2) {
        this.sessionId = str;
        this.firstSessionId = str2;
        this.sessionIndex = i;
        this.sessionStartTimestampUs = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof SessionDetails))
            return false;
        SessionDetails sessionDetails = (SessionDetails) obj;
        // The ids are compared through Equality.equal, and the index and timestamp with ==.
        return Equality.equal(this.sessionId, sessionDetails.sessionId)
                && Equality.equal(this.firstSessionId, sessionDetails.firstSessionId)
                && this.sessionIndex == sessionDetails.sessionIndex
                && this.sessionStartTimestampUs == sessionDetails.sessionStartTimestampUs;
    }

    @Override
    public final int hashCode() {
        long j = this.sessionStartTimestampUs;
        // sessionId must be non-null here, because its hashCode is called directly.
        return ((HashUtils.combine(this.firstSessionId, this.sessionId.hashCode() * 31, 31)
                + this.sessionIndex) * 31)
                + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ", firstSessionId="
                + this.firstSessionId + ", sessionIndex=" + this.sessionIndex
                + ", sessionStartTimestampUs=" + this.sessionStartTimestampUs + ")";
    }
}
