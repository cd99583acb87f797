/*
 * Single process-wide LifecycleOwner that counts resume calls. Only a call that finds the count at
 * zero acts. The first such call ever moves the registry to ON_RESUME, and later ones cancel a
 * dispatchRunnable queued on handler.
 */
package app.launcher;

import android.os.Handler;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ResumeTracker implements LifecycleOwner {
    public static final ResumeTracker instance = new ResumeTracker();
    public final AnimatorStartRunnable dispatchRunnable;
    public boolean firstResume;
    public Handler handler;
    public final LifecycleRegistry lifecycleRegistry;
    public final CategoryMap pendingCallbacks;
    public boolean resumed;
    public int resumeCount;
    public int savedIndex;

    public ResumeTracker() {
        this.firstResume = true;
        this.resumed = true;
        this.lifecycleRegistry = new LifecycleRegistry(this);
        this.dispatchRunnable = new AnimatorStartRunnable(23, this);
        this.pendingCallbacks = new CategoryMap(this);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    public final void dispatchResume() {
        int i = this.resumeCount;
        this.resumeCount = i + 1;
        // For example, counts 0, 1, 2 mean only the first of three back-to-back calls acts.
        if (i == 0) {
            if (this.firstResume) {
                this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.firstResume = false;
            } else {
                // The constructor does not set handler, so it must be assigned before any
                // zero-count resume after the first.
                this.handler.removeCallbacks(this.dispatchRunnable);
            }
        }
    }
}
