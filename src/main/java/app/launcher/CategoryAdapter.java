package app.launcher;

import android.content.Context;

/**
 * Owner of the expandable category cards (ExpandableCardViewHolder's type 0): the context their
 * links open from (host) and where a card's changed state goes (eventBus: its owner replaces the
 * card by the copy it is handed and submits the list again).
 */
public class CategoryAdapter implements AdapterListener {
    public final Context host;
    public final Events eventBus;

    public CategoryAdapter(Context host, Events eventBus) {
        this.host = host;
        this.eventBus = eventBus;
    }

    /** Receives a card's new state (a toggled copy). */
    public interface Events {
        void postEvent(CategoryItem item);
    }
}
