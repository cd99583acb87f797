package b;

import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

/** A component that b.ComponentFactory builds from the components it resolves; no file reads a member of it. */
public class ReferralManager {
    public ReferralManager(ReferralApi referralApi, AccountManager accountManager, EventTracker eventTracker, SharedPreferences sharedPreferences, CoroutineScope coroutineScope) {
    }
}
