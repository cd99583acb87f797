package b;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

/** A component that b.ComponentFactory builds from the components it resolves; no file reads a member of it. */
public class AppListLoader {
    public AppListLoader(Context context, CoroutineScope coroutineScope, AppRepository appRepository, AppLabelCache appLabelCache, AppSorter appSorter, AppListFilter appListFilter) {
    }
}
