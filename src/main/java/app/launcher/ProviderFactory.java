/*
 * Builds a dependency when get is called: an instance holds four sources and constructs either a
 * GridIconLoader or an IconLoadWorker, depending on which constructor set kind. A worker factory
 * can take a loader factory as its third source, so each worker get also builds a fresh loader.
 */
package app.launcher;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProviderFactory implements DependencySource {
    public final DependencySource firstProvider;
    public final DependencySource secondProvider;
    public final DependencySource thirdProvider;
    public final DependencySource fourthProvider;
    // 0 builds the icon loader, 1 the load worker.
    public final int kind;

    /**
     * The fourth source is always the default location client instead of a caller-supplied one.
     */
    public ProviderFactory(ContextSource contextSource, DependencySource gridSource, UserPreferencesSource preferencesSource) {
        this.kind = 0;
        LocationServiceClient locationClient = LocationServiceSources.defaultClient;
        this.firstProvider = contextSource;
        this.secondProvider = gridSource;
        this.thirdProvider = preferencesSource;
        this.fourthProvider = locationClient;
    }

    /**
     * loaderSource must yield a GridIconLoader, or the cast in get throws ClassCastException.
     */
    public ProviderFactory(DependencySource executorSource, DependencySource gridSource, ProviderFactory loaderSource, DependencySource markerSource) {
        this.kind = 1;
        this.firstProvider = executorSource;
        this.secondProvider = gridSource;
        this.thirdProvider = loaderSource;
        this.fourthProvider = markerSource;
    }

    @Override
    public final Object get() {
        // Any kind other than 0 takes the worker branch. Each call creates a new object, and
        // nothing is cached.
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.firstProvider.get();
                GridConfig grid = (GridConfig) this.secondProvider.get();
                UserPreferences preferences = (UserPreferences) this.thirdProvider.get();
                LocationInfo location = (LocationInfo) this.fourthProvider.get();
                return new GridIconLoader(context, grid, preferences);
            }
            default: {
                Executor executor = (Executor) this.firstProvider.get();
                GridConfig grid = (GridConfig) this.secondProvider.get();
                GridIconLoader loader = (GridIconLoader) this.thirdProvider.get();
                LauncherMarker marker = (LauncherMarker) this.fourthProvider.get();
                return new IconLoadWorker(executor, grid, loader, marker);
            }
        }
    }
}
