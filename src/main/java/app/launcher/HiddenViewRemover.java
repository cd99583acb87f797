/*
 * Abstract base that animates view holder removals through subclass hooks and, once a holder is
 * done, takes its item view out of the RecyclerView's child bookkeeping. removeViewIfHidden
 * reaches the RecyclerView through recyclerRef, uses the ChildHelper's state field as a reentrancy
 * guard while it removes the view's entry, then unscraps the holder and adds it to the recycler
 * cache. Subclasses supply the animation itself, its completion, the pending check and
 * cancellation through the abstract methods.
 */
package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

public abstract class HiddenViewRemover {
    public long oldItemId;
    public long newItemId;
    public long previousId;
    public long stableId;
    /**
     * Link to the owning RecyclerView; while it is null, removeViewIfHidden does nothing.
     */
    public FactoryKey recyclerRef;
    public ArrayList pendingViews;

    // Looks up the holder's adapter position unless the holder is invalidated.
    public static void queryAdapterPosition(ViewHolderRef holder) {
        int flags = holder.flags;
        if (holder.isInvalid()) {
            return;
        }
        if ((flags & 4) == 0) {
            RecyclerView owner = holder.ownerRecyclerView;
            if (owner != null) {
                owner.getAdapterPositionInRecyclerView(holder);
            }
        }
    }

    public abstract void animateRemoval(ViewHolderRef holder);

    public abstract void finishRemovals();

    public abstract boolean isPending();

    public abstract void cancelPending();

    /**
     * Releases a holder after its removal animation: it is marked recyclable, its shadow links are
     * cleared, and, unless bit 16 of its flags is set, its view's entry is removed from the
     * ChildHelper. removed ends true when the entry was removed or the view was not a child at
     * all, and false when canRemove refuses the index or the helper is already removing this same
     * view.
     */
    public final void removeViewIfHidden(ViewHolderRef holder) {
        FactoryKey recyclerRef = this.recyclerRef;
        if (recyclerRef != null) {
            boolean removed = true;
            holder.setRecyclable(true);
            if (holder.shadowedHolder != null && holder.shadowingHolder == null) {
                holder.shadowedHolder = null;
            }
            holder.shadowingHolder = null;
            if ((holder.flags & 16) == 0) {
                RecyclerView recyclerView = (RecyclerView) recyclerRef.recyclerView;
                // Paired with stopInterceptRequestLayout below, which is passed !removed once the
                // removal attempt is over.
                recyclerView.startInterceptRequestLayout();
                ChildHelper childHelper = recyclerView.mChildHelper;
                ItemAdapter itemAdapter = (ItemAdapter) childHelper.adapter;
                Adapter callback = (Adapter) childHelper.layoutManager;
                int state = childHelper.state;
                View itemView = holder.itemView;
                // State 1 is accepted only when removingView is this same item view, and then
                // nothing is removed here; state 2 marks a call of this method already in progress
                // and is rejected.
                if (state != 1) {
                    if (state == 2) {
                        throw new IllegalStateException("Cannot call removeViewIfHidden within removeViewIfHidden");
                    }
                    check: {
                        try {
                            // Setting state 2 before touching the adapter makes any nested call
                            // throw; the finally block resets it to 0 even if a removal step
                            // throws.
                            childHelper.state = 2;
                            int index = ((RecyclerView) callback.recyclerView).indexOfChild(itemView);
                            // A view that is no longer among the RecyclerView's children is only
                            // hidden, yet it still counts as removed, so its holder is cached
                            // below.
                            if (index == -1) {
                                childHelper.hideView(itemView);
                                break check;
                            }
                            // When canRemove refuses the index, control leaves the try block
                            // without a break, removed becomes false, and the view stays attached.
                            if (itemAdapter.canRemove(index)) {
                                itemAdapter.removeAt(index);
                                childHelper.hideView(itemView);
                                callback.removeItem(index);
                                break check;
                            }
                        } finally {
                            childHelper.state = 0;
                        }
                        removed = false;
                    }
                } else {
                    if ((View) childHelper.removingView != itemView) {
                        throw new IllegalStateException("Cannot call removeViewIfHidden within removeView(At) for a different view");
                    }
                    removed = false;
                }
                if (removed) {
                    // The holder is looked up again from the view and moved from scrap into the
                    // recycler cache so it can be reused.
                    ViewHolderRef removedHolder = RecyclerView.getChildViewHolderInt(itemView);
                    ViewRecycler recycler = recyclerView.mRecycler;
                    recycler.unscrapView(removedHolder);
                    recycler.addViewHolderToCache(removedHolder);
                    if (RecyclerView.sVerboseLoggingEnabled) {
                        Objects.toString(itemView);
                        recyclerView.toString();
                    }
                }
                recyclerView.stopInterceptRequestLayout(!removed);
                // A view that stayed attached but is temporarily detached is removed as a detached
                // view, without animation.
                if (!removed && holder.isTemporarilyDetached()) {
                    recyclerView.removeDetachedView(itemView, false);
                }
            }
        }
    }

    public final void clearPendingViews() {
        if (pendingViews.size() <= 0) {
            pendingViews.clear();
            return;
        }
        StringResolver.resolve(pendingViews.get(0));

        throw null;
    }
}
