package app.launcher;

import android.animation.Animator;
import android.view.View;

/**
 * A Runnable that one class serves for several posted steps; kind picks the step:
 * 20 shows the FAB again as it starts to come back (FabFlipAnimation),
 * 22 starts an animator on the next frame (QuickReplyPopup's reveal).
 * (DrawFrameExecutor's and ResumeTracker's posted steps are androidx.activity's and
 * lifecycle-process's own code, merged here by R8: they stay with those libraries.)
 */
public final class AnimatorStartRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public AnimatorStartRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 20:
                ((View) target).setVisibility(View.VISIBLE);
                return;
            case 22:
                ((Animator) target).start();
                return;
            default:
                throw new IllegalStateException("AnimatorStartRunnable kind " + kind);
        }
    }
}
