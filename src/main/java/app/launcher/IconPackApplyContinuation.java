package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The shown-callback of the "changing / optimizing icon pack" sheet (DialogActionContinuation2
 * case 25): drops the icon pack repository's caches so every icon is loaded again under the pack
 * (with the assistant's corrections when it is on), then closes the sheet.
 */
public final class IconPackApplyContinuation extends SuspendBlock implements Function2<Object, Object, Object> {
    private final String iconPack;
    private final IconAssistant assistant;
    private Object shown;

    public IconPackApplyContinuation(String iconPack, IconAssistant assistant, Continuation continuation) {
        super(2, continuation);
        this.iconPack = iconPack;
        this.assistant = assistant;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        IconPackApplyContinuation block = new IconPackApplyContinuation(iconPack, assistant, completion);
        block.shown = value;
        return block;
    }

    @Override
    public final Object invoke(Object shown, Object completion) {
        return ((IconPackApplyContinuation) create(shown, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        IconPackRepository repository = assistant.iconPackProvider;
        // Only the pack the sheet was opened for is reloaded; a pack changed meanwhile reloads itself.
        if (iconPack == null || iconPack.equals(repository.getIconPackPackage())) {
            repository.onConfigurationChanged();
        }
        if (shown instanceof TitleBinding) {
            ((TitleBinding) shown).dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
