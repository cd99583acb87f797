package app.launcher;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function4;

/**
 * The batched-notifications list's adapter (BatchedNotificationsController): its rows (the screen
 * header, a header per channel, the notification rows) are LaunchCallback items that the
 * controller builds again on each change and hands to the differ, which diffs them off the main
 * thread by the rows' identity and content. The view type picks the holder (registered as the
 * home list's are); a tap hands the row to the launcher's controller, a long press goes to the
 * row with the list's long-press receiver, and a swipe toward the end does what the long press
 * does, then the row slides back.
 */
public final class BatchAdapter extends RecyclerView.Adapter<ContextViewHolder> implements ViewHolderSetup, ChangeListener {
    private static final DiffUtil.ItemCallback<LaunchCallback> DIFF = new DiffUtil.ItemCallback<LaunchCallback>() {
        @Override
        public boolean areItemsTheSame(@NonNull LaunchCallback oldItem, @NonNull LaunchCallback newItem) {
            return oldItem.matches(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull LaunchCallback oldItem, @NonNull LaunchCallback newItem) {
            return oldItem.isContentSame(newItem);
        }
    };

    public final LongClickTarget longClickTarget;
    /** The channel headers' action receiver (an ActionListener, a four-argument callback). */
    public final Function4 sectionListener;
    public final ItemColumns columns;
    public final AsyncListDiffer<LaunchCallback> differ = new AsyncListDiffer<>(this, DIFF);
    public final SparseArray<SpanConfigSource.HolderCreator> creators = new SparseArray<>();

    public BatchAdapter(LongClickTarget longClickTarget, Function4 sectionListener, ItemColumns columns) {
        this.longClickTarget = longClickTarget;
        this.sectionListener = sectionListener;
        this.columns = columns;
        setHasStableIds(true);
        registerHolder(65, BatchRowHolders::notification);
        registerHolder(HeaderItem.VIEW_TYPE, BatchRowHolders::header);
        registerHolder(HeaderRow.VIEW_TYPE, BatchRowHolders::channel);
    }

    public final void registerHolder(int viewType, SpanConfigSource.HolderCreator creator) {
        creators.put(viewType, creator);
    }

    public final List<LaunchCallback> getItems() {
        return differ.getCurrentList();
    }

    public final LaunchCallback getItem(int position) {
        return getItems().get(position);
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).itemId;
    }

    @NonNull
    @Override
    public ContextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SpanConfigSource.HolderCreator creator = creators.get(viewType);
        if (creator == null) {
            throw new IllegalStateException("No holder for view type " + viewType);
        }
        return creator.create(parent, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ContextViewHolder holder, int position) {
        getItem(position).bindViewHolder(holder);
    }

    @Override
    public void prepareView(final ContextViewHolder holder, View view) {
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                getItem(position).onItemClick(columns, holder, v);
            }
        });
        view.setOnLongClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            return position != RecyclerView.NO_POSITION && getItem(position).invoke(longClickTarget, holder, v);
        });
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
        getItem(position).invoke(longClickTarget, (ContextViewHolder) holder, holder.itemView);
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
}
