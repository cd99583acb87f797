/*
 * Holds three identifiers; only crashlyticsInstallId must be non-null. equals, hashCode and
 * toString all use all three fields, with null-aware handling for the two optional ones. Two
 * instances with the same strings are therefore equal and hash alike.
 */
package app.launcher;

public final class InstallIds {
    public final String crashlyticsInstallId;
    public final String firebaseAuthenticationToken;
    public final String firebaseInstallationId;

    /**
     * The parameter order is crashlytics id, installation id, token, which differs from the order
     * the fields are declared in.
     */
    public InstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthenticationToken) {
        // Only this id is checked, and a null fails at once with a message naming the field.
        if (crashlyticsInstallId == null) {
            throw new NullPointerException("Null crashlyticsInstallId");
        }
        this.crashlyticsInstallId = crashlyticsInstallId;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    @Override
    public final boolean equals(Object o) {
        String value;
        if (o == this) {
            return true;
        }
        if (o instanceof InstallIds) {
            InstallIds other = (InstallIds) o;
            if (!this.crashlyticsInstallId.equals(other.crashlyticsInstallId)) {
                return false;
            }
            value = this.firebaseInstallationId;
            // Each optional field matches when both sides are null or both hold equal strings, so
            // a null installation id equals only another null.
            if ((value == null ? other.firebaseInstallationId == null : value.equals(other.firebaseInstallationId)) && ((value = this.firebaseAuthenticationToken) == null ? other.firebaseAuthenticationToken == null : value.equals(other.firebaseAuthenticationToken))) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes ((a ^ 1000003) * 1000003 ^ b) * 1000003 ^ c, where a null field adds 0 and int
        // overflow simply wraps.
        int hashCode = (this.crashlyticsInstallId.hashCode() ^ 1000003) * 1000003;
        String value = this.firebaseInstallationId;
        int tokenHash = 0;
        int installationIdHash = value == null ? 0 : value.hashCode();
        value = this.firebaseAuthenticationToken;
        if (value != null) {
            tokenHash = value.hashCode();
        }
        return (hashCode ^ installationIdHash) * 1000003 ^ tokenHash;
    }

    @Override
    public final String toString() {
        // StringBuilder.append prints a null optional field as the text "null".
        StringBuilder stringBuilder = new StringBuilder("InstallIds{crashlyticsInstallId=");
        stringBuilder.append(this.crashlyticsInstallId);
        stringBuilder.append(", firebaseInstallationId=");
        stringBuilder.append(this.firebaseInstallationId);
        stringBuilder.append(", firebaseAuthenticationToken=");
        stringBuilder.append(this.firebaseAuthenticationToken);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
