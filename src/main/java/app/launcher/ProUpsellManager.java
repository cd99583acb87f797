package app.launcher;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;
import kotlin.Unit;

/**
 * The Pro upsell manager (NotificationSection, StepLambda 20; bound as AccountInfo too): it hands
 * out the Pro offer for a place of the app and opens the purchase screen when one is taken. It
 * grants nothing: the licence stays with the account state. The settings screens hold it as their
 * Pro offer source (ScreenContext2.proScreens, Database2).
 */
public final class ProUpsellManager extends AccountInfoHolder implements NotificationSection, AccountSession, CoroutineOwner, Database2Impl, UsageDatabase, UsageStatsCallback {
    public final Context context;

    public ProUpsellManager(Context context) {
        super(context.getResources());
        this.context = context;
    }

    /** Opens the purchase screen (mode: the place the offer was taken from; the screen does not read it). */
    @Override
    public void bind(View view, int mode) {
        new UpgradePrompt(context).show();
    }

    /** The usage breaker's leisure-apps row without Pro (SearchLambda 2, request code 4): the same offer. */
    @Override
    public void handleView(View view, int requestCode) {
        bind(view, requestCode);
    }

    @Override
    public ProScreenOption getOption(int source, boolean highlighted) {
        return new ProScreenOption(resources.getText(R.string.upgrade_to_pro), null, item -> {
            bind(null, source);
            return Unit.INSTANCE;
        });
    }

    /** A free trial of days as the plan buttons title it ("7 days"); none for no days. */
    @Override
    public String freeTrialText(int days, boolean shortForm) {
        return days > 0 ? UiHelper.formatDays(context, days) : null;
    }
}
