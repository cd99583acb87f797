/*
 * Opens one system settings screen or a help web page when called as a three-argument suspend
 * function, where actionId picks the target. invoke takes a callback, a view and a continuation.
 * It builds a fresh instance with the same target, stores the callback and view on it, and runs
 * invokeSuspend at once with Unit. invokeSuspend then builds the intent for its target and passes
 * it to ActivityLauncher.launch with the callback's context and the view. The call never suspends
 * and returns Unit.
 */
package app.launcher;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SettingsActionHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Target selector: 0 is the app's open-by-default settings, 1 is the help page, 2 is date
     * settings, and any other value is location source settings.
     */
    public final int actionId;
    /**
     * owner and view stay null until invoke sets them on the new instance, and invokeSuspend
     * dereferences owner.
     */
    public LauncherCallback owner;
    public View view;

    /**
     * n is the arity handed to SuspendLambda, and invoke always passes 3 for its three arguments.
     */
    public SettingsActionHandler(int n, int i, Continuation p7) {
        super(n, p7);
        this.actionId = i;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LauncherCallback lifecycle = (LauncherCallback) o;
        View v = (View) o1;
        Continuation continuation = (Continuation) o2;
        switch (actionId) {
            case 0:
                SettingsActionHandler $this$invoke$lmbda = new SettingsActionHandler(3, 0, continuation);
                $this$invoke$lmbda.owner = lifecycle;
                $this$invoke$lmbda.view = v;
                Unit result = Unit.INSTANCE;
                $this$invoke$lmbda.invokeSuspend(result);
                return result;
            case 1:
                SettingsActionHandler $this$invoke$lmbda2 = new SettingsActionHandler(3, 1, continuation);
                $this$invoke$lmbda2.owner = lifecycle;
                $this$invoke$lmbda2.view = v;
                Unit result2 = Unit.INSTANCE;
                $this$invoke$lmbda2.invokeSuspend(result2);
                return result2;
            case 2:
                SettingsActionHandler $this$invoke$lmbda3 = new SettingsActionHandler(3, 2, continuation);
                $this$invoke$lmbda3.owner = lifecycle;
                $this$invoke$lmbda3.view = v;
                Unit result3 = Unit.INSTANCE;
                $this$invoke$lmbda3.invokeSuspend(result3);
                return result3;
            // Any actionId other than 0–2 becomes 3, which invokeSuspend handles in its default
            // branch.
            default:
                SettingsActionHandler $this$invoke$lmbda4 = new SettingsActionHandler(3, 3, continuation);
                $this$invoke$lmbda4.owner = lifecycle;
                $this$invoke$lmbda4.view = v;
                Unit result4 = Unit.INSTANCE;
                $this$invoke$lmbda4.invokeSuspend(result4);
                return result4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (actionId) {
            case 0:
                // Each branch checks the resume value before doing any work, and invoke always
                // supplies Unit.
                ResultUtils.throwOnFailure(obj);
                LauncherCallback lifecycle = this.owner;
                View view = this.view;
                String packageName = lifecycle.context.getPackageName();

                // For a package named com.x this gives "package:com.x", the URI that tells the
                // settings screen which app to show.
                String data = "package:" + packageName;

                Intent intent = new Intent("android.settings.APP_OPEN_BY_DEFAULT_SETTINGS",
                        Uri.parse(data));
                // The intent starts from the callback's context, and the view is handed along with
                // it.
                ActivityLauncher.launch(lifecycle.context, intent, view);
                return Unit.INSTANCE;

            case 1:
                ResultUtils.throwOnFailure(obj);
                LauncherCallback lifecycle2 = this.owner;
                View view2 = this.view;
                String url = "https://help.app.example/article/132-unsupported-shortcuts";

                Uri uri = Uri.parse(url);
                Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
                ActivityLauncher.launch(lifecycle2.context, intent2, view2);
                return Unit.INSTANCE;

            case 2:
                ResultUtils.throwOnFailure(obj);
                LauncherCallback lifecycle3 = this.owner;
                View view3 = this.view;
                // No data URI is set because date settings apply to the whole device, not to one
                // app.
                Intent intent3 = new Intent("android.settings.DATE_SETTINGS");
                ActivityLauncher.launch(lifecycle3.context, intent3, view3);
                return Unit.INSTANCE;

            default:
                ResultUtils.throwOnFailure(obj);
                LauncherCallback lifecycle4 = this.owner;
                View view4 = this.view;

                // The default branch also covers the value 3, which invoke's default branch
                // produces.
                Intent intent4 = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");

                ActivityLauncher.launch(lifecycle4.context, intent4, view4);
                return Unit.INSTANCE;
        }
    }
}
