package app.launcher;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Koin singleton (ActionKind registers it) that tells its listeners of configuration changes:
 * HomeRecyclerController, IconPackRepository and IconSizeManager add themselves to listeners.
 */
public final class PreferenceRegistry implements ComponentCallbacks {
    public final List<ConfigurationAware> listeners = new CopyOnWriteArrayList<>();

    public PreferenceRegistry(Context context) {
        context.getApplicationContext().registerComponentCallbacks(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        for (ConfigurationAware listener : listeners) {
            listener.onConfigurationChanged();
        }
    }

    @Override
    public void onLowMemory() {
    }
}
