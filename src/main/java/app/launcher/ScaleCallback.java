package app.launcher;

import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * The icon size slider's callback on LookPrefScreen: the first change on a screen logs the
 * "icon_size_changed" event (once per screen, through the screen's flag, as the other icon size
 * slider does in SwitchLambda), and every value is stored.
 */
public final class ScaleCallback implements SeekBarCallback {
    public final int kind;
    public final LookPrefScreen screen;

    public ScaleCallback(int kind, LookPrefScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public boolean onSeek(SeekBarPreference preference, PrefViewHolder holder, int value) {
        LookPrefScreen screen = this.screen;
        if (!screen.flag) {
            Analytics analytics = (Analytics) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
            AnalyticsLogger.logEvent(analytics, "icon_size_changed");
            screen.flag = true;
        }
        return true;
    }
}
