/*
 * Callback whose kind picks the action. Kind 0 shows or hides the popup's back button according to
 * a Boolean. Any other kind passes the value to setActiveReply as the active
 * NotificationActionSpec.
 */
package app.launcher;

public final class VisibilityToggle extends LambdaBase implements ValueTransform {
    public final int kind;
    public final QuickReplyPopup target;

    public VisibilityToggle(QuickReplyPopup quickReplyPopup, int i) {
        super(1);
        this.kind = i;
        this.target = quickReplyPopup;
    }

    @Override
    public final Object transform(Object obj) {
        switch (kind) {
            case 0: {
                boolean booleanValue = (Boolean) obj;
                QuickReplyPopup quickReplyPopup = target;
                quickReplyPopup.getClass();
                // true gives 0 (View.VISIBLE) and false keeps 8 (View.GONE), so a hidden button
                // also gives up its layout space; a null Boolean throws on unboxing.
                int i = 8;
                if (booleanValue) {
                    i = 0;
                }
                quickReplyPopup.backButton.setVisibility(i);
                return VoidResult.INSTANCE;
            }
            default: {
                target.setActiveReply((NotificationActionSpec) obj);
                return VoidResult.INSTANCE;
            }
        }
    }
}
