/*
 * Offers one search result, shown when the typed query appears, ignoring case, within a localized
 * label and the private profile was in quiet mode. The label and the quiet-mode state are read
 * once in the constructor; matchesQuery tests against those stored values, and createItem builds
 * the item through the app repository with a lock icon.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import np.NPFog;

public final class AppSearchProvider extends SearchResultProvider {
    public final AppRepository appRepository;
    public final Context context;
    public final ErrorReporter2 errorReporter;
    public final ItemFactory itemFactory;
    public final String lockLabel;
    public final HostActivity iconLoader;
    public final boolean privateSpaceEnabled;
    public final FragmentManagerRef prefs;
    public final CoroutineScope resultSink;
    public final IconEditor settings;
    public final UserProfileManager userManager;

    public AppSearchProvider(Context context, CoroutineScope resultSink, UserProfileManager userManager, IconEditor settings, FragmentManagerRef prefs, AppRepository appRepository, ItemFactory itemFactory, HostActivity iconLoader, ErrorReporter2 errorReporter) {
        this.context = context;
        this.resultSink = resultSink;
        this.userManager = userManager;
        this.settings = settings;
        this.prefs = prefs;
        this.appRepository = appRepository;
        this.itemFactory = itemFactory;
        this.iconLoader = iconLoader;
        this.errorReporter = errorReporter;
        // Read only here, so later changes to quiet mode are not seen by this instance.
        this.privateSpaceEnabled = userManager.isQuietModeEnabled(ProfileType.PRIVATE_SPACE);
        this.lockLabel = context.getString(NPFog.d(2124031359));
    }

    @Override
    public final boolean matchesQuery(String query) {
        // All three must hold: the feature flag, a case-insensitive substring match of the query
        // in the label, and quiet mode at construction.
        if (!FeatureFlags2.isPrivateSpaceEnabled || !StringsKt.contains(this.lockLabel, query, true) || !this.privateSpaceEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final LaunchCallback createItem(String query) {
        String title = this.context.getString(NPFog.d(2124031063));
        // The query is not used, so every call yields an equivalent item tagged as a search
        // action, with a listener that is given this provider.
        return AppRepository.create$default(this.appRepository, 0, title, 0, 0, null, 0, R.drawable.ic_ip_act_lock, null, null, true, ActionType.SEARCH, 0L, new ActionListener(10, this), 2493);
    }
}
