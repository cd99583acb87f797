package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * The owner of a notice card whose tap runs a job (ClickAction 15): the scope that job runs in,
 * as NotificationChannelManager.notifier is for ClickAction 7. Nothing in the tree builds case 15.
 */
public class ScopeEntry {
    public final CoroutineScope scope;

    public ScopeEntry(CoroutineScope scope) {
        this.scope = scope;
    }
}
