/*
 * Shows a purchase overlay built from the purchase_sheet_simple layout with an optional title,
 * message, up to two action buttons and an optional animation. The constructor follows a
 * defaults-mask convention: each set bit resets the matching argument to its default. The title
 * and message resources are then turned into text through the activity. bindContent later pushes
 * the stored values into the views and hides any view whose value is absent or empty.
 */
package app.launcher;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import com.airbnb.lottie.LottieAnimationView;

import np.NPFog;
import kotlin.Lazy;

public abstract class PurchaseSimpleSheet extends PurchaseOverlayBase {

    public final TextView messageView;
    public final TextView primaryButton;
    public final TextView secondaryButton;
    public final TextView titleView;
    public final Lazy animationView;
    public final boolean showAnimation;
    public final CharSequence message;
    public final DataHolder primaryAction;
    public final CharSequence title;
    public final DataHolder secondaryAction;

    public PurchaseSimpleSheet(PurchaseListener context, PurchaseScreenConfig dismissCallback, int titleRes, int messageRes, CharSequence messageText, DataHolder actionText, DataHolder secondaryActionText, boolean showAnimation, int defaultsMask) {
        super(context, dismissCallback, R.layout.purchase_sheet_simple);
        // Bits 4, 8, 0x40, 0x80 and 0x100 reset titleRes, messageRes, the two actions and
        // showAnimation to 0, null or false. For example, a mask of 0x44 drops the title and the
        // primary action.
        if ((defaultsMask & 4) != 0) {
            titleRes = 0;
        }
        if ((defaultsMask & 8) != 0) {
            messageRes = 0;
        }
        actionText = ((defaultsMask & 0x40) != 0) ? null : actionText;
        secondaryActionText = ((defaultsMask & 0x80) != 0) ? null : secondaryActionText;
        showAnimation = (defaultsMask & 0x100) != 0 ? false : showAnimation;
        CharSequence resolvedTitle = null;
        if (titleRes != 0) {
            // context must be a BaseActivity2, or the cast fails. A titleRes of 0 leaves the title
            // null, and bindContent then hides the title view.
            resolvedTitle = ((BaseActivity2) context).getText(titleRes);
        }
        // messageText is replaced only when bit 0x20 is set: by the text of messageRes, or by null
        // if that is 0. Without the bit, the passed messageText is kept and messageRes is ignored.
        if ((defaultsMask & 0x20) != 0) {
            messageText = null;
            if (messageRes != 0) {
                messageText = ((BaseActivity2) context).getText(messageRes);
            }
        }

        title = resolvedTitle;
        message = messageText;
        primaryAction = actionText;
        secondaryAction = secondaryActionText;
        this.showAnimation = showAnimation;

        titleView = rootView.findViewById(NPFog.d(2122457160));
        messageView = rootView.findViewById(NPFog.d(2122457522));
        primaryButton = rootView.findViewById(NPFog.d(2122457473));
        secondaryButton = rootView.findViewById(NPFog.d(2122457472));
        // animationView is a Lazy, and bindContent reads it only when showAnimation is true.
        animationView = LazyFactory.lazy(3,
                new LauncherTaskDispatcher(2, this));
    }

    @Override
    public void bindContent() {
        Context context = activityContext;

        // Despite its name, showTitle is reused as the visibility flag for each button in turn,
        // not for the title.
        boolean showTitle = true;

        if (primaryAction != null) {
            // The action's count field is used as a string resource id for the button label.
            primaryButton.setText(context.getText(primaryAction.count));
            primaryButton.setOnClickListener(
                    new SheetButtonClickListener(primaryAction, this, primaryButton, 0));
            showTitle = true;
        } else {
            showTitle = false;
        }
        primaryButton.setVisibility(showTitle ? View.VISIBLE : View.GONE);

        if (secondaryAction != null) {
            secondaryButton.setText(context.getText(secondaryAction.count));
            secondaryButton.setOnClickListener(
                    new SheetButtonClickListener(secondaryAction, this, secondaryButton, 1));
            showTitle = true;
        } else {
            showTitle = false;
        }
        secondaryButton.setVisibility(showTitle ? View.VISIBLE : View.GONE);

        boolean titleNonEmpty = true;
        // Empty text counts as absent: a zero-length title hides the view just as null does.
        if (title == null || title.length() == 0) {
            titleNonEmpty = false;
        }
        titleView.setVisibility(titleNonEmpty != true ? View.GONE : View.VISIBLE);
        if (titleNonEmpty) {
            titleView.setText(title);
        }

        boolean messageNonEmpty = true;
        if (message == null || message.length() == 0) {
            messageNonEmpty = false;
        }
        messageView.setVisibility(messageNonEmpty != true ? View.GONE : View.VISIBLE);
        if (messageNonEmpty) {
            messageView.setText(message);
        }

        // Visibility is only ever set to visible here. When showAnimation is false, the animation
        // keeps whatever visibility the layout gives it.
        if (showAnimation) {
            ((LottieAnimationView) animationView.getValue()).setVisibility(View.VISIBLE);
        }
    }
}
