package app.launcher

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import np.NPFog

class IconListAdapter(private val repository: suspend (Context) -> List<DrawableItem?>) : androidx.recyclerview.widget.RecyclerView.Adapter<IconItemHolder>() {
    private val items = ArrayList<DrawableItem?>()

    // A list that already had items is reported as changed, an empty one as inserted
    fun setItems(list: List<DrawableItem?>) {
        // Checked before clearing, since clear() would always make it look empty.
        val oldSize = items.size
        val hadItems = oldSize > 0
        items.clear()
        items.addAll(list)
        if (hadItems) {
            // The rows both lists hold changed; those past the shorter one's end went or came.
            notifyItemRangeChanged(0, minOf(oldSize, list.size))
            if (oldSize > list.size) notifyItemRangeRemoved(list.size, oldSize - list.size)
            else notifyItemRangeInserted(oldSize, list.size - oldSize)
        } else {
            notifyItemRangeInserted(0, list.size)
        }
    }


    suspend fun loadItems(ctx: Context) {
        val loaded = repository(ctx)
        setItems(loaded)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconItemHolder {
        // The layout id is stored encoded and decoded at runtime
        val view = LayoutInflater.from(parent.context)
            .inflate(NPFog.d(2122653986), parent, false)
        return IconItemHolder(view)
    }

    override fun onBindViewHolder(holder: IconItemHolder, position: Int) {
        val item = items[position]
        // A null entry in the list fails here at bind time, not when the list is set.
        holder.icon.setImageDrawable(item!!.drawable)
    }

    override fun getItemCount(): Int = items.size
}
