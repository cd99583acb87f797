package app.launcher;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Koin singleton (ActionKind registers it) that tells its listeners of configuration changes:
 * HomeRecyclerController, IconPackRepository and IconSizeManager add themselves to listeners.
 * Also bound as Marker10 (ActionKind 11), the type IconPackRepository and the factories ask for.
 */
public final class PreferenceRegistry implements ComponentCallbacks, Marker10 {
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
