package common;

/**
 * One step of an elastic drag (ElasticDragDismissFrameLayout): the damped progress, the view's
 * translation, the fraction of the dismiss distance (at most 1) and the raw drag offset.
 */
public final class DragProgress {
    public final float progress;
    public final float translationY;
    public final float fraction;
    public final float dragOffset;

    public DragProgress(float progress, float translationY, float fraction, float dragOffset) {
        this.progress = progress;
        this.translationY = translationY;
        this.fraction = fraction;
        this.dragOffset = dragOffset;
    }
}
