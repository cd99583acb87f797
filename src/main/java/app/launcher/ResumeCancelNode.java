/*
 * Completes a pending link change on a ResumeNode. tryResume swaps this operation out of the
 * affected node's next link for either the new node or the saved oldNext. prepareHandler gates the
 * change on the job still holding the expected state.
 */
package app.launcher;

public final class ResumeCancelNode extends AtomicOperation {
    public ResumeNode oldNext;
    public final JobStateHolder job;
    public final Object expectedState;
    public final ResumeNode newNode;

    public ResumeCancelNode(ResumeNode newNode, JobStateHolder job, IncompleteState expectedState) {
        this.job = job;
        this.expectedState = expectedState;
        this.newNode = newNode;
    }

    @Override
    public final void tryResume(Object wrapAttached, Object failure) {
        ResumeNode affected = (ResumeNode) wrapAttached;
        boolean success = failure == null;
        ResumeNode node = this.newNode;
        // On success the new node is linked in; on failure the link goes back to oldNext. If the
        // chosen value is null, nothing is touched.
        ResumeNode update = success ? node : this.oldNext;
        if (update == null) {
            return;
        }
        // Replace this operation in the affected node's next link, unless another thread already did.
        while (!ResumeNode.nextUpdater.compareAndSet(affected, this, update)) {
            if (ResumeNode.nextUpdater.get(affected) != this) {
                return;
            }
        }
        if (success) {
            node.finishAdd(this.oldNext);
        }
    }

    @Override
    public final CancelHandler prepareHandler(Object affected) {
        // Returns null only when the job still holds the very same state object, compared by
        // identity; any other state yields the CONDITION_FALSE marker.
        return this.job.getState() == this.expectedState ? null : AtomicMarkers.CONDITION_FALSE;
    }
}
