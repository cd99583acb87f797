package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * A notice card whose button reloads what the card shows (ActionLambda 18: NoticeRefreshTask with
 * force = false, in the handler's scope). No card of the tree builds case 18 yet.
 */
public abstract class NoticeRefreshHandler {
    public final CoroutineScope scope;

    protected NoticeRefreshHandler(CoroutineScope scope) {
        this.scope = scope;
    }

    /** Reloads the card's content; force also reloads what is still fresh. */
    public abstract void refresh(boolean force);
}
