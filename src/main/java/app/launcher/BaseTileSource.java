package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Base of the project's typed list adapters (the at-a-glance tiles, CalendarTileSource): the items
 * are diffed on a background thread, each item's layout is its view type, the subclass makes the
 * holder for an inflated layout, and holders bind the item and drop their work when recycled.
 */
public abstract class BaseTileSource extends RecyclerView.Adapter<AdapterViewHolder> {
    private static final DiffUtil.ItemCallback<ItemModel> DIFF = new DiffUtil.ItemCallback<ItemModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull ItemModel oldItem, @NonNull ItemModel newItem) {
            return oldItem.areItemsTheSame(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull ItemModel oldItem, @NonNull ItemModel newItem) {
            return oldItem.areContentsTheSame(newItem);
        }
    };

    public final Class<? extends ItemModel> itemClass;
    public final AsyncListDiffer<ItemModel> differ = new AsyncListDiffer<>(this, DIFF);

    public BaseTileSource(Class<? extends ItemModel> itemClass) {
        this.itemClass = itemClass;
    }

    /**
     * The context the source's tiles are made in (CalendarTileSource: its themed context); null for
     * a source that does not say.
     */
    public android.content.Context getContext() {
        return null;
    }

    /** Makes the holder for a view inflated from the layout the item names. */
    public abstract AdapterViewHolder onCreateViewHolder(View view, int layoutId);

    /** Items of a comparable class (the calendar tiles) are listed in their order, as a sorted list keeps them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void setItems(List<? extends ItemModel> items) {
        ArrayList<ItemModel> list = new ArrayList<ItemModel>(items);
        if (Comparable.class.isAssignableFrom(itemClass)) {
            java.util.Collections.sort((List) list);
        }
        this.differ.submitList(list);
    }

    public final List<ItemModel> getItems() {
        return this.differ.getCurrentList();
    }

    /** Runs onClick with the view and the holder's current item when the view is clicked. */
    public final void bind(final AdapterViewHolder holder, View view, final Function2 onClick) {
        view.setOnClickListener(clicked -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                onClick.invoke(clicked, getItems().get(position));
            }
        });
    }

    @NonNull
    @Override
    public final AdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return onCreateViewHolder(view, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return getItems().get(position).getLayoutId();
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull AdapterViewHolder holder, int position) {
        holder.bind(getItems().get(position));
    }

    @Override
    public void onViewRecycled(@NonNull AdapterViewHolder holder) {
        holder.recycle();
    }
}
