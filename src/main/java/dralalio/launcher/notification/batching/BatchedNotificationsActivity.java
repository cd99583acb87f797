/*
 * Shows batched notifications on a transparent-themed screen. On creation it picks the black or
 * regular transparent theme, inflates its layout and looks up the batching manager held by the
 * current notification listener. If there is no listener or manager, the activity closes at once.
 * Otherwise it builds a loader from that manager, a callback to this activity and the source from
 * the lazily resolved session service, then starts a collection task in the lifecycle scope. A
 * separate activity scope is cancelled on destroy.
 */
package dralalio.launcher.notification.batching;

import android.os.Bundle;
import android.view.ViewGroup;

import app.launcher.AccessLevel;
import app.launcher.AccountService;
import core.ActivityCallback;
import core.BatchCollectTask;
import app.launcher.BatchNotificationManager;
import app.launcher.CoroutineLauncher;
import app.launcher.DependencyLookup;
import kotlin.Lazy;
import app.launcher.LazyFactory;
import core.NotificationBatchLoader;
import app.launcher.SessionService;
import app.launcher.TextFormatter;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.ui.BaseActivity;

import np.NPFog;
import androidx.lifecycle.LifecycleOwnerKt;

public final class BatchedNotificationsActivity extends BaseActivity {
    public static final int DEFAULT_CODE;
    /**
     * Resolved only on the first getValue in onCreate, which comes after the early finish check,
     * so an activity that closes at once never builds it.
     */
    public final Lazy viewModel = LazyFactory.lazy(
            1,
            new DependencyLookup(this, 19));
    public ViewGroup container;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final AccessLevel getAccessLevel() {
        return AccessLevel.NOTIFICATION_BATCH;
    }

    @Override
    public final int getSystemUiFlags() {
        return 512;
    }

    @Override
    public final ViewGroup getContainer() {
        ViewGroup viewGroup = container;
        return viewGroup != null ? viewGroup : null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AccountService accountService = (AccountService) getThemeDelegate();
        // The theme is set before setContentView so that the inflated views pick up its
        // attributes.
        setTheme(((ThemeController) accountService).useBlackAsDarkTheme ? R.style.TransparentTheme_Black : R.style.TransparentTheme);
        setContentView(NPFog.d(2122654061));
        container = (ViewGroup) findViewById(NPFog.d(2122457917));
        NotificationListener.Companion.getClass();
        // The reference's get() may yield null as well as the holder itself, and either case leads
        // to finish() below.
        NotificationListener notifListener = NotificationListener.currentListener != null ? NotificationListener.currentListener.get() : null;
        BatchNotificationManager notifManager = notifListener != null ? notifListener.batcher : null;
        // Returning right after finish() keeps the loader and the collection task from starting
        // without a manager.
        if (notifManager == null) {
            finish();
            return;
        }
        SessionService sessionService = (SessionService) viewModel.getValue();
        ActivityCallback callback = new ActivityCallback(5, this);
        NotificationBatchLoader loader = new NotificationBatchLoader(notifManager, callback, sessionService.getSource());
        // Launched in the lifecycle scope, the collection task is cancelled by the framework when
        // the activity is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new BatchCollectTask(loader, this, null), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels the scope returned by activityScope for this activity, which is separate from
        // the lifecycle scope used in onCreate.
        kotlinx.coroutines.CoroutineScopeKt.cancel(dralalio.launcher.shortcut.AddItemActivityExtKt.activityScope(this), null);
    }
}
