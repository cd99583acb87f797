package app.launcher;

/**
 * Koin secondary type AccountScreenAction (option 8) adds to LicenseRepository's definition
 * (IndexedInvoker 2). AbstractAppList.kt reads AppSource.licenseState under it and casts it to
 * LicenseManager; no member of it is called.
 */
public interface LicenseSource {
}
