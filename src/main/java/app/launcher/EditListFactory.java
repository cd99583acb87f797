package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * What the home menu's favourites editor is built from (IconEditor.factory; IndexedAction 1 builds
 * an EditAction from it): the list dependencies and the feed repository, resolved from Koin when
 * the editor first opens (so making the UI state resolves nothing), and the list's mode.
 */
public final class EditListFactory {
    /** The app-selection lists' dependencies (AppSourceArgs). */
    public final Lazy<AppSourceArgs> source = LazyKt.lazy(() -> (AppSourceArgs) resolve(AppSourceArgs.class));
    /** The feed repository (ActionHolder; its primary feed holds the favourites). */
    public final Lazy<ActionHolder> store = LazyKt.lazy(() -> (ActionHolder) resolve(ActionHolder.class));
    /**
     * The list's mode: 2, items that need the paid tier show the upgrade prompt (AbstractAppList).
     * GUESS: the favourites may hold Pro shortcuts.
     */
    public final int screen = 2;

    private static Object resolve(Class<?> type) {
        return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
