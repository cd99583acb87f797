/*
 * Answers insets queries from a platform WindowInsets. Each type index is turned into a platform
 * flag by InsetsTypes.toFlag, passed to InsetsUtils with or without visibility taken into account,
 * and the result is wrapped as DimensionInfo. Attaching a view does nothing. CONSUMED_INSETS is a
 * shared constant built from null and empty insets.
 */
package app.launcher;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsCompatImpl extends InsetsCompatBase {
    public static final WindowInsetsHelper4 CONSUMED_INSETS = WindowInsetsHelper4.of(null, InsetsUtils.empty());

    public InsetsCompatImpl(WindowInsetsHelper4 insets, WindowInsets windowInsets) {
        super(insets, windowInsets);
    }

    @Override
    public final void onViewAttached(View view) {}

    @Override
    public DimensionInfo getInsets(int i) {
        return DimensionInfo.of(InsetsUtils.insets(windowInsets, InsetsTypes.toFlag(i)));
    }

    @Override
    public DimensionInfo getInsetsIgnoringVisibility(int i) {
        return DimensionInfo.of(InsetsUtils.insetsIgnoringVisibility(windowInsets, InsetsTypes.toFlag(i)));
    }
}
