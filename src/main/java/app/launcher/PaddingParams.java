/*
 * Immutable holder grouping four values set once at construction: onChange, bounds, an Android
 * Context named appContext, and resources.
 */
package app.launcher;

import android.content.Context;

public final class PaddingParams {
    public final Sync onChange;
    public final BuilderContext bounds;
    public final Context appContext;
    public final Recents resources;

    public PaddingParams(Sync onChange, BuilderContext bounds,
                         Context appContext, Recents resources) {
        this.onChange = onChange;
        this.bounds = bounds;
        this.appContext = appContext;
        this.resources = resources;
    }
}
