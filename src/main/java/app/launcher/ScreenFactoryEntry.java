package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * An entry of the dialog stack (Navigator) whose screen a factory builds: resolveTitle hands the
 * factory this entry and the host activity, and the factory returns the screen's handler
 * (OnboardingClickAction 10/15 attach one built by their cases 9/14).
 */
public final class ScreenFactoryEntry extends BaseTitleProcessor {
    public final Function2 factory;

    public ScreenFactoryEntry(Function2 factory) {
        this.factory = factory;
    }

    @Override
    public Object resolveTitle(NavigationHost label, Continuation<? super LinkHandler> continuation) {
        return (LinkHandler) factory.invoke(this, label);
    }
}
