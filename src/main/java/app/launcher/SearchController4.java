package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A suspend (enabled: Boolean) callback of the search settings' Pro-gated pairs: kind 3 is contact
 * search's (SearchSettingsBuilder 0), which stores the choice in SearchViewModel.permissionState;
 * other kinds throw.
 */
public final class SearchController4 implements Function2<Object, Object, Object> {
    public final SearchViewModel host;
    public final int kind;

    public SearchController4(SearchViewModel host, Object continuation, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object enabled, Object continuation) {
        if (kind != 3) {
            throw new IllegalStateException("SearchController4 kind " + kind);
        }
        host.permissionState.set(((Boolean) enabled).booleanValue());
        return Unit.INSTANCE;
    }
}
