/*
 * Immutable value object describing an application by identifier, version, display version,
 * installation UUID, development platform and platform version, all set once by the constructor.
 * equals and hashCode use the same six fields, so instances with equal fields hash alike. toString
 * prints those fields plus an organization entry that is always the literal text null.
 */
package app.launcher;

public final class ApplicationInfo2 extends AppInfoBase {
    public final String developmentPlatform;
    public final String developmentPlatformVersion;
    public final String displayVersion;
    public final String identifier;
    public final String installationUuid;
    public final String version;

    /**
     * Arguments are positional in this order: identifier, version, displayVersion,
     * installationUuid, developmentPlatform, developmentPlatformVersion. None is checked for null
     * here.
     */
    public ApplicationInfo2(String str, String str2, String str3, String str4, String str5, String str6) {
        this.identifier = str;
        this.version = str2;
        this.displayVersion = str3;
        this.installationUuid = str4;
        this.developmentPlatform = str5;
        this.developmentPlatformVersion = str6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AppInfoBase) {
            ApplicationInfo2 other = (ApplicationInfo2) ((AppInfoBase) obj);
            // identifier and version are compared with equals directly. The other four fields use
            // a null-aware comparison, so two nulls count as equal.
            if (this.identifier.equals(other.identifier) && this.version.equals(other.version)) {
                String str;
                String str2 = other.displayVersion;
                String str3 = this.displayVersion;
                if (str3 == null ? str2 == null : str3.equals(str2)) {
                    str = other.installationUuid;
                    String str4 = this.installationUuid;
                    if (str4 == null ? str == null : str4.equals(str)) {
                        str = other.developmentPlatform;
                        String str5 = this.developmentPlatform;
                        if (str5 == null ? str == null : str5.equals(str)) {
                            str = other.developmentPlatformVersion;
                            String str6 = this.developmentPlatformVersion;
                            if (str6 == null ? str == null : str6.equals(str)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash in 1000003 steps: (identifier hash ^ 1000003) * 1000003, then xor the
        // version hash and multiply again. Each later nullable field contributes 0 when it is
        // null.
        int hashCode = (((this.identifier.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode()) * 1000003;
        String str = this.displayVersion;
        int i = 0;
        // -721379959 is 1000003 squared: also folds in the always-null organization
        hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * -721379959;
        str = this.installationUuid;
        hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        str = this.developmentPlatform;
        hashCode = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        str = this.developmentPlatformVersion;
        // The last field is xored in without a final multiply, so a null
        // developmentPlatformVersion leaves the hash as the product built just above.
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        // organization has no backing field and is always printed as null.
        StringBuilder stringBuilder = new StringBuilder("Application{identifier=").append(this.identifier).append(", version=").append(this.version).append(", displayVersion=").append(this.displayVersion).append(", organization=").append("null").append(", installationUuid=").append(this.installationUuid).append(", developmentPlatform=").append(this.developmentPlatform).append(", developmentPlatformVersion=");
        stringBuilder.append(this.developmentPlatformVersion);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
