/*
 * Turns vertical finger movement and unconsumed nested scrolling into a signed dragOffset, which
 * dispatchProgress maps to a damped translation, an optional scale and a DragProgress sent through
 * notifier. onInterceptTouchEvent feeds raw moves measured from touchDownY, while the
 * nested-scroll callbacks go through applyDrag; both paths fix a direction once per drag and set
 * the scale pivot. When a touch or nested scroll ends, finishDrag either reports
 * DismissState.DISMISS or returns the view to rest and reports zero progress.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import common.DismissState;
import common.DragProgress;
import app.launcher.ExitInterpolator;
import kotlin.ranges.RangesKt;
import common.ObserverList;
import app.launcher.StyleableIds;

/**
 * Follows vertical drags and nested scrolls with an elastic translation and an optional scale,
 * and reports the drag progress and the dismissal to the observers of its notifier.
 */
public final class ElasticDragDismissFrameLayout extends FrameLayout
{
    public final ObserverList notifier;
    public final float touchSlop;
    public float dragDismissFraction;
    public float dragDismissDistance;
    public float dragDismissScale;
    public float elasticity;
    public float touchDownY;
    public boolean scaleEnabled;
    public boolean draggingDown;
    public boolean draggingUp;
    public boolean dragStarted;
    public float dragOffset;
    public boolean nestedScrolling;
    public int lastAction;

    public ElasticDragDismissFrameLayout(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet, 0, 0);

