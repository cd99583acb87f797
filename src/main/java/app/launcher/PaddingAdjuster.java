/*
 * Applies window insets to a view's padding through one four-argument function, with the behaviour
 * picked by the variant field. Each shared constant fixes one variant: one does nothing, two take
 * an Insets argument, and two read the system-bar insets from a WindowInsetsCompat. Each variant
 * changes only a single padding edge, keeps the other three as they are, and returns
 * Unit.INSTANCE.
 */
package app.launcher;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import kotlin.Unit;

public final class PaddingAdjuster extends LambdaBase implements QuadFunction {
    /**
     * The five constants differ only in their variant number; each passes 4 as the first
     * constructor argument.
     */
    public static final PaddingAdjuster NO_OP = new PaddingAdjuster(4, 0);
    public static final PaddingAdjuster TOP_PADDING = new PaddingAdjuster(4, 1);
    public static final PaddingAdjuster BOTTOM_PADDING = new PaddingAdjuster(4, 2);
    public static final PaddingAdjuster TOP_INSET = new PaddingAdjuster(4, 3);
    public static final PaddingAdjuster BOTTOM_INSET = new PaddingAdjuster(4, 4);
    /**
     * Selects the branch in invoke; any value other than 0 to 3 falls to the default branch and
     * behaves like BOTTOM_INSET.
     */
    public final int variant;

    public PaddingAdjuster(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Each branch casts its arguments to the types that variant expects, so passing other
        // types throws ClassCastException before any padding is set.
        switch (this.variant) {
            case 0:
                Host preferenceItem = (Host) p1;
                View view = (View) p2;
                LaunchCallback callback = (LaunchCallback) p3;
                Bundle bundle = (Bundle) p4;
                // Variant 0 only casts its arguments and leaves the view untouched.
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) p1;
                Insets insets = (Insets) p2;
                Rect rect = (Rect) p3;
                Rect rect2 = (Rect) p4;
                int left = view2.getPaddingLeft();
                int right = view2.getPaddingRight();
                int bottom = view2.getPaddingBottom();
                // Only the top padding is replaced, taken from insets.top; the other sides keep the
                // view's current values.
                view2.setPadding(left, insets.top, right, bottom);
                return Unit.INSTANCE;
            case 2:
                View view3 = (View) p1;
                Insets extraInsets = (Insets) p2;
                Rect rect3 = (Rect) p3;
                Rect rect4 = (Rect) p4;
                // Bottom padding is the rect's bottom plus the extra insets, e.g. 48 + 16 gives
                // 64.
                int i = rect3.bottom + extraInsets.bottom;
                view3.setPadding(view3.getPaddingLeft(), view3.getPaddingTop(), view3.getPaddingRight(), i);
                return Unit.INSTANCE;
            case 3:
                View view4 = (View) p1;
                WindowInsetsCompat helper4 = (WindowInsetsCompat) p2;
                Rect rect5 = (Rect) p3;
                Rect rect6 = (Rect) p4;
                // Only the top edge of the system-bar insets is applied.
                int top = helper4.getInsets(WindowInsetsCompat.Type.systemBars()).top;
                view4.setPadding(view4.getPaddingLeft(), top, view4.getPaddingRight(), view4.getPaddingBottom());
                return Unit.INSTANCE;
            // Variant 4 (BOTTOM_INSET) lands here and applies the bottom inset, leaving the top
            // padding as is.
            default:
                View view5 = (View) p1;
                WindowInsetsCompat helper42 = (WindowInsetsCompat) p2;
                Rect rect7 = (Rect) p3;
                Rect rect8 = (Rect) p4;
                // Unlike variant 2, nothing is added here: a system-bar bottom of 48 sets the
                // bottom padding to exactly 48.
                int bottom2 = helper42.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
                view5.setPadding(view5.getPaddingLeft(), view5.getPaddingTop(), view5.getPaddingRight(), bottom2);
                return Unit.INSTANCE;
        }
    }
}
