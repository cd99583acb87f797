/*
 * Static helpers over the platform back-invocation API: fetch an activity's dispatcher, wrap a
 * PopupHost in an adapter and register it, or remove a callback. Registration returns the adapter,
 * which is what unregister expects as its second argument.
 */
package app.launcher;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokedCompat {
    public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(Activity activity) {
        return PlatformCalls.backDispatcherOf(activity);
    }

    public static OnBackInvokedCallback registerOnBackInvokedCallback(
            Object obj, final PopupHost popupHost) {
        // Fails before anything is registered when popupHost is null.
        Objects.requireNonNull(popupHost);
        BackCallbackAdapter callback = new BackCallbackAdapter(0, popupHost);
        PlatformCalls.registerBackCallback(PlatformCalls.asBackDispatcher(obj), callback);
        return callback;
    }

    public static void unregisterOnBackInvokedCallback(Object obj, Object obj2) {
        OnBackInvokedCallback callback = PlatformCalls.asBackCallback(obj2);
        PlatformCalls.unregisterBackCallback(
                PlatformCalls.asBackDispatcher(obj),
                callback);
    }
}
