package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * The item options sheet as the navigator shows it (its entry): the item it is opened for, where
 * it was opened from (AppOptionsBuilder offers suggestion removal only from the home screen
 * controller), and whether the header must reload on the next resume (ItemOptionsFragment.onResume
 * launches the reload and clears it). It is what an item's details show (Prefs.showDetails: the
 * details' content, which the navigator shows); resolveTitle builds ItemOptionsFragment with its
 * Koin dependencies.
 */
public class FragmentArgs extends BaseTitleProcessor implements DetailsContent {
    public final ItemState itemState;
    public final Object launchSource;
    public boolean needsRefresh;

    public FragmentArgs(ItemState itemState, Object launchSource) {
        this.itemState = itemState;
        this.launchSource = launchSource;
    }

    private static <T> T get(Scope scope, Class<T> type) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Override
    public Object resolveTitle(NavigationHost label, Continuation<? super LinkHandler> continuation) {
        Scope root = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        // The widget id holder (WidgetIdRef) is only kept by the sheet; its Koin definition needs
        // classes that are not in the sources (AppSelector's loader, Marker13, Toolbar, Scope2).
        return new ItemOptionsFragment(label, this, get(root, FragmentManagerRef.class), get(root, ItemEventListener.class),
                get(root, Payload.class), get(root, ItemActions.class), null, get(root, ItemOptionsDependencies.class));
    }
}
