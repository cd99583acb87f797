/*
 * Shows an options sheet's entries in a RecyclerView backed by a SortedList, which orders them by
 * their type's ordinal and then by id, and reports each insert, move and removal to this adapter.
 * Each entry's id is also its stable item id, and its viewType picks the holder: a plain divider
 * view, a check-box row, a tip row or a tappable option row. Binding fills an AppOption's icon and
 * texts or sets an OptionItem's check. The click wiring in bind looks up the entry when the row is
 * tapped, so a row that has moved since binding still reports the right entry.
 */
package app.launcher;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import dralalio.launcher.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The rows of an item's options sheet (ItemOptionsFragment): options (view type 0), dividers (3)
 * and explanation tips (4), kept sorted in the menu's own order (AppMenuItem's declaration order,
 * then the order they were made in). A tap on an option row goes to binder with the row's entry,
 * its holder and the tapped view.
 */
public final class ItemOptionsAdapter extends RecyclerView.Adapter<AdapterViewHolder> {
    public final Binder binder;
    /**
     * The rows live here. SortedListAdapterCallback forwards every change of this list to the
     * adapter's notify methods, so rows are changed through this list and not by notifying the
     * adapter directly.
     */
    public final SortedList<OptionEntry> items;

    public ItemOptionsAdapter(Function3 onClick) {
        this.binder = new Binder(onClick);
        this.items = new SortedList<>(OptionEntry.class, new SortedListAdapterCallback<OptionEntry>(this) {
            @Override
            public int compare(OptionEntry a, OptionEntry b) {
                // Type ordinal first: an entry of the first declared type with id 9 sorts before
                // an entry of the second type with id 1. Ids only break ties within one type.
                int byType = Integer.compare(a.type.ordinal(), b.type.ordinal());
                return byType != 0 ? byType : Long.compare(a.id, b.id);
            }

            @Override
            public boolean areContentsTheSame(OptionEntry oldItem, OptionEntry newItem) {
                // An identity check, so an entry replaced by a new object with the same id counts
                // as changed and is rebound, even when all its fields are equal.
                return oldItem == newItem;
            }

            @Override
            public boolean areItemsTheSame(OptionEntry a, OptionEntry b) {
                // A matching id marks the same row, and the stable ids below depend on each
                // entry's id being unique.
                return a.id == b.id;
            }
        });
        // getItemId returns the entry's id, which lets RecyclerView keep a row's view across
        // re-sorts. This must run before any observer is registered, because RecyclerView refuses
        // the change once one is.
        setHasStableIds(true);
    }

    /** Runs onClick with the view and the holder's current entry when the view is clicked. */
    public final void bind(final RecyclerView.ViewHolder holder, View view, final Function2 onClick) {
        view.setOnClickListener(clicked -> {
            // The position is read at tap time, not bind time. NO_POSITION, for a row being
            // removed or not yet laid out, is ignored, so the tap does nothing.
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                onClick.invoke(clicked, items.get(position));
            }
        });
    }

    /** The same as bind (MessageViewHolder's name for it). */
    public final void attachToContainer(RecyclerView.ViewHolder holder, View view, Function2 onClick) {
        bind(holder, view, onClick);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).id;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @NonNull
    @Override
    public AdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == OptionEntry.TYPE_DIVIDER) {
            // A thin line in the theme's divider drawable.
            View divider = new View(context);
            TypedValue value = new TypedValue();
            // When the attribute does not resolve, or resolves to a plain color with no resource
            // id, the divider gets no background.
            if (context.getTheme().resolveAttribute(android.R.attr.listDivider, value, true) && value.resourceId != 0) {
                divider.setBackgroundResource(value.resourceId);
            }
            // One dp rounded to whole pixels, with a floor of 1: density 2.75 gives 3 px, and
            // density 0.4 rounds to 0 and is raised to 1.
            int height = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
            divider.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            return new LauncherViewHolder(divider, 2);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sheet_tile_no_selection_indicator, parent, false);
        // Tips explain and take no taps; options are tapped.
        if (viewType == 1) {
            // The check-box row (OptionItem).
            return new CheckedRow(this, view);
        }
        // The one-argument MessageViewHolder is the tip form. The two-argument form receives this
        // adapter, whose attachToContainer wires its taps.
        return viewType == OptionEntry.TYPE_TIP ? new MessageViewHolder(view) : new MessageViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterViewHolder holder, int position) {
        OptionEntry entry = items.get(position);
        // The two checks are independent, so an entry that is neither an AppOption nor an
        // OptionItem, such as a divider, binds nothing.
        if (holder instanceof MessageViewHolder && entry instanceof AppOption) {
            bindOption((MessageViewHolder) holder, (AppOption) entry);
        }
        if (holder instanceof CheckedRow && entry instanceof OptionItem) {
            ((CheckedRow) holder).setChecked(((OptionItem) entry).checked);
        }
    }

    private static void bindOption(MessageViewHolder holder, AppOption option) {
        Context context = holder.itemView.getContext();
        if (holder.iconView != null) {
            holder.iconView.setVisibility(option.iconRes != 0 ? View.VISIBLE : View.GONE);
            if (option.iconRes != 0) {
                holder.iconView.setImageResource(option.iconRes);
            }
        }
        // A literal title wins over titleRes. With neither, null reaches setText and the title
        // view is hidden, and the summary follows the same rule.
        setText(holder.titleView, option.title != null ? option.title
                : option.titleRes != 0 ? context.getText(option.titleRes) : null);
        setText(holder.subtitleView, option.summary != null ? option.summary
                : option.summaryRes != 0 ? context.getText(option.summaryRes) : null);
    }

    private static void setText(TextView view, CharSequence text) {
        if (view != null) {
            // Empty text hides the view just as null does, so a blank summary leaves no gap in the
            // row.
            boolean shown = text != null && text.length() != 0;
            view.setVisibility(shown ? View.VISIBLE : View.GONE);
            view.setText(text);
        }
    }

    @Override
    public void onViewRecycled(@NonNull AdapterViewHolder holder) {
        holder.recycle();
    }

    /** Hands a tapped row to the sheet's click handler (ClickAction cases 1 and 2). */
    public static final class Binder {
        public final Function3 onClick;

        public Binder(Function3 onClick) {
            this.onClick = onClick;
        }

        /**
         * The arguments go to the handler in the order entry, holder, view.
         */
        public void bind(OptionEntry entry, Object holder, View view) {
            onClick.invoke(entry, holder, view);
        }
    }
}
