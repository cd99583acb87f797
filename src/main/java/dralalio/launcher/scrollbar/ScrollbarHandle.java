package dralalio.launcher.scrollbar;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scrollbar's handle; the palette sets its background tint and its text colour
 * (DialogActionContinuation2), which the handle's paint draws with.
 */
public class ScrollbarHandle extends View {
    public int textColor;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScrollbarHandle(Context context) {
        super(context);
    }

    public ScrollbarHandle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
