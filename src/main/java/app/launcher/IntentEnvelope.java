/*
 * Bundles an Intent with a new TaskCompletionSource whose Task can later report that intent's
 * outcome.
 */
package app.launcher;

import android.content.Intent;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentEnvelope {
    public final Intent intent;
    public final TaskCompletionSource listeners;

    public IntentEnvelope(Intent intent) {
        this.intent = intent;
        // Each envelope gets its own source, so completing one never completes another's Task.
        this.listeners = new TaskCompletionSource();
    }
}
