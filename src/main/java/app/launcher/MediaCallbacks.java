package app.launcher;

import android.media.session.MediaController;

/** Media controller callbacks tied to a job (DialogActionContinuation case 21). */
public final class MediaCallbacks {
    private MediaCallbacks() {
    }

    /** The job behind callback ended: the controller stops calling it (owner: what it served). */
    public static void release(MediaController.Callback callback, Object owner, MediaController controller) {
        controller.unregisterCallback(callback);
    }
}
