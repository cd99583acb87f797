/*
 * One RecyclerView scroll listener that does one of three jobs chosen by variant: 0 recomputes a
 * ScrollbarState's thumb positions and visibility on every scroll, 2 marks a fragment's optional
 * view selected while its list is not at the top, and 1 keeps a wallpaper preview list moving once
 * scrolling stops. The state object is cast to the type its variant expects, so the pair passed to
 * the constructor must match.
 */
package app.launcher;

import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class EdgeScrollListener extends ScrollListener2 {
    public final int variant;
    public final Object state;

    private final void ignoreScroll(RecyclerView recyclerView, int size) {
    }

    public EdgeScrollListener(int variant, Object state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.variant) {
            case 0:
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                ScrollbarState scrollbarState = (ScrollbarState) this.state;
                int computeVerticalScrollRange = scrollbarState.recyclerView.computeVerticalScrollRange();
                int trackHeight = scrollbarState.trackHeight;
                int minLength = scrollbarState.minLength;
                // A bar shows only when the content overflows the track and the track is at least
                // minLength long.
                scrollbarState.verticalVisible = computeVerticalScrollRange - trackHeight > 0 && trackHeight >= minLength;
                int computeHorizontalScrollRange = scrollbarState.recyclerView.computeHorizontalScrollRange();
                int trackWidth = scrollbarState.trackWidth;
                scrollbarState.horizontalVisible = computeHorizontalScrollRange - trackWidth > 0 && trackWidth >= minLength;
                // When neither bar is needed the state drops to 0, unless it already is 0.
                if (!scrollbarState.verticalVisible && !scrollbarState.horizontalVisible) {
                    if (scrollbarState.fadeState != 0) {
                        scrollbarState.setState(0);
                        break;
                    }
                } else {
                    if (scrollbarState.verticalVisible) {
                        // Example: range 2000, track 500, offset 0 gives top (0 + 250) * 500 /
                        // 2000 = 62 and height min(500, 250000 / 2000) = 125.
                        scrollbarState.verticalThumbTop = (int) (((computeVerticalScrollOffset + (trackHeight / 2.0f)) * trackHeight) / computeVerticalScrollRange);
                        scrollbarState.verticalThumbHeight = Math.min(trackHeight, (trackHeight * trackHeight) / computeVerticalScrollRange);
                    }
                    if (scrollbarState.horizontalVisible) {
                        scrollbarState.horizontalThumbLeft = (int) (((computeHorizontalScrollOffset + (trackWidth / 2.0f)) * trackWidth) / computeHorizontalScrollRange);
                        scrollbarState.horizontalThumbWidth = Math.min(trackWidth, (trackWidth * trackWidth) / computeHorizontalScrollRange);
                    }
                    int fadeState = scrollbarState.fadeState;
                    // Only states 0 and 1 move to 1; any other fade state is left as it is.
                    if (fadeState == 0 || fadeState == 1) {
                        scrollbarState.setState(1);
                        break;
                    }
                }
                break;
            case 2:
                BaseItemFragment baseItemFragment = (BaseItemFragment) this.state;
                View view = baseItemFragment.optionalView;
                if (view != null) {
                    // canScrollVertically(-1) is true once the list has scrolled away from its
                    // top.
                    view.setSelected(baseItemFragment.recyclerView.canScrollVertically(-1));
                    break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (this.variant == 1) {
            // Acts only when scrolling has gone idle (state 0).
            if (newState == 0) {
                // While the list can still move right it glides by scrollX over one second; at the
                // end a ScrollRunnable is posted after one second instead.
                if (recyclerView.canScrollHorizontally(1)) {
                    WallpaperPreviewHolder wallpaperPreviewHolder = (WallpaperPreviewHolder) this.state;
                    LinearInterpolator linearInterpolator = (LinearInterpolator) wallpaperPreviewHolder.interpolator;
                    ((RecyclerView) wallpaperPreviewHolder.recyclerView).smoothScrollBy(wallpaperPreviewHolder.scrollX, 0, linearInterpolator, 1000);
                    return;
                }
                recyclerView.postDelayed(new ScrollRunnable(recyclerView, 0), 1000L);
                return;
            }
        }
    }
}
