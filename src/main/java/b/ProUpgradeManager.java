package b;

import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

/** A component that b.ComponentFactory builds from the components it resolves; no file reads a member of it. */
public class ProUpgradeManager {
    public ProUpgradeManager(EventTracker eventTracker, SharedPreferences sharedPreferences, AccountManager accountManager, PurchaseManager purchaseManager, ThemeManager themeManager, IconProvider iconProvider, RemoteConfig remoteConfig, CoroutineScope coroutineScope, UserSession userSession) {
    }
}
