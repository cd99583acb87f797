/*
 * Stateless coroutine handle whose dispose does nothing, which reports no parent job and declines
 * to handle a child's cancellation.
 */
package app.launcher;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;

/**
 * Handle that does nothing when disposed.
 */
public final class NonDisposableHandle implements DisposableHandle, ChildHandle {

    /**
     * Sole shared instance; the class has no fields, so one object serves every caller.
     */
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public void dispose() {}

    /**
     * Has no parent.
     */
    @Override
    public kotlinx.coroutines.Job getParent() {
        return null;
    }

    @Override
    public boolean childCancelled(java.lang.Throwable cause) {
        // Returning false reports that a child's cancellation is not handled by this handle.
        return false;
    }

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }
}
