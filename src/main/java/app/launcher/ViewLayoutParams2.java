/*
 * Margin-aware layout params with nothing of their own. Each constructor passes straight to
 * MarginLayoutParams: explicit width and height, XML attributes, or another params object to copy.
 */
package app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ViewLayoutParams2 extends ViewGroup.MarginLayoutParams {
    public ViewLayoutParams2(int i10, int i11) {
        super(i10, i11);
    }

    public ViewLayoutParams2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ViewLayoutParams2(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
