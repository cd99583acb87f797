package app.launcher;

/**
 * AppCompanion's companion object: the device checks its low-RAM gate adds.
 */
public final class RamCheckCompanion {
    /**
     * Whether this device is kept out of the feature regardless of its memory. The tree holds no
     * exclusion list, so no device is excluded.
     */
    public static boolean isExcluded() {
        return false;
    }
}
