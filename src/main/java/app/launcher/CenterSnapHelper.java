/*
 * Computes the horizontal snap offset that moves a grid child onto the nearest lane center. The
 * grid width is split into spanCount equal lanes. Each lane center is measured from the layout
 * manager's start padding. When centering is disabled, the offset is zero.
 */
package app.launcher;

import android.view.View;

public final class CenterSnapHelper extends SnapHelperBase {
    /**
     * Axis helper reused across calls. It is rebuilt whenever a different layout manager is passed
     * in.
     */
    public AxisHelperImpl cachedHelper;

    @Override // app.launcher.SnapHelperBase
    public final int[] calculateDistanceToFinalSnap(ScrollableLayoutManager layoutManager, View v) {
        // Only index 0, the horizontal offset, is filled in. Index 1 stays 0, so there is never
        // any vertical snap.
        int[] rv = new int[2];
        int minDistance;
        if (layoutManager.isCenterEnabled()) {
            AxisHelper layoutHelper = this.cachedHelper;
            if (layoutHelper == null || layoutHelper.layoutManager != layoutManager) {
                this.cachedHelper = new AxisHelperImpl(layoutManager, 0);
            }
            AxisHelperImpl layoutHelper2 = this.cachedHelper;
            // The layout manager must also be a SpanLayoutManager, or this cast throws
            // ClassCastException.
            SpanLayoutManager gridLayoutManager = (SpanLayoutManager) layoutManager;
            int spanCount = gridLayoutManager.getSpanCount();
            int childCenter2 = layoutHelper2.getStart(v) + (layoutHelper2.getChildSize(v) / 2);
            // This is half a lane width. For example, a size of 1000 with 4 spans gives 125, so
            // lane centers fall at padding+125, 375, 625 and 875.
            int containerCenter = layoutHelper2.getSize() / (spanCount * 2);
            minDistance = Integer.MAX_VALUE;
            for (int i = 0; i < spanCount; i++) {
                int currentLaneChildCenter = ((ScrollableLayoutManager) layoutHelper2.layoutManager).getStartPadding() + containerCenter + ((containerCenter * i) * 2);
                int distance = childCenter2 - currentLaneChildCenter;
                // The strict comparison keeps the earlier lane on a tie. For a child center of 400
                // (no padding), the distances are 275, 25, -225 and -475, so the result is 25.
                if (Math.abs(distance) < Math.abs(minDistance)) {
                    minDistance = distance;
                }
            }
        } else {
            minDistance = 0;
        }
        rv[0] = minDistance;
        return rv;
    }
}
