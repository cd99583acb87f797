/*
 * Decides which changelog entry the launcher offers next and records which one was seen. The last
 * seen version code lives in SharedPreferences. checkChangelog runs at construction and again
 * inside markChangelogSeen; it fetches the changelog and dispatches a ChangelogRequirement for the
 * oldest newer entry, or writes 1302 when none is left. Because markChangelogSeen stores the shown
 * entry's version before checking again, entries come up one at a time in ascending order.
 */
package app.launcher;

import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

public final class ChangelogController {
    public static final ControllerCompanion Companion = new ControllerCompanion();
    public final SharedPreferences prefs;
    public final Analytics provider;
    public final ActionStore dispatcher;
    public final UsageStats scope;
    public final ChangelogHost host;
    public final TaskExecutor executor;
    public final CoroutineScope owner;
    public final Options filter;

    public ChangelogController(SharedPreferences prefs, Analytics provider, ActionStore dispatcher, UsageStats scope, ChangelogHost host, TaskExecutor executor, CoroutineScope owner, Options filter) {
        this.prefs = prefs;
        this.provider = provider;
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.host = host;
        this.executor = executor;
        this.owner = owner;
        this.filter = filter;
        // Runs the first check at once, so every field has to be assigned before this call.
        this.checkChangelog();
    }

    // Stores the shown entry's version, dispatches the request again and sometimes starts a sync.
    public static final void markChangelogSeen(ChangelogController controller, ChangelogRequirement request, boolean syncAfter) {
        SharedPreferences.Editor edit2 = controller.prefs.edit();
        edit2.putInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", request.versionInfo.versionCode);
        edit2.apply();
        controller.dispatcher.dispatch(LabelPart.CHANGELOG, request);
        // apply() updates the in-memory preferences right away, so this check already sees the
        // stored version and moves on to the next entry.
        controller.checkChangelog();
        // Math.random() is below 0.5 about half the time, so a requested sync starts on roughly
        // half of the calls.
        if (!syncAfter || Math.random() >= 0.5d) {
            return;
        }
        SyncSuspendTask task = new SyncSuspendTask(controller);
        CoroutineLauncher.launch(controller.owner, null, task, 3);
    }

    public final void checkChangelog() {
        // 1302 is both the default and the done marker: an unset key, or one set to 1302 below,
        // ends the check before any fetch.
        int versionCode = prefs.getInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 1302);
        if (versionCode == 1302) {
            return;
        }
        // The licence is the account state's (provider is the analytics ChangelogCallback logs to).
        Iterable changelog = (Iterable) NetworkClient.fetchChangelog(((SettingsProvider) org.koin.core.context.GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountState.class), null, null)).snapshot().channel, filter, prefs);
        final int threshold = versionCode;
        // Picks the oldest entry newer than the stored version.
        ChangelogEntry pending = null;
        for (Object o : changelog) {
            ChangelogEntry e = (ChangelogEntry) o;
            // For example, a stored 1300 with entries 1299, 1305 and 1301 yields 1301. Among equal
            // codes, the first one seen is kept.
            if (e.versionCode > threshold) {
                pending = pending == null ? e
                    : (pending.versionCode <= e.versionCode ? pending : e);
            }
        }

        // Writing 1302 when nothing is newer makes every later check return early at the top.
        if (pending == null) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 1302);
            edit.apply();
        } else {
            dispatcher.dispatch(LabelPart.CHANGELOG, new ChangelogRequirement(
                    this,
                    pending,
                    new LambdaDispatcher(9, this)
            ));
        }
    }

}
