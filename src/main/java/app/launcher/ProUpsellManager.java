package app.launcher;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.Manager;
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

    /**
     * The settings' Pro row (source 3) manages a signed-in account's membership instead: titled so,
     * with the account's address, it opens the membership sheet (PurchaseHelper, SettingsPageLambda 2).
     */
    @Override
    public ProScreenOption getOption(int source, boolean highlighted) {
        FileEvent account = source == 3 ? ((Manager) ActionPanel.koin(Manager.class)).currentAccount() : null;
        if (account != null) {
            return new ProScreenOption(resources.getText(R.string.manage_membership), account.linkedEmail, item -> {
                ((PurchaseHelper) ActionPanel.koin(PurchaseHelper.class)).show(((View) item).getContext());
                return Unit.INSTANCE;
            });
        }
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
