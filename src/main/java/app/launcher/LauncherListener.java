package app.launcher;

/**
 * The feed repository as the most-used task sees it (Vault's dependencies hand it over as their
 * action source): the home screen's apps and the pinned apps, which the task does not suggest
 * again, and the most-used feed that it fills.
 */
public interface LauncherListener extends LauncherModelImpl {
    FeedList getPinnedApps();

    FeedList getMostUsedApps();
}
