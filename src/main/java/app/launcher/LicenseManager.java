package app.launcher;

/**
 * The licence as the app list reads it; implemented by AccountStateImpl.
 */
public interface LicenseManager {
    /** The current licence. */
    AccountSnapshot currentLicense();
}
