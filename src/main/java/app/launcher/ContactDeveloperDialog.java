package app.launcher;

import android.content.Intent;
import android.view.View;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The purchase screen's sheet for PurchaseRetry: the purchase could not be completed. A device
 * clock out of sync is the usual cause, so the sheet says so and opens the date settings (as
 * ActionHandler kind 2 does from this sheet); its second button mails the developer a bug report
 * (ContactDeveloperAction kind 1).
 */
public final class ContactDeveloperDialog extends PurchaseSimpleSheet {
    /** The purchase screen, which the date settings are opened from. */
    public final BaseActivity2 activity;
    public final PurchaseRetry state;

    public ContactDeveloperDialog(PurchaseListener activity, PurchaseRetry state, PurchaseScreenConfig screenConfig,
                                  AccountRef accountRef, GestureStore gestureStore, Analytics analytics,
                                  ActivityHost activityHost, ErrorReporter2 errorReporter, SupportMailer supportMailer) {
        // 0x20: the message comes from its resource.
        super(activity, screenConfig, R.string.error_something_went_wrong, R.string.analytics_request_clock_not_in_sync,
                null, new DataHolder(R.string.analytics_request_open_clock_settings, OpenDateSettings.INSTANCE, 10),
                new DataHolder(R.string.purchase_failed_button_contact,
                        new ContactDeveloperAction(supportMailer, analytics, state, accountRef, errorReporter, 1), 10),
                false, 0x20);
        this.activity = (BaseActivity2) activity;
        this.state = state;
    }

    /** Opens the system's date and time settings. */
    public static final class OpenDateSettings extends LambdaBase implements Function2 {
        public static final OpenDateSettings INSTANCE = new OpenDateSettings();

        private OpenDateSettings() {
            super(2);
        }

        @Override
        public Object invoke(Object overlay, Object view) {
            Intent intent = new Intent("android.settings.DATE_SETTINGS");
            ActivityLauncher.launch(((ContactDeveloperDialog) overlay).activity, intent, (View) view);
            return Unit.INSTANCE;
        }
    }
}
