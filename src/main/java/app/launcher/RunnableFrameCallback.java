package app.launcher;

import android.view.Choreographer;

/** Frame callback that runs its runnable on the frame it is called for (ChoreographerPoster). */
public final class RunnableFrameCallback implements Choreographer.FrameCallback {
    public final int variant;
    public final Runnable runnable;

    public RunnableFrameCallback(int variant, Runnable runnable) {
        this.variant = variant;
        this.runnable = runnable;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        this.runnable.run();
    }
}
