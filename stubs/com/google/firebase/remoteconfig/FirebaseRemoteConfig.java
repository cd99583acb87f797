// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig),
// which is not served: nothing is ever fetched, so it holds no keys and the app's readers fall back
// to the defaults their code gives.
package com.google.firebase.remoteconfig;

import java.util.Collections;
import java.util.Set;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Set<String> getKeysByPrefix(String prefix) {
        return Collections.emptySet();
    }

    /** The real client answers "" for a key it does not hold. */
    public String getString(String key) {
        return "";
    }
}
