/*
 * Coroutine body taking two arguments that resolves a drawable into a cached icon for the source's
 * user. invoke builds a fresh instance bound to the given continuation and runs it immediately.
 * The body reads the icon cache, the user and the reshape setting from SourceInfo, so those fields
 * must hold the expected types.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Coroutine body that loads the icon for a drawable through the source's icon cache.
 */
public final class IconLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Drawable drawable;
    public final SourceInfo sourceInfo;

    public IconLoader(Drawable drawable, SourceInfo sourceInfo, Continuation continuation) {
        super(2, continuation);

        this.drawable = drawable;
        this.sourceInfo = sourceInfo;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Each invocation gets its own instance through create. The first argument is ignored;
        // only the drawable and sourceInfo captured here are reused.
        return ((IconLoader) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new IconLoader(drawable, sourceInfo, continuation);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        // If the coroutine was resumed with a failure result, this rethrows it before any loading
        // starts.
        ResultUtils.throwOnFailure($result);

        // A null drawable yields null without touching the cache. Otherwise marker is cast to
        // IconCache and shapeManager to IconShapeManager, and a wrong type here throws
        // ClassCastException.
        return drawable == null ? null : ((IconCache) sourceInfo.marker)
                .loadIcon(drawable, sourceInfo.userInfo.user,
                        ((IconShapeManager) sourceInfo.shapeManager).reshapeNonAdaptiveIcons);
    }
}
