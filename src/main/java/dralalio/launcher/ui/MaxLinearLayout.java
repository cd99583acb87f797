package dralalio.launcher.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A LinearLayout that grows no larger than maxWidth and maxHeight (the popup's container, which
 * holds its list, search field and drag handle).
 */
public class MaxLinearLayout extends LinearLayout {
    public int maxWidth = Integer.MAX_VALUE;
    public int maxHeight = Integer.MAX_VALUE;

    public MaxLinearLayout(Context context) {
        super(context);
    }

    public MaxLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(limit(widthMeasureSpec, maxWidth), limit(heightMeasureSpec, maxHeight));
    }

    private static int limit(int measureSpec, int max) {
        int size = View.MeasureSpec.getSize(measureSpec);
        if (size <= max) {
            return measureSpec;
        }
        int mode = View.MeasureSpec.getMode(measureSpec);
        return View.MeasureSpec.makeMeasureSpec(max, mode == View.MeasureSpec.UNSPECIFIED ? View.MeasureSpec.AT_MOST : mode);
    }
}
