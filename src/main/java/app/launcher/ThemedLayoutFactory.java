/*
 * Layout factory that keeps the base-class setup and builds layouts through LayoutLoader.load,
 * always passing true ahead of the caller's enabled flag.
 */
package app.launcher;

import android.content.Context;
import kotlin.coroutines.Continuation;

public final class ThemedLayoutFactory extends BaseLayoutFactory {

    public ThemedLayoutFactory(LayoutSpec spec, ItemComponents components, BitmapSource bitmapSource, LayoutHost host) {
        super(spec, components, bitmapSource, host);
    }

    @Override
    public final Object createLayout(Context context, boolean enabled, Continuation continuation) {
        return LayoutLoader.load(this, true, enabled, continuation);
    }
}
