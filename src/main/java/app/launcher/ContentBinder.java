package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A suspend (enabled: Boolean) callback of a Pro-gated enable/disable pair (ActivityLauncher.open):
 * kind 5 is the battery dialog's (MenuEvent), which stores SHOW_BATTERY; other kinds throw.
 */
public final class ContentBinder implements Function2<Object, Object, Object> {
    public final DisabledState host;
    public final int kind;

    public ContentBinder(DisabledState host, Object continuation, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object enabled, Object continuation) {
        if (kind != 5) {
            throw new IllegalStateException("ContentBinder kind " + kind);
        }
        StringResolver.putBoolean(host.preferences, "dralalio.launcher.key.SHOW_BATTERY", ((Boolean) enabled).booleanValue());
        return Unit.INSTANCE;
    }
}
