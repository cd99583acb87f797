package app.launcher;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.context.GlobalContext;

/**
 * The home list's adapter (IconEditor.spanConfig): its rows are LaunchCallback items, their ids
 * are stable, their view type picks the holder. A tap hands the row to the home controller
 * (ItemColumns), a long press to the row itself; a swipe toward the end does what the long press
 * does, then the row slides back. The grid layouts read the rows' full-span flags from items.
 */
public final class SpanConfigSource extends RecyclerView.Adapter<ContextViewHolder> implements ViewHolderSetup, ChangeListener {
    /** Builds the holder of one view type; the holder calls setup back from its constructor. */
    public interface HolderCreator {
        ContextViewHolder create(ViewGroup parent, ViewHolderSetup setup);
    }

    /** The rows shown, in order (LaunchCallback). */
    public List items = new ArrayList();
    public final Notifier updateCallback = new Notifier();
    public final SparseArray<HolderCreator> creators = new SparseArray<>();
    public ItemColumns columns;

    public SpanConfigSource() {
        setHasStableIds(true);
    }

    public final void registerHolder(int viewType, HolderCreator creator) {
        creators.put(viewType, creator);
    }

    /** The home controller rows are launched through, looked up from Koin on first use. */
    public final ItemColumns columns() {
        if (columns == null) {
            columns = (ItemColumns) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                    .get(JvmClassMappingKt.getKotlinClass(ItemColumns.class), null, null);
        }
        return columns;
    }

    public final LaunchCallback getItem(int position) {
        return (LaunchCallback) items.get(position);
    }

    /** The row holder shows now, or null when it is not bound to a position (ClickDispatcher 3). */
    public final LaunchCallback itemFor(RecyclerView.ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        return position == RecyclerView.NO_POSITION ? null : getItem(position);
    }

    /**
     * Shows rows instead of the current ones, telling the list only what changed. The page's own
     * list is shown, not a copy: the page edits it in place and reports each edit by position.
     */
    public final void submitList(List rows) {
        final List old = new ArrayList(items);
        final List next = rows;
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return next.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return ((LaunchCallback) old.get(oldPosition)).matches((LaunchCallback) next.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return ((LaunchCallback) old.get(oldPosition)).isContentSame((LaunchCallback) next.get(newPosition));
            }
        });
        items = next;
        diff.dispatchUpdatesTo(updateCallback);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).itemId;
    }

    @Override
    public ContextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HolderCreator creator = creators.get(viewType);
        if (creator == null) {
            throw new IllegalStateException("No holder for view type " + viewType);
        }
        return creator.create(parent, this);
    }

    @Override
    public void onBindViewHolder(ContextViewHolder holder, int position) {
        getItem(position).bindViewHolder(holder);
    }

    @Override
    public void prepareView(final ContextViewHolder holder, View view) {
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                getItem(position).onItemClick(columns(), holder, v);
            }
        });
        view.setOnLongClickListener(new HolderLongClickListener(holder, 2, this));
    }

    @Override
    public void decorateView(ContextViewHolder holder, View view) {
        // The rows' look comes with their layouts.
    }

    @Override
    public int getSwipeDirs(RecyclerView.ViewHolder holder) {
        return holder instanceof ContextViewHolder ? ItemTouchHelper.END : 0;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        getItem(position).invoke(columns(), (ContextViewHolder) holder, holder.itemView);
        // A swipe that ended off screen brings its row back; one still under the finger does so
        // when it finishes.
        if (Math.abs(holder.itemView.getTranslationX()) >= holder.itemView.getWidth()) {
            onSwipeFinished(holder);
        }
    }

    @Override
    public void onSwipeFinished(RecyclerView.ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            notifyItemChanged(position);
        }
    }

    /** Hands list changes on to the adapter; onChanged(position, count) rebinds without payload. */
    public final class Notifier implements ListUpdateCallback {
        @Override
        public void onInserted(int position, int count) {
            notifyItemRangeInserted(position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            notifyItemRangeRemoved(position, count);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            notifyItemMoved(fromPosition, toPosition);
        }

        @Override
        public void onChanged(int position, int count, Object payload) {
            notifyItemRangeChanged(position, count, payload);
        }

        public void onChanged(int position, int count) {
            notifyItemRangeChanged(position, count);
        }
    }
}
