/*
 * Executor that runs a submitted task during the next draw pass of the activity's decor view.
 * execute stores the task and forces a redraw, and onDraw runs it. Once the activity state reports
 * ready, or the deadline passes with no task, the listener is removed by posting run.
 */
package app.launcher;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class DrawFrameExecutor implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
    public final HostActivity activity;
    /**
     * Fixed at construction as 10000 ms after creation on the uptime clock.
     */
    public final long deadlineMillis = (SystemClock.uptimeMillis() + 10000);
    public boolean drawPending = false;
    public Runnable pendingTask;

    public DrawFrameExecutor(HostActivity activity) {
        this.activity = activity;
    }

    public final void attach(View decorView) {
        // drawPending guards against adding the same listener twice.
        if (!this.drawPending) {
            this.drawPending = true;
            decorView.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        // Only one task is held, so a task not yet drawn is replaced by the new one.
        this.pendingTask = command;
        View decorView = this.activity.getWindow().getDecorView();
        if (this.drawPending) {
            // invalidate is only allowed on the main thread, so other threads use postInvalidate.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new AnimatorStartRunnable(6, this));
        }
    }

    @Override
    public final void onDraw() {
        boolean ready;
        Runnable runnable = this.pendingTask;
        if (runnable != null) {
            runnable.run();
            this.pendingTask = null;
            // ready is read under the state lock because another thread may write it.
            synchronized (this.activity.state.lock) {
                ready = this.activity.state.ready;
            }
            if (ready) {
                this.drawPending = false;
                // Removal is posted because ViewTreeObserver throws if an OnDrawListener is
                // removed inside onDraw.
                this.activity.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.deadlineMillis) {
            // Nothing was drawn before the deadline, so stop listening.
            this.drawPending = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
