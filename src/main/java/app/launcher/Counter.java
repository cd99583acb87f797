package app.launcher;

/**
 * Mixed name. Here: the Koin type that AppBootstrap looks up at start (result dropped); no
 * definition builds it in the tree. Its other readers are other roles, not written here: a count
 * holder (LimitedFlow.count), a request argument (new Counter(24): StartupJobLambda,
 * CustomIconSyncTask), a loader (LoaderContinuation.load), the country lookup (PricingOverviewLoader).
 */
public class Counter {
}
