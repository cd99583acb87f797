package app.launcher;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** A link in a text (the purchase sheets' footer): a tap runs action with the tapped view. */
public final class CallbackClickSpan extends ClickableSpan {
    public final Function1 action;

    public CallbackClickSpan(Function1 action) {
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        action.invoke(widget);
    }
}
