/*
 * Immutable value object describing one batch of log events together with request timestamps,
 * client info, log source and QoS tier. The constructor fills every field and always sets qosTier
 * to QosTier.DEFAULT. Equals, hashCode and toString all cover the same seven fields, so requests
 * that compare equal also hash alike.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

public final class LogRequest
    extends LogRequestBase {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfoBase clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final List logEvents;
    public final QosTier qosTier;

    @Override
    public final boolean equals(Object other) {
        boolean logEvents;
        if (other == this) {
            return true;
        } else if (other instanceof LogRequestBase) {
            LogRequestBase sessionStateClient = (LogRequestBase) other;
            long otherRequestTimeMs = ((LogRequest) sessionStateClient).requestTimeMs;
            // Timestamps are compared first as primitives. Each reference field after that is
            // compared null-safely, with two nulls counting as equal.
            if (this.requestTimeMs == otherRequestTimeMs && this.requestUptimeMs == ((LogRequest) sessionStateClient).requestUptimeMs) {
                ClientInfoBase clientInfo = ((LogRequest) sessionStateClient).clientInfo;
                ClientInfoBase property = this.clientInfo;
                if (property == null ? clientInfo == null: property.equals(clientInfo)) {
                    Integer logSource = ((LogRequest) sessionStateClient).logSource;
                    Integer integer = this.logSource;
                    if (integer == null ? logSource == null: integer.equals(logSource)) {
                        String logSourceName = ((LogRequest) sessionStateClient).logSourceName;
                        String ownLogSourceName = this.logSourceName;
                        if (ownLogSourceName == null ? logSourceName == null: ownLogSourceName.equals(logSourceName)) {
                            List otherLogEvents = ((LogRequest) sessionStateClient).logEvents;
                            List list = this.logEvents;
                            if (list == null ? otherLogEvents == null: list.equals(otherLogEvents)) {
                                QosTier qosTier = ((LogRequest) sessionStateClient).qosTier;
                                QosTier qosTierLocal = this.qosTier;
                                if (qosTierLocal == null ? qosTier == null: qosTierLocal.equals(qosTier)) {
                                    // Reached only when all seven fields matched.
                                    return (logEvents = true) ? (logEvents): false;
                                }
                            }
                        }
                    }
                }
            }
            // Any single field mismatch ends here with false.
            return (logEvents = false) ? (logEvents): false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long requestTimeMsLocal = this.requestTimeMs;
        long requestUptimeMsLocal = this.requestUptimeMs;
        ClientInfoBase clientInfoBase = this.clientInfo;
        // Null reference fields contribute 0, which agrees with equals treating two nulls as
        // equal.
        int clientInfoHash = (clientInfoBase == null ? 0: clientInfoBase.hashCode());
        Integer integer = this.logSource;
        int integerHash = (integer == null? 0: integer.hashCode());
        String logSourceNameLocal = this.logSourceName;
        int logSourceNameHash = (logSourceNameLocal == null? 0: logSourceNameLocal.hashCode());
        List list = this.logEvents;
        int listHash = (list == null? 0: list.hashCode());
        QosTier qosTier = this.qosTier;
        int qosTierHash = (qosTier == null? 0: qosTier.hashCode());
        // Each long is folded into an int by XORing its high and low 32-bit halves. The fields are
        // then mixed in order by XOR and multiplication by 1000003, with int overflow wrapping.
        // For requestTimeMs = 1 the fold gives 1, and 1 ^ 1000003 = 1000002 before the first
        // multiply.
        int hash = ((((int) (requestTimeMsLocal ^ requestTimeMsLocal >>> 32) ^ 1000003) * 1000003
                ^ (int) (requestUptimeMsLocal >>> 32 ^ requestUptimeMsLocal)) * 1000003
                ^ clientInfoHash) * 1000003;
        hash = (hash ^ integerHash) * 1000003;
        hash = (hash ^ logSourceNameHash) * 1000003;
        hash = (hash ^ listHash) * 1000003;
        return hash ^ qosTierHash;
    }

    @Override
    public final String toString() {
        // Names every field; null fields print as null through string concatenation.
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }

    /**
     * logEvents keeps the very list passed in, so later changes to that list also change this
     * request's equals, hashCode and toString.
     */
    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
        super();
        QosTier defaultQosTier = QosTier.DEFAULT;
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = defaultQosTier;
    }
}
