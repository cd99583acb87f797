/*
 * Computes grid span layout, bridges menu items, tracks effect completion and manages a broadcast
 * receiver, using two untyped fields whose meaning depends on the constructor that ran. Methods
 * that read the fields cast them to the type they need, so calling one that does not match the
 * constructor fails with a ClassCastException. computeOffset and countRows use no fields: they
 * walk items from index 0 to the target position and pack each getItemSize span into rows of
 * itemsPerPage width. register and unregister work as a pair around a lazily created receiver and
 * the CompatDelegate in state.
 */
package app.launcher;

import android.content.Context;
import android.content.IntentFilter;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;

import java.util.Collection;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

// The two fields are shared by several unrelated roles; each constructor sets them up for one of them.
public abstract class BaseWidgetPresenter {
    public Object context;

    public Object state;

    /**
     * Only the cache in context is cleared; the one in state is left as is.
     */
    public void clearSpanCache() {
        ((SparseIntArray) context).clear();
    }

    public abstract void refresh();

    public synchronized Flow getItems() {
        // If state holds a collection, the flow is built over it directly; otherwise an
        // ItemSequence over this presenter supplies the items.
        Collection items = (Collection) this.state;
        if (items != null) {
            return new DataFlowImpl(0, items);
        }
        return new DataFlowImpl(2, new ItemSequence(this, null));
    }

    public int computeOffset(int position, int itemsPerPage) {
        int pageRemainderAtEndOfPosition;
        int pageRemainder = 0;
        int positionSpan = getItemSize(position);
        // An item as wide as a whole row always starts at column 0, so the walk is skipped.
        if (positionSpan == itemsPerPage) {
            return 0;
        }
        // A span that would overflow the current row starts a new row with that span as its fill.
        // For example, with itemsPerPage 4 and spans [2, 3, 1], index 0 leaves 2 and index 1 gives
        // 5 > 4, so the fill becomes 3; position 2 then fits (3 + 1 = 4) and its offset is 3.
        for (int i = 0; i < position; i++) {
            int itemSpan = getItemSize(i);
            pageRemainderAtEndOfPosition = pageRemainder + itemSpan;
            if (pageRemainderAtEndOfPosition == itemsPerPage) {
                pageRemainder = 0;
            } else if (pageRemainderAtEndOfPosition > itemsPerPage) {
                pageRemainder = itemSpan;
            } else {
                pageRemainder = pageRemainderAtEndOfPosition;
            }
        }
        // If the target item itself does not fit after the fill, it wraps to a new row and starts
        // at column 0.
        if (pageRemainder + positionSpan > itemsPerPage) {
            return 0;
        }
        return pageRemainder;
    }

    public abstract Flow createFlow();

    public int countRows(int position, int itemsPerPage) {
        int positionSpan = getItemSize(position);
        int pageRemainder = 0;
        int pagePosition = 0;
        int i = 0;
        // Same packing as computeOffset, but each wrap also counts a row. With itemsPerPage 4 and
        // spans [2, 3, 1], index 1 wraps once, and position 2 fits beside it, so the result is 1.
        while (i < position) {
            int itemSpan = getItemSize(i);
            pageRemainder += itemSpan;
            if (pageRemainder == itemsPerPage) {
                pagePosition++;
                pageRemainder = 0;
            } else if (pageRemainder > itemsPerPage) {
                pagePosition++;
                pageRemainder = itemSpan;
            }
            i++;
        }
        if (pageRemainder + positionSpan > itemsPerPage) {
            pagePosition++;
        }
        return pagePosition;
    }

    public abstract int getItemSize(int position);

    public abstract int getCount();

    public void completeSignal() {
        EffectOperation operation = (EffectOperation) this.context;
        Set signals = operation.signals;
        // The operation completes only when this call removed the signal and none remain, so a
        // repeated call for the same signal cannot complete it twice.
        if (signals.remove((CancelSignal) state) && signals.isEmpty()) {
            operation.complete();
        }
    }

    public MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof CompatMenuItem) {
            CompatMenuItem compatItem = (CompatMenuItem) item;
            // The map is created on first use, and each CompatMenuItem keeps one wrapper, so later
            // calls return the same wrapper instance.
            if (state == null) {
                state = new ItemMap();
            }
            MenuItem wrapped = (MenuItem) ((ItemMap) state).get(compatItem);
            if (wrapped == null) {
                wrapped = new MenuItemWrapper((Context) context, compatItem);
                ((ItemMap) state).put(compatItem, wrapped);
            }
            return wrapped;
        }
        return item;
    }

    public boolean isVisibilityUnchanged() {
        EffectOperation operation = (EffectOperation) this.context;
        View view = operation.fragment.view;
        float alpha = view.getAlpha();
        // 2 = visible, 3 = gone, 4 = invisible
        int viewState = 4;
        // A VISIBLE view with alpha 0 counts as invisible. Android visibility values 0, 4 and 8
        // are VISIBLE, INVISIBLE and GONE.
        if (alpha != 0.0F || view.getVisibility() != 0) {
            int visibility = view.getVisibility();
            if (visibility != 0) {
                if (visibility != 4) {
                    if (visibility != 8) {
                        throw new IllegalArgumentException(Intrinsics.stringPlus("Unknown visibility ", visibility));
                    }
                    viewState = 3;
                }
            } else {
                viewState = 2;
            }
        }
        int finalState = operation.finalState;
        // Any two non-visible states count as unchanged. For example, GONE (3) against a final
        // state of 4 returns true, and only a visible-versus-hidden mismatch returns false.
        return viewState == finalState || viewState != 2 && finalState != 2;
    }

    public void register() {
        // Unregistering first keeps repeated calls from leaving an older registration active.
        unregister();
        IntentFilter filter = createIntentFilter();
        // A filter with no actions leaves the presenter unregistered.
        if (filter.countActions() == 0) {
            return;
        }
        if (context == null) {
            context = new ChangeReceiver(1, this);
        }
        ((CompatDelegate) state).context.registerReceiver((ChangeReceiver) context, filter);
    }

    public abstract IntentFilter createIntentFilter();

    public void unregister() {
        ChangeReceiver receiver = (ChangeReceiver) this.context;
        if (receiver != null) {
            // Android throws IllegalArgumentException for a receiver that is not registered, so
            // this case is ignored. The field is cleared either way, so the next register creates
            // a fresh receiver.
            try {
                ((CompatDelegate) state).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {}
            this.context = null;
        }
    }

    public BaseWidgetPresenter() {
        context = new SparseIntArray();
        state = new SparseIntArray();
    }

    public BaseWidgetPresenter(CompatDelegate state) {
        this.state = state;
    }

    public BaseWidgetPresenter(EffectOperation context, CancelSignal state) {
        this.context = context;
        this.state = state;
    }

    public BaseWidgetPresenter(Object context) {
        this.context = context;
    }
}
