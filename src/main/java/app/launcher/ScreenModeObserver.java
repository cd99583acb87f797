package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * KustomVariableSender's observer of the home screen's display mode (IconEditor.liveData): each
 * new mode is sent to Kustom's "screen" variable. ThemeTaskLambda's kind 1 in the decompiled tree
 * (an R8-merged class), split out so the sender does not wait on that class's other kinds.
 */
public final class ScreenModeObserver implements Function1<Object, Object> {
    public final KustomVariableSender sender;

    public ScreenModeObserver(KustomVariableSender sender) {
        this.sender = sender;
    }

    @Override
    public Object invoke(Object mode) {
        sender.sendScreenState((LoadMode) mode);
        return Unit.INSTANCE;
    }
}
