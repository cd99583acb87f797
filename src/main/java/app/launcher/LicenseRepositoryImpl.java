package app.launcher;

/**
 * The licence repository as the home screen reads it; implemented by AccountStateImpl.
 */
public interface LicenseRepositoryImpl {
    /** The current licence. */
    AccountSnapshot status();
}
