package app.launcher;

import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * FeaturesScreen's rows without a setting of their own: 0 the at-a-glance row opens home's
 * at-a-glance sheet (MenuEvent 0, the one a long press on home's at-a-glance row opens, in its edit
 * form with the hint; GUESS: a screen of its own is not in the tree), 1 the launcher button switch
 * (stored as is), 2 the gesture navigation explainer (DialogAction2 12's dialog, on the app's
 * dialog navigator).
 */
public final class FeaturesAction implements PrefDefinition.OnClickListener, BooleanFilter {
    public final FeaturesScreen screen;
    public final int kind;

    public FeaturesAction(FeaturesScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public boolean onClick(PrefItem preference, PrefViewHolder holder) {
        if (kind == 0) {
            ActionProviderSource source = (ActionProviderSource) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(ActionProviderSource.class), null, null);
            DisabledState state = source.getActions(screen.iconEditor);
            state.dispatcher.dispatch(new MenuEvent(state, true, 0));
            return true;
        }
        if (kind == 2) {
            screen.searchViewModel.dispatcher.showAlert(new DialogAction2(1, 12));
            return true;
        }
        return false;
    }

    @Override
    public boolean accept(boolean it) {
        return true;
    }
}
