package app.launcher;

import android.media.session.MediaController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Releases a media session watch (MediaSessionCollector): unregisters the controller callback held
 * in callbackRef and clears both refs. Run when the watch is cancelled, and by MediaSessionMonitor
 * when the watched controller leaves the active sessions.
 */
public final class MediaCallbackCleanup implements Function1<Throwable, Unit> {
    public final Ref.ObjectRef listenerRef;
    public final Ref.ObjectRef callbackRef;
    public final MediaController controller;
    /** The call site's id (MediaSessionCollector passes 21). */
    public final int kind;

    public MediaCallbackCleanup(Ref.ObjectRef listenerRef, Ref.ObjectRef callbackRef, MediaController controller, int kind) {
        this.listenerRef = listenerRef;
        this.callbackRef = callbackRef;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        release(listenerRef, callbackRef, controller);
        return Unit.INSTANCE;
    }

    public static void release(Ref.ObjectRef listenerRef, Ref.ObjectRef callbackRef, MediaController controller) {
        Object callback = callbackRef.element;
        if (callback instanceof MediaController.Callback) {
            controller.unregisterCallback((MediaController.Callback) callback);
        }
        callbackRef.element = null;
        listenerRef.element = null;
    }
}
