/*
 * Value object pairing a fixed install source, always ANDROID_FIREBASE, with Android client
 * details. equals, hashCode and toString use just these two fields.
 */
package app.launcher;

public final class ClientInfo extends ClientInfoBase {
    public final AndroidClientInfo androidClientInfo;
    /**
     * Initialized inline rather than by the constructor, so every instance carries the same
     * source.
     */
    public final InstallSource clientType = InstallSource.ANDROID_FIREBASE;

    public ClientInfo(AndroidClientInfoImpl androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ClientInfoBase) {
            ClientInfoBase other = (ClientInfoBase) obj;
            InstallSource installSource = this.clientType;
            // Both fields are read through a cast of other to ClientInfo and compared null-aware,
            // so two null androidClientInfo values match.
            if (installSource == null ? ((ClientInfo) other).clientType == null : installSource.equals(((ClientInfo) other).clientType)) {
                AndroidClientInfo androidClientInfo = this.androidClientInfo;
                if (androidClientInfo == null ? ((ClientInfo) other).androidClientInfo == null : androidClientInfo.equals(((ClientInfo) other).androidClientInfo)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        InstallSource installSource = this.clientType;
        int i2 = 0;
        int i3 = 1000003;
        if (installSource == null) {
            i = 0;
        } else {
            i = installSource.hashCode();
        }
        // Combines as (clientType hash ^ 1000003) * 1000003. The trailing xor with 0 leaves the
        // value unchanged, and a null androidClientInfo then contributes 0 at the return.
        i = ((i ^ i3) * i3) ^ 0;
        AndroidClientInfo androidClientInfo = this.androidClientInfo;
        if (androidClientInfo != null) {
            i2 = androidClientInfo.hashCode();
        }
        return i ^ i2;
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
