package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * The icon pack dialog's voting row (IconPackDialogFunction 0 builds SwitchLambda3 6 with the pack
 * selected now; run in the icon pack manager's scope). Voting is for the launcher's own icon packs:
 * with none selected, the dialog that asks to select one first shows
 * (UiActionFunction.SHOW_ANYCONS_VOTING); with one, the voting's cover dialog
 * (SHOW_ANYCONS_COVER, as the voting notice's button shows it). GUESS: the voting screen itself is
 * not in the sources.
 */
public final class IconPackTask implements Function2 {
    public final SearchScreen manager;
    public final IconPack pack;

    public IconPackTask(SearchScreen manager, IconPack pack, Object continuation) {
        this.manager = manager;
        this.pack = pack;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object navigator = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(CacheableEntry.class), null, null);
        boolean ownPack = pack != null && pack.isNiagaraIconPack;
        TextFormatter.post(navigator, ownPack ? UiActionFunction.SHOW_ANYCONS_COVER : UiActionFunction.SHOW_ANYCONS_VOTING);
        return Unit.INSTANCE;
    }
}
