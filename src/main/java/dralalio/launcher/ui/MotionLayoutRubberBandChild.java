package dralalio.launcher.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * The collapsing header of the wallpaper collection and purchase screens (a MotionLayout laid over
 * the list): it moves with the RubberBandLayout's overscroll like the content it heads.
 */
public class MotionLayoutRubberBandChild extends MotionLayout {
    public MotionLayoutRubberBandChild(Context context) {
        super(context);
    }

    public MotionLayoutRubberBandChild(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MotionLayoutRubberBandChild(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRubberBandLayout(RubberBandLayout layout) {
        layout.addFollower(this);
    }
}
