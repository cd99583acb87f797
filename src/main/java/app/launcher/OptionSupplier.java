package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

import kotlin.jvm.functions.Function0;

/**
 * The lazily made parts of an item's options sheet (AppOptionsBuilder): kind 0 the "more" row that
 * stands for the hidden options until the sheet expands (musicHolder), kind 1 the Pro entry at the
 * sheet's foot (musicSupplier).
 */
public final class OptionSupplier extends LambdaBase implements Function0 {
    public final AppOptionsBuilder builder;
    public final int kind;

    public OptionSupplier(AppOptionsBuilder builder, int kind) {
        super(0);
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            // GUESS: the row's icon and title (not in the sources).
            return OptionFactory.create(builder.launchSource, AppMenuItem.MORE, R.drawable.ic_ip_act_expand_more,
                    R.string.button_more, null, 0, null, 0, 1012);
        }
        // GUESS: an upgrade entry that opens the purchase screen (its texts are not in the sources).
        return new ProScreenInfo(builder.context.getText(R.string.upgrade_to_pro), null,
                view -> PurchaseProActivity.Companion.start(view.getContext(), view.getContext()));
    }
}
