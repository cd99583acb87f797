/*
 * Reports a stored exception later, when run: it reaches the arcade center view through the
 * dispatcher's listener, creates a request and posts it with a RequestTask carrying the exception.
 */
package app.launcher;

public final class DeferredErrorTask implements Runnable {
    public final int kind;
    public final Exception error;
    public final HandlerDispatcher owner;

    public DeferredErrorTask(HandlerDispatcher dispatcher, Exception error, int kind) {
        this.kind = kind;
        this.owner = dispatcher;
        this.error = error;
    }

    @Override
    public final void run() {
        Exception exc = this.error;
        HandlerDispatcher handlerDispatcher = this.owner;
        // Kind 0 posts under code 1029 with task kind 11; any other kind posts under 1014 with
        // task kind 13.
        switch (this.kind) {
            case 0: {
                int version = CommitSupport.SQLITE_CV_VERSION;
                ArcadeCenterView view = handlerDispatcher.listener.kind.arcadeCenterView;
                Request request = view.createRequest();
                view.post(request, 1029, new RequestTask(request, exc, 11));
                return;
            }
            default: {
                int version = CommitSupport.SQLITE_CV_VERSION;
                ArcadeCenterView view = handlerDispatcher.listener.kind.arcadeCenterView;
                Request request = view.createRequest();
                view.post(request, 1014, new RequestTask(request, exc, 13));
                return;
            }
        }
    }
}
