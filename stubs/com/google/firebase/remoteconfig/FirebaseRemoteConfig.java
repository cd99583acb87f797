// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig),
// which is not served: nothing is ever fetched, so it holds only the defaults it is given
// (setDefaults, which the app never calls: only a test sets keys) and the app's readers fall back
// to the defaults their code gives for the others.
package com.google.firebase.remoteconfig;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new ConcurrentHashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** The keys held that start with prefix. */
    public Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new java.util.HashSet<>();
        for (String key : defaults.keySet()) {
            if (key.startsWith(prefix)) keys.add(key);
        }
        return keys;
    }

    /** The real client answers "" for a key it does not hold. */
    public String getString(String key) {
        return defaults.getOrDefault(key, "");
    }

    /** Replaces the defaults (each value as its text, as the real client keeps them). */
    public void setDefaults(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }
}
