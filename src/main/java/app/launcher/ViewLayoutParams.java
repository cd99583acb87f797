/*
 * LinearLayout.LayoutParams subclass that adds no behaviour. Its constructors pass width and
 * height, XML attributes, or another ViewGroup.LayoutParams to copy straight to the superclass.
 */
package app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ViewLayoutParams extends LinearLayout.LayoutParams {
    public ViewLayoutParams(int a, int b) {
        super(a, b);
    }

    public ViewLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }
}