        notifier = new ObserverList();
        // With no distance or fraction given, this value keeps progress near zero and finishDrag
        // never reaches the dismiss branch for a finite offset.
        dragDismissDistance = Float.MAX_VALUE;
        // -1 marks the fraction as unset, since onSizeChanged only uses a positive one.
        dragDismissFraction = -1f;
        dragDismissScale = 1f;
        elasticity = 0.8f;

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, StyleableIds.elasticDragDismissFrameLayout, 0, 0);

        // Attribute 0, an absolute distance, wins over attribute 1, a fraction of the height,
        // which is read only when no distance is set.
        if (typedArray.hasValue(0)) {
            dragDismissDistance = typedArray.getDimensionPixelSize(0, 0);
        } else if (typedArray.hasValue(1)) {
            dragDismissFraction = typedArray.getFloat(1, -1f);
        }

        if (typedArray.hasValue(2)) {
            dragDismissScale = typedArray.getFloat(2, 1f);
            // At a scale of exactly 1, scaleEnabled stays false, so no pivot or scale is ever set.
            scaleEnabled = dragDismissScale != 1f;
        }

        if (typedArray.hasValue(3)) {
            elasticity = typedArray.getFloat(3, 0.8f);
        }

        typedArray.recycle();
    }

    public final void applyDrag(int delta)
    {
        // A zero delta returns before any state changes, so nothing is dispatched.
        if(delta == 0)
            return;

        dragOffset += delta;

        // The first non-zero delta fixes the direction until dispatchProgress clears it. The pivot
        // anchors the scale at the bottom edge for upward drags and at the top edge for downward
        // ones.
        if(delta < 0 && !draggingDown && !draggingUp)
        {
            draggingUp = true;

            if(scaleEnabled)
                setPivotY(getHeight());
        }
        else if(delta > 0 && !draggingUp && !draggingDown)
        {
            draggingDown = true;

            if(scaleEnabled)
                setPivotY(0f);
        }

        dispatchProgress();
    }

    public final ObserverList getNotifier()
    {
        return notifier;
    }

    public final void dispatchProgress()
    {
        // Logarithmic damping: the further the drag, the less each extra pixel moves the view
        float progress = (float) Math.log10(1d + Math.abs(dragOffset) / dragDismissDistance);
        // Example: with a distance of 100 px, an offset of 100 gives progress log10(2) ≈ 0.301 and
        // a translation of 0.301 × 100 × 0.8 ≈ 24.1 px, negated while draggingDown.
        float translationY = progress * dragDismissDistance * elasticity;

        if(draggingDown)
        {
            translationY *= -1f;
        }

        setTranslationY(translationY);

        if(scaleEnabled)
        {
            // Example: a dragDismissScale of 0.9 with progress 0.301 gives 1 − 0.1 × 0.301 ≈ 0.97.
            float scale = 1f - ((1f - dragDismissScale) * progress);

            setScaleX(scale);
            setScaleY(scale);
        }

        // An offset that comes back to or past zero ends the drag, so the next delta can pick a
        // direction again.
        if((draggingUp && dragOffset >= 0) || (draggingDown && dragOffset <= 0))
        {
            dragOffset = 0f;
            draggingDown = draggingUp = false;
            setTranslationY(0f);
            setScaleX(1f);
            setScaleY(1f);
            progress = 0f;
            translationY = 0f;
        }

        // Unlike progress, fraction is linear and capped at 1; the 100 px example gives exactly 1.
        float fraction = RangesKt.coerceAtMost(Math.abs(dragOffset) / dragDismissDistance, 1f);

        notifier.dispatchProgress(new DragProgress(progress, translationY, fraction, dragOffset));
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent)
    {
        int action = motionEvent.getAction();

        // When finishDrag runs after an ACTION_DOWN, it resets the view at once instead of
        // animating.
        lastAction = action;

        if(action != MotionEvent.ACTION_DOWN)
        {
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL)
            {
                if (action == MotionEvent.ACTION_MOVE)
                {
                    if (!nestedScrolling)
                    {
                        // Positive when the finger is above the down point; either sign past
                        // touchSlop starts the drag.
                        float deltaY = touchDownY - motionEvent.getY();

                        if ((!dragStarted && deltaY > touchSlop) || deltaY < -touchSlop)
                            dragStarted = true;

                        float previousDragOffsetY = dragOffset;
                        // dragDelta is the change since the last move, so dragOffset ends up equal
                        // to deltaY.
                        float dragDelta = deltaY - previousDragOffsetY;

                        dragOffset = previousDragOffsetY + dragDelta;

                        if (dragDelta < 0f && !draggingDown && !draggingUp)
                        {
                            draggingUp = true;

                            if (scaleEnabled)
                                setPivotY(getHeight());
                        }
                        else if (dragDelta > 0f && !draggingUp && !draggingDown)
                        {
                            draggingDown = true;

                            if (scaleEnabled)
                                setPivotY(0f);
                        }

                        dispatchProgress();
                    }

                    return super.onInterceptTouchEvent(motionEvent);
                }
            }
            else if (!nestedScrolling && dragStarted) {
                // Returning true takes the up or cancel event away from the children.
                finishDrag();

                dragStarted = false;

                return true;
            }
        }
        else {
            touchDownY = motionEvent.getY();
        }

        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void onNestedPreScroll(View child, int dx, int dy, int[] consumed)
    {
        // Only movement back toward zero is taken before the child scrolls, and marking it
        // consumed keeps the child from scrolling by it too.
        if ((draggingUp && dy > 0) || (draggingDown && dy < 0))
        {
            applyDrag(dy);

            consumed[1] = dy;
        }
    }

    @Override
    public final void onNestedScroll(View child, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed)
    {
        // Only the part the child could not scroll extends the drag.
        applyDrag(dyUnconsumed);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);

        // Example: a height of 2000 with a fraction of 0.25 gives 500 px.
        if (dragDismissFraction > 0f)
            dragDismissDistance = h * dragDismissFraction;
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int nestedScrollAxes)
    {
        // The flag is set only for vertical scrolls, the only ones accepted.
        boolean accepted = (nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0;

        if (accepted)
            nestedScrolling = true;

        return accepted;
    }

    @Override
    public final void onStopNestedScroll(View child)
    {
        // Cleared first, so raw moves in onInterceptTouchEvent are handled again on the next
        // touch.
        nestedScrolling = false;

        finishDrag();
    }

    public final void finishDrag()
    {
        ObserverList listener = notifier;

        if(Math.abs(dragOffset) >= dragDismissDistance)
        {
            listener.dispatchProgress(DismissState.DISMISS);
        }
        else {
            if(lastAction == MotionEvent.ACTION_DOWN)
            {
                setTranslationY(0f);
                setScaleX(1f);
                setScaleY(1f);
            } else {
                animate()
                    .translationY(0f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(250L)
                    .setInterpolator(ExitInterpolator.INSTANCE)
                    .setListener(null)
                    .start();
            }

            // State is cleared at once, not when the animation ends, and the zero DragProgress
            // tells observers the drag is over.
            dragOffset = 0f;
            draggingDown = draggingUp = false;
            listener.dispatchProgress(new DragProgress(0f, 0f, 0f, 0f));
        }
    }
}
