package app.launcher;

/**
 * Koin type that PrivacyViewController and IconPackObserver (its needsRefresh) keep: the PreferencesProvider
 * singleton (UsageReportManager) is bound to it (TypeFilterOp 1).
 */
public interface ItemKind1 {
}
