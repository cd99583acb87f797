package app.launcher;

import kotlin.jvm.functions.Function3;

/**
 * A text dialog (a SurveySheet builder shown through the navigator). Kind 0: the title over a
 * selectable text (NotificationPrompts' notification log). Kind 1: the first text as the message
 * and the second as the label of a button running the listener (PrivacyOnboardingAction's
 * help-page row).
 */
public final class LinkText extends LambdaBase implements ValueTransform {
    public final CharSequence title;
    public final CharSequence text;
    public final int kind;
    public Object listener;

    public LinkText(CharSequence title, CharSequence text, int kind) {
        super(1);
        this.title = title;
        this.text = text;
        this.kind = kind;
    }

    public final void setListener(Object listener) {
        this.listener = listener;
    }

    @Override
    public final Object transform(Object obj) {
        SurveySheet sheet = (SurveySheet) obj;
        if (kind == 0) {
            sheet.setTitle(title);
            ActivityLauncher.showText(sheet, text, false, true, 4);
        } else {
            ActivityLauncher.showText(sheet, title, true, false, 6);
            Function3 action = listener instanceof Function3 ? (Function3) listener : null;
            ActivityLauncher.addButton(sheet, text, null, false, false, false, action, 62);
        }
        return kotlin.Unit.INSTANCE;
    }
}
