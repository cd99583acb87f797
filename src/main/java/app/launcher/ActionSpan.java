package app.launcher;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** A link-styled span of dialog text that runs an action with the clicked view. */
public final class ActionSpan extends android.text.style.ClickableSpan {
    public final Function1 action;

    public ActionSpan(Function1 action) {
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        action.invoke(widget);
    }
}
