package app.launcher;

import kotlin.jvm.functions.Function0;
import org.koin.core.scope.Scope;

/**
 * A Koin lookup deferred behind IntentLazy: `new IntentLazy(new ScopeBinding(scope, index))`
 * resolves the index's type from the scope on first read, so building the holder does not build
 * the dependency. The type of each index is the one its consumer casts the lazy value to:
 * 0 IconService (UserProfileManager.getStore), 5 ItemDecoratorImpl (ResourceKey's first lazy: the
 * pages' row decorator), 6 ElementResolver (its second: ListItemBuilder, ComponentFactory 9),
 * 7 AboutStore (HomeTopPaddingController),
 * 9 IconEditor (ItemColumns.holder).
 * Other indexes feed classes not in the tree yet (ClockDataSource 1, ServiceFactory3 7's
 * registration 2, AppSettings 3/4, WidgetIdRef 10,
 * ItemLauncherState 11): they fail when read, naming the index.
 */
public final class ScopeBinding implements Function0<Object> {
    private final Scope scope;
    private final int index;

    public ScopeBinding(Scope scope, int index) {
        this.scope = scope;
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                return scope.get(Reflection.getOrCreateKotlinClass(IconService.class), null, null);
            case 9:
                return scope.get(Reflection.getOrCreateKotlinClass(IconEditor.class), null, null);
            case 7:
                return scope.get(Reflection.getOrCreateKotlinClass(AboutStore.class), null, null);
            case 5:
                // The pages' row decorator (BaseScreenPresenter.decorator; HomeRowDecorator for the home list).
                return scope.get(Reflection.getOrCreateKotlinClass(ItemDecoratorImpl.class), null, null);
            case 6:
                // The pages' element resolver (BaseScreenPresenter.elementResolver: ListItemBuilder).
                return scope.get(Reflection.getOrCreateKotlinClass(ElementResolver.class), null, null);
            default:
                throw new IllegalStateException("No known binding for index " + index);
        }
    }
}
