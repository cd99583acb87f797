package app.launcher;

import kotlin.Unit;

/**
 * The notification summary sheet's enable button (PreferenceScreenInitializer 1, through
 * DialogBuilder.setCallbacks): a suspend (sheet, view) callback that turns notification batching
 * on; NotificationListener watches the setting and starts its batcher.
 */
public final class SummaryCallback implements SheetItemCallback {
    public final DisabledState state;

    public SummaryCallback(DisabledState state, Object continuation) {
        this.state = state;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        StringResolver.putBoolean(state.prefs, "dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", true);
        return Unit.INSTANCE;
    }
}
