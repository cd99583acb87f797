/*
 * List item showing how many widgets an app has. Binding fills an amount holder with the item's
 * rank, a pluralised widget count and the display title. Clicks pass the item to an optional
 * listener.
 */
package app.launcher;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;

import java.util.List;

public final class WidgetsAmountItem extends BaseItem {
    public final Context context;
    public final AppDetailsTarget ownerState;
    public final ValueTransform listener;
    public final List widgets;

    public WidgetsAmountItem(ValueTransform listener, AppInfo item, List widgets, ItemFlags flags, Context context) {
        super(item, flags);
        this.listener = listener;
        this.widgets = widgets;
        this.context = context;
        this.ownerState = item.itemContext;
    }

    @Override
    public final void bindAmountText(ContextViewHolder holder) {
        // Only an AmountHolder can be bound; any other holder throws IllegalArgumentException.
        if (!(holder instanceof AmountHolder)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        AmountHolder amountHolder = (AmountHolder) holder;
        amountHolder.titleView.setText(this.rank);
        Context context = this.context;
        // The widget count serves as both the plural quantity and the format argument, so three
        // widgets select the plural form for 3 and insert 3.
        String quantityString = context.getResources().getQuantityString(R.plurals.widgets_amount, this.widgets.size(), Integer.valueOf(this.widgets.size()));
        AmountHolder.setAmountText$default(amountHolder, 0, quantityString, 0, 13);
        amountHolder.setTitle(this.displayTitle);
    }

    @Override 
    public final void onClick(ItemColumns state, ContextViewHolder holder, View view) {
        // The click state, holder and view are ignored; without a listener the click does nothing.
        ValueTransform listener = this.listener;
        if (listener != null) {
            listener.transform(this);
        }
    }
}
