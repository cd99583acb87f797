package app.launcher;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** A link span in a text that runs its callback (with the tapped view) when tapped. */
public final class CallbackLinkSpan extends ClickableSpan {
    public final Function1 callback;

    public CallbackLinkSpan(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View widget) {
        callback.invoke(widget);
    }
}
