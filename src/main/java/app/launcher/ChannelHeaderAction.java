package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * The tap on a channel's header in the batched-notifications list (kind 1, with the section's
 * first notification): the channel's notification settings open
 * (NotificationEntry.openChannelSettings, for the current user's channels).
 */
public final class ChannelHeaderAction implements Function1 {
    public final int kind;
    public final NotificationEntry entry;

    public ChannelHeaderAction(int kind, NotificationEntry entry) {
        this.kind = kind;
        this.entry = entry;
    }

    /** Whether the other action belongs to the same channel's header. */
    public final boolean sameChannel(ChannelHeaderAction other) {
        return other != null && kind == other.kind && entry.key.equals(other.entry.key)
                && java.util.Objects.equals(entry.getChannelId(), other.entry.getChannelId());
    }

    @Override
    public Object invoke(Object view) {
        UserProfileManager users = (UserProfileManager) GlobalContext.INSTANCE.get().getScopeRegistry()
                .getRootScope().get(Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, null);
        NotificationEntry.openChannelSettings(entry, users, (View) view);
        return Unit.INSTANCE;
    }
}
