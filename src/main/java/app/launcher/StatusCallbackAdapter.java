/*
 * Ties a listener removal to a TaskCompletionSource: unregister removes the listener under
 * listenerKey and completes the task with false, while a failure completes it with an exception
 * instead. A DeadObjectException is turned into a status for the task and also rethrown, any other
 * RemoteException is only turned into a status, and a runtime exception is set on the task
 * directly.
 */
package app.launcher;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

public final class StatusCallbackAdapter extends ColorScheme {
    public final TaskCompletionSource taskCompleter;
    public final ListenerKey listenerKey;

    @Override
    public final void onFailure(RuntimeException e) { taskCompleter.trySetException(e); }

    @Override
    public final boolean hasListener(ListenerRegistry registry) {
        // Both queries only check that a listener is registered under the key; hasListener then
        // returns false and getFeatures null.
        Preconditions.checkNotNull(registry.listeners.get(listenerKey));
        return false;
    }
    @Override
    public final VersionInfo[] getFeatures(ListenerRegistry registry) {
        Preconditions.checkNotNull(registry.listeners.get(listenerKey));
        return null;
    }
    public final void removeListener(ListenerRegistry registry) {
        // checkNotNull throws when nothing was removed, and unregister passes that runtime failure
        // to the task instead of the false result.
        Preconditions.checkNotNull(registry.listeners.remove(listenerKey));
        taskCompleter.setResult(Boolean.FALSE);
    }
    @Override
    public final void unregister(ListenerRegistry registry) throws DeadObjectException {
        try {
            // lets the checked remote exceptions below be caught
            if (false) {
                throw (DeadObjectException) null;
            }
            removeListener(registry);
        } catch (DeadObjectException exception) {
            onStatus(ColorScheme.toStatus(exception));
            throw exception;
        } catch (RemoteException remoteException) {
            onStatus(ColorScheme.toStatus(remoteException));
        } catch (RuntimeException runtimeException) {
            taskCompleter.trySetException(runtimeException);
        }
    }
    @Override
    public final void onStatus(Status status) {
        TaskCompletionSource taskCompletionSource = taskCompleter;
        // trySetException leaves an already completed task unchanged instead of throwing.
        taskCompletionSource.trySetException(new ApiException(status));
    }

    @Override
    public final void track(CallTracker tracker, boolean flag) {}

    public StatusCallbackAdapter(ListenerKey listenerKey, TaskCompletionSource taskCompleter) {
        super(4);
        this.taskCompleter = taskCompleter;
        this.listenerKey = listenerKey;
    }
}
