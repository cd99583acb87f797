package dralalio.launcher.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The full-screen area behind a sheet or pop-up (SheetDialog's scrim, QuickReplyPopup's
 * fullScreenDismissView): inflated from a layout, dimmed through its alpha, and given the
 * dismissing click listener by the dialog that shows it.
 */
public class DialogDismissView extends View {
    public DialogDismissView(Context context) {
        super(context);
    }

    public DialogDismissView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogDismissView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
