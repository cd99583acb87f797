/*
 * Handles clicks for several views with one listener class: the constructor's int picks one of
 * four actions, and the four untyped fields are cast to whatever that action needs. Kind 0 runs a
 * notification action, either through the reply listeners or by sending its PendingIntent. Kind 1
 * restarts a save job in the home activity's lifecycle scope, and kind 2 opens a URL, calls an
 * optional callback and refreshes. Any other kind either posts a preference-screen initializer or
 * launches a coroutine, depending on the enabled setting.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import android.app.Notification;
import android.app.PendingIntent;
import android.view.View;

import dralalio.launcher.text.ClockStyle;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Ref;

/** Click listener shared by several views; {@code kind} selects the behaviour. */
public final class ClickHandler implements View.OnClickListener {

    /**
     * 0, 1 and 2 have their own branches; every other value takes the default branch.
     */
    public final int kind;

    public final Object owner;

    public final Object payload;

    public final Object callback;

    public final Object data;

    public ClickHandler(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
        this.callback = obj3;
        this.data = obj4;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ContentState actionHolder = (ContentState) this.callback;
                NotificationActionSpec delegate = actionHolder.reply;
                NotificationAction bag = (NotificationAction) this.data;
                // The reply path is taken only when a reply spec exists and its
                // Notification.Action equals the clicked action; otherwise control falls through
                // to the PendingIntent.
                if (delegate != null) {
                    Notification.Action action = delegate.action;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(bag.action, action)) {
                        Marker2 marker2 = (Marker2) this.payload;
                        ControllerHost controllerHost = (ControllerHost) marker2;
                        controllerHost.getClass();
                        ArrayList arrayList = controllerHost.dispatcher.callbacks;
                        if (!arrayList.isEmpty()) {
                            int lastIndex = arrayList.size() - 1;
                            if (lastIndex >= 0) {
                                boolean handled = false;
                                // Walks the callbacks from last to first, e.g. with three
                                // listeners it visits index 2, 1, then 0, and stops asking once
                                // one returns true; the walk itself still runs down to index 0.
                                while (true) {
                                    int i = lastIndex - 1;
                                    ReplyListener replyListener = (ReplyListener) arrayList.get(lastIndex);
                                    if (!handled && replyListener.handle(delegate, null)) {
                                        handled = true;
                                    }
                                    if (i < 0) {
                                        break;
                                    } else {
                                        lastIndex = i;
                                    }
                                }
                            }
                        }
                        return;
                    }
                }
                PendingIntent pendingIntent = bag.intent;
                // With no reply match and no PendingIntent the click does nothing.
                if (pendingIntent != null) {
                    ActivityLauncher.sendPendingIntent(((NotificationEntry) this.owner).context, view, pendingIntent, null);
                    return;
                }
                return;
            case 1:
                Ref.ObjectRef holder = (Ref.ObjectRef) this.owner;
                Job job = (Job) holder.element;
                // Cancelling the job kept in the holder first means a second click stops the save
                // job started by the first before launching its own, and the new job is stored
                // back in the same holder.
                if (job != null) {
                    job.cancel(null);
                }
                HomeActivity activity = (HomeActivity) this.payload;
                holder.element = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new HomeSaveAnimationLambda((Ref.ObjectRef) this.callback, (HomeScreenshotSaver) this.data, activity), 3);
                return;
            case 2:
                LauncherCallback ui = (LauncherCallback) this.owner;
                String url = (String) this.payload;
                BrowserLauncher.openUrl(ui.lifecycle, url);
                Function2 clickCallback = (Function2) this.callback;
                if (clickCallback != null) {
                    clickCallback.invoke(ui, (View) this.data);
                }
                // refresh runs whether or not a callback was given.
                ui.refresh();
                return;
            default:
                DisabledState state = (DisabledState) this.owner;
                // When the current settings say disabled, only the initializer is posted to the
                // state's handler and no coroutine starts.
                if (!((SettingsProvider) state.settings).current().enabled) {
                    PreferenceScreenInitializer initializer = new PreferenceScreenInitializer(4, state);
                    TextFormatter.post(state.handler, initializer);
                    return;
                }
                ActionContext insetsScope = (ActionContext) this.payload;
                CoroutineLauncher.launch(insetsScope.scope, null, new InsetsBlock(insetsScope, (DialogBuilder) this.callback, state, (ClockStyle) this.data, null), 3);
                return;
        }
    }
}
