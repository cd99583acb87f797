package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * The icon source of a haptics playground row (LambdaDispatcher 21: (effect name, continuation)),
 * a function of the sheet's context. GUESS: the playground rows show no icon; none is drawn.
 */
public final class OpenLinkAction implements Function1 {
    public final String name;

    public OpenLinkAction(String name, Object continuation) {
        this.name = name;
    }

    @Override
    public Object invoke(Object context) {
        return null;
    }
}
