package app.launcher;

import android.os.Handler;
import android.os.Looper;
import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

/**
 * An item-store transaction in the AsyncTask style (MostUsedAppsTask): doInBackground runs in the
 * transaction (store = the item store, usageSource = the database with the launch log), then
 * onPostExecute gets its result on the main thread. With launchNow it starts itself once the
 * subclass's constructor is done (posted to the main thread), since callers drop the object.
 */
public abstract class AppStatsTask extends BackgroundUpdateTask {
    public final AppCache store;
    public final Database usageSource;

    protected AppStatsTask(boolean launchNow, CoroutineScope scope, AppCache store, Database usageSource, int kind) {
        super(launchNow, scope, store, usageSource, kind);
        this.store = store;
        this.usageSource = usageSource;
        if (launchNow) {
            new Handler(Looper.getMainLooper()).post(this::start);
        }
    }

    public abstract Object doInBackground(UpdateCallback updateCallback);

    public void onPostExecute(Object result) {
    }

    @Override
    public final Object execute(UpdateCallback updateCallback) {
        Object result = doInBackground(updateCallback);
        new Handler(Looper.getMainLooper()).post(() -> onPostExecute(result));
        return result;
    }
}
