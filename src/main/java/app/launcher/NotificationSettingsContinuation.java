/*
 * Click handlers run as suspend lambdas taking a receiver, a view and a continuation, with mode
 * choosing the action. Modes 0 and 1 open the blog post of a changelog entry, log an analytics
 * event and notify an optional listener. Mode 2 opens the system notification settings for one
 * channel. Each invoke copies the captured fields into a new instance, sets caller (and, in mode
 * 2, the clicked view as target), then runs invokeSuspend at once and returns Unit.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class NotificationSettingsContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Object provider;
    public final Object callback;
    /**
     * 0 and 1 come from the first constructor's last argument, and 2 is fixed by the second
     * constructor.
     */
    public final int mode;
    public LauncherCallback caller;
    /**
     * Holds the changelog entry in modes 0 and 1, and the clicked view in mode 2.
     */
    public Object target;

    public NotificationSettingsContinuation(AppVersionInfo versionInfo, PrefsProvider prefs, ClickListener listener, Continuation continuation, int i) {
        super(3, continuation);
        this.mode = i;
        this.target = versionInfo;
        this.provider = prefs;
        this.callback = listener;
    }

    /**
     * target stays unset here and is filled with the clicked view in invoke.
     */
    public NotificationSettingsContinuation(ToggleItem channel, NotificationChannelManager channelManager, Continuation continuation) {
        super(3, continuation);
        this.mode = 2;
        this.provider = channel;
        this.callback = channelManager;
    }

    @Override
    public final Object invoke(Object receiver, Object viewArg, Object continuationArg) {
        switch (mode) {
            case 0: {
                Continuation continuation = (Continuation) continuationArg;
                NotificationSettingsContinuation lambda = new NotificationSettingsContinuation((ReleaseNote) this.target, (PrefsProvider) this.provider, (ClickListener) this.callback, continuation, 0);
                lambda.caller = (LauncherCallback) receiver;
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                Continuation continuation = (Continuation) continuationArg;
                NotificationSettingsContinuation lambda = new NotificationSettingsContinuation((ReleaseHighlight) this.target, (PrefsProvider) this.provider, (ClickListener) this.callback, continuation, 1);
                lambda.caller = (LauncherCallback) receiver;
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                Continuation continuation = (Continuation) continuationArg;
                NotificationSettingsContinuation lambda = new NotificationSettingsContinuation((ToggleItem) this.provider, (NotificationChannelManager) this.callback, continuation);
                lambda.caller = (LauncherCallback) receiver;
                lambda.target = (View) viewArg;
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                BaseActivity2 mode = caller.lifecycle;
                ReleaseNote target = (ReleaseNote) this.target;
                // caller must have been set by invoke, or reading lifecycle fails.
                LauncherUtils.openUrl(mode, target.blogPostUrl);
                AnalyticsLogger.logEvent(((PrefsProvider) this.provider).analytics, "changelog_blogpost_opened");
                ClickListener listener = (ClickListener) this.callback;
                // The listener is optional and is called with the entry only after the URL has
                // been opened and the event logged.
                if (listener != null) {
                    listener.onClick(target);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultUtils.throwOnFailure(result);
                BaseActivity2 mode = caller.lifecycle;
                ReleaseHighlight target = (ReleaseHighlight) this.target;
                LauncherUtils.openUrl(mode, target.blogPostUrl);
                AnalyticsLogger.logEvent(((PrefsProvider) this.provider).analytics, "changelog_blogpost_opened");
                ClickListener listener = (ClickListener) this.callback;
                if (listener != null) {
                    listener.onClick(target);
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultUtils.throwOnFailure(result);
                LauncherCallback handler = caller;
                View view = (View) this.target;
                // Chooses between channel-aware settings screens and the older per-app screen.
                boolean useChannels = FeatureFlags2.notificationChannelsSupported;
                String baseAction = "android.settings.APP_NOTIFICATION_SETTINGS";
                Intent intent;
                if (useChannels) {
                    String channelId = ((ToggleItem) this.provider).channelId;
                    // For a channel the manager does not report, this opens the app-level screen
                    // and passes channelId as the fragment argument key, both directly and inside
                    // a bundle, so that the entry can be pointed at. For a known channel it opens
                    // the channel's own settings page instead.
                    boolean allowed = !((NotificationChannelManager) this.callback).hasChannel(channelId);
                    String action = allowed ? baseAction : "android.settings.CHANNEL_NOTIFICATION_SETTINGS";
                    intent = new Intent(action);
                    if (allowed) {
                        Bundle bundle = new Bundle();
                        intent.putExtra(":settings:fragment_args_key", channelId);
                        bundle.putString(":settings:fragment_args_key", channelId);
                        intent.putExtra(":settings:show_fragment_args", bundle);
                    } else {
                        intent.putExtra("android.provider.extra.CHANNEL_ID", channelId);
                    }
                    // Both channel-aware intents name the app through the platform APP_PACKAGE
                    // extra, using a hard-coded package string.
                    intent.putExtra("android.provider.extra.APP_PACKAGE", "dralalio.launcher");
                } else {
                    Context context = handler.context;
                    if (!!useChannels) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    // Without channel support, the per-app screen is addressed with the
                    // app_package and app_uid extras, the uid being read from the receiver's
                    // context.
                    intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", "dralalio.launcher");
                    intent.putExtra("app_uid", context.getApplicationInfo().uid);
                }
                // The clicked view is passed along with the intent.
                ActivityLauncher.startActivity(handler.context, intent, view);
                return Unit.INSTANCE;
            }
        }
    }
}
