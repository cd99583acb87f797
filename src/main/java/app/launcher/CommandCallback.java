package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Button actions of the secret command dialogs, by kind: kind 3 is the tap on the test app link
 * (ThemeTaskLambda 21), which only closes the sheet (the link itself is a placeholder address).
 * Other kinds are other dialogs' actions, not in the tree.
 */
public final class CommandCallback implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final SecretCommandHandler handler;

    public CommandCallback(int kind, SecretCommandHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        if (kind != 3) {
            throw new UnsupportedOperationException("CommandCallback kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
