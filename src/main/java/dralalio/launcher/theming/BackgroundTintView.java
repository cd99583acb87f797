package dralalio.launcher.theming;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The tint behind the home screen: its colour is the palette's background
 * (DialogActionContinuation2), and ThemeTaskLambda shows or hides it.
 */
public class BackgroundTintView extends View {
    public boolean showTint = true;

    public BackgroundTintView(Context context) {
        super(context);
    }

    public BackgroundTintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setShowTint(boolean showTint) {
        if (this.showTint != showTint) {
            this.showTint = showTint;
            setVisibility(showTint ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
