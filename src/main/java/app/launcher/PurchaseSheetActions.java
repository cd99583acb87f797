package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Fixed button actions of the purchase screen's message sheets (PurchaseProActivity.createDialogFor):
 * the (overlay, clicked view) functions their DataHolder buttons run (SheetButtonClickListener).
 */
public final class PurchaseSheetActions extends LambdaBase implements Function2 {
    /**
     * "Learn more" under the no-server-connection message: the help centre in the browser (the
     * article it leads to is not named in the sources).
     */
    public static final PurchaseSheetActions LEARN_MORE = new PurchaseSheetActions(0);
    /** "Go back": leaves the purchase screen. */
    public static final PurchaseSheetActions GO_BACK = new PurchaseSheetActions(1);
    /** "Update" under the outdated-version message: the app's page on Google Play. */
    public static final PurchaseSheetActions UPDATE = new PurchaseSheetActions(2);

    public final int kind;

    private PurchaseSheetActions(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object overlay, Object view) {
        switch (kind) {
            case 0:
                BrowserLauncher.open(((View) view).getContext(), ButtonAction.HELP_CENTRE);
                break;
            case 2: {
                Context context = ((View) view).getContext();
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + context.getPackageName()));
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No store app: the same page in the browser.
                    BrowserLauncher.open(context, "https://play.google.com/store/apps/details?id="
                            + context.getPackageName());
                }
                break;
            }
            default:
                ((PurchaseOverlayBase) overlay).host.finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
