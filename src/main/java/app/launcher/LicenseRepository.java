package app.launcher;

/**
 * The licence repository, bound in Koin under this type; its implementation is AccountStateImpl
 * (callers cast it to LicenseRepositoryImpl).
 */
public interface LicenseRepository {
}
