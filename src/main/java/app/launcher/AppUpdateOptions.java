/*
 * Immutable pair of an update type and an asset-pack deletion flag; the no-argument constructor
 * always gives type 1 with deletion off, and two instances are equal when both fields match.
 */
package app.launcher;

public final class AppUpdateOptions {

  public final int appUpdateType;
  public final boolean allowAssetPackDeletion;

  public AppUpdateOptions() {
    this.appUpdateType = 1;
    this.allowAssetPackDeletion = false;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj != this) {
      return obj instanceof AppUpdateOptions
             && this.appUpdateType == ((AppUpdateOptions) obj).appUpdateType
             && this.allowAssetPackDeletion == ((AppUpdateOptions) obj).allowAssetPackDeletion;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the type through the prime 1000003, then XORs in the standard Boolean hash values,
    // 1231 for true and 1237 for false.
    return ((this.appUpdateType ^ 1000003) * 1000003) ^ (!this.allowAssetPackDeletion ? 1237 : 1231);
  }

  @Override
  public final String toString() {
    return "AppUpdateOptions{appUpdateType=" + this.appUpdateType + ", allowAssetPackDeletion=" + this.allowAssetPackDeletion + "}";
  }
}
