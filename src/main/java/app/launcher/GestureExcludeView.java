/*
 * Keeps the window's system gesture-exclusion rectangles in step with a shared observable list
 * held by a manager, which is resolved lazily through Koin. The observer is registered on attach
 * and removed on detach. Each layout and draw pass reads the current list and applies it.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.List;
import java.util.WeakHashMap;
import kotlin.Lazy;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class GestureExcludeView extends View implements KoinAware {
    public final Lazy managerLazy = LazyFactory.create(1,
            new KoinServiceProvider(this, 26));
    public final ExcludesObserver excludesObserver = new ExcludesObserver(1, this);

    public GestureExcludeView(Context context) {
        super(context, null, 0);
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    private final List<Rect> getAndApplyExcludes() {
        List value = (List) getGestureExcludeManager().excludes.getValue();
        if (value == null) {
            // A missing value becomes an empty list, so any earlier exclusions are cleared rather
            // than null being passed on.
            value = EmptyLists.empty;
        }
        int i = Build.VERSION.SDK_INT;
        // The setSystemGestureExclusionRects call exists only from API 29; older versions just get
        // the list back.
        if (i >= 29) {
            setSystemGestureExclusionRects(value);
        }
        return value;
    }

    private final GestureExcludeManager getGestureExcludeManager() {
        return (GestureExcludeManager) this.managerLazy.getValue();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        getGestureExcludeManager().excludes.observeForever(this.excludesObserver);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // observeForever is not tied to a lifecycle, so without this removal the manager's list
        // would keep the detached view referenced.
        getGestureExcludeManager().excludes.removeObserver(this.excludesObserver);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Nothing is painted; drawing only re-applies the exclusion rectangles.
        getAndApplyExcludes();
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        getAndApplyExcludes();
    }
}
