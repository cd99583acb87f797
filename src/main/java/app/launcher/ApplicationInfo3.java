/*
 * Value object describing an app and device for session reporting: app id, device model, OS
 * version and nested Android app info, beside a fixed SDK version string and the production log
 * environment. Equality, hashing and the text form all cover the four instance fields, and the two
 * constants are the same for every instance.
 */
package app.launcher;

public final class ApplicationInfo3 {
    public final String appId;
    public final String deviceModel;
    public final String osVersion;
    public final AndroidAppInfo androidAppInfo;

    public ApplicationInfo3(String appId, String deviceModel, String osVersion, AndroidAppInfo androidAppInfo) {
        this.appId = appId;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.androidAppInfo = androidAppInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ApplicationInfo3)) {
                return false;
            }
            ApplicationInfo3 applicationInfo = (ApplicationInfo3) obj;
            // Fields are compared with ObjectUtils.areEqual, and the SDK version and log
            // environment are constants, so only the four instance fields can make two objects
            // unequal.
            if (!ObjectUtils.areEqual(this.appId, applicationInfo.appId)
                    || !ObjectUtils.areEqual(this.deviceModel, applicationInfo.deviceModel)
                    || !"2.0.2".equals("2.0.2")
                    || !ObjectUtils.areEqual(this.osVersion, applicationInfo.osVersion)
                    || !ObjectUtils.areEqual(this.androidAppInfo, applicationInfo.androidAppInfo)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // appId, deviceModel and androidAppInfo are dereferenced directly, so a null in any of
        // them throws NullPointerException here.
        int hashCode = this.appId.hashCode() * 31;
        // 47594040 is the hash of the fixed session SDK version string.
        hashCode = ((this.deviceModel.hashCode() + hashCode) * 31 + 47594040) * 31;
        hashCode = HashUtils.hashStep(this.osVersion, hashCode, 31);
        // Adds a term that is the same for every instance, so it shifts all hashes alike without
        // changing which objects collide.
        hashCode = (LogEnvironment.LOG_ENVIRONMENT_PROD.hashCode() + hashCode) * 31;
        return this.androidAppInfo.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "ApplicationInfo(appId=" + this.appId + ", deviceModel=" + this.deviceModel + ", sessionSdkVersion=2.0.2, osVersion=" + this.osVersion + ", logEnvironment=" + LogEnvironment.LOG_ENVIRONMENT_PROD + ", androidAppInfo=" + this.androidAppInfo + ")";
    }
}
