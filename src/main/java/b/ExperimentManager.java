package b;

import android.content.SharedPreferences;

/** A component that b.ComponentFactory builds from the components it resolves; no file reads a member of it. */
public class ExperimentManager {
    public ExperimentManager(SharedPreferences sharedPreferences, ExperimentSource experimentSource, FeatureFlags featureFlags) {
    }
}
