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
        val hadItems = items.isNotEmpty()
        items.clear()
        items.addAll(list)
        if (hadItems) {
            // Only the new list's length is reported, so a shorter list leaves stale rows past its
            // end unreported.
            notifyItemRangeChanged(0, list.size)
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
