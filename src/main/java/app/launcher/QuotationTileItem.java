/*
 * Builds a purchase-screen tile that holds a list of items, uses the quotation layout, and keeps
 * an English-locale copy of the activity's context.
 */
package app.launcher;

import android.content.res.Configuration;
import android.view.ContextThemeWrapper;

import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

import java.util.List;
import java.util.Locale;

public final class QuotationTileItem extends Tile {
    public final List items;
    public final ContextThemeWrapper localizedContext;

    public QuotationTileItem(
        final PurchaseProActivity activity,
        final List items
    ) {
        super(2, 0);
        this.items = items;
        final ContextThemeWrapper context = new ContextThemeWrapper(activity, 0);
        // Copying the activity's configuration first means only the locale is overridden.
        final Configuration configuration = new Configuration();
        configuration.setTo(
            activity.getResources().getConfiguration()
        );
        configuration.setLocale(Locale.ENGLISH);
        // This must run before the wrapper's resources are first used, or Android throws
        // IllegalStateException.
        context.applyOverrideConfiguration(configuration);
        this.localizedContext = context;
    }

    @Override
    public boolean isSameItem(final Object other) {
        // Any two quotation tiles match, whatever their lists contain.
        return other instanceof QuotationTileItem;
    }

    @Override
    public int getLayoutId() {
        return R.layout.purchase_tile_quotation;
    }
}
