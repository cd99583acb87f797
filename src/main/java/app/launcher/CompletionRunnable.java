/*
 * Completes a ResolvableResult from a ResultSource, but only while the owner's pending value is
 * still this runnable; the computed result replaces it by an atomic compare-and-set, and then
 * finish runs.
 */
package app.launcher;

public final class CompletionRunnable implements Runnable {
    public final ResolvableResult owner;
    public final ResultSource task;

    public CompletionRunnable(ResolvableResult owner, ResultSource task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // Only complete if this runnable is still the owner's pending value
        if (this.owner.owner != this) {
            return;
        }
        Object result = ResolvableResult.computeResult(this.task);
        // The early check can race with other writers; if the value changed meanwhile, the CAS
        // fails, the result is dropped and finish is skipped.
        if (ResolvableResult.updater.compareAndSet(this.owner, this, result)) {
            ResolvableResult.finish(this.owner);
        }
    }
}
