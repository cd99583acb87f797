/*
 * Posts a Runnable, wrapped in a frame callback, to the calling thread's Choreographer for the
 * next frame.
 */
package app.launcher;

import android.view.Choreographer;

public abstract class ChoreographerPoster {
    public static void postOnNextFrame(Runnable runnable) {
        Choreographer.getInstance().postFrameCallback(new RunnableFrameCallback(3, runnable));
    }
}
