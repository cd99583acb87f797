package app.launcher;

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
            default:
                ((PurchaseOverlayBase) overlay).host.finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
