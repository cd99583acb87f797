/*
 * Watches preferences, handling a key only when the haptics delegate reports support, and turns
 * each key and value pair into a flow backed by a KeyValueTask.
 */
package app.launcher;

import android.content.Context;
import kotlinx.coroutines.flow.Flow;

public final class RequestFactory extends PreferenceWatcher {

    public final Context context;

    public final Haptics delegate;

    public boolean enabled;

    public RequestFactory(final Context context, final Haptics delegate) {
        this.context = context;
        this.delegate = delegate;
        enabled = true;
    }

    @Override
    public final boolean shouldHandleKey(final String key) {
        // The key itself is ignored; the delegate must be an Sdk, or this cast throws.
        return ((Sdk) delegate).isSupported();
    }

    @Override
    public final Flow createValue(final String key, final String value) {
        final KeyValueTask task = new KeyValueTask(key, this, null);
        return new SuspendDelegate(2, task);
    }
}
