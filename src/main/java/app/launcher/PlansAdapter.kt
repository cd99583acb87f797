package app.launcher

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The purchase screen's benefits list (PurchaseProScreen.adapter): each entry is a tile, shown in
 * its own layout ([Tile.getLayoutId], the view type) and bound here. [entries] holds the list.
 */
class PlansAdapter(val activity: PurchaseProActivity, val scope: CoroutineScope) :
    RecyclerView.Adapter<PlansAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    val entries = Entries()

    /** The list's entries: [submit] replaces them, [insert] adds one (or replaces the same item). */
    inner class Entries {
        val items = ArrayList<Any>()

        fun submit(list: List<Any>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        /** A new benefit goes after the benefits (the bullet points), or where the same item stands. */
        fun insert(item: Any) {
            val same = items.indexOfFirst { (it as Tile).isSameItem(item) }
            if (same >= 0) {
                items[same] = item
                notifyItemChanged(same)
                return
            }
            val at = items.indexOfLast { it is PurchaseProItem || it is BulletPointItem } + 1
            items.add(at, item)
            notifyItemInserted(at)
        }
    }

    override fun getItemCount(): Int = entries.items.size

    override fun getItemViewType(position: Int): Int = (entries.items[position] as Tile).layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val view = holder.itemView
        val item = entries.items[position]
        view.setOnClickListener(null)
        when (item) {
            is ListHeaderItem -> (view as TextView).text = item.text
            is BulletPointItem -> (view as TextView).text = "\u2022 " + item.text
            is FooterLinkItem -> {
                (view as TextView).text = item.text
                view.setOnClickListener { item.action(it) }
            }
            is PromotionItem -> {
                (view as TextView).text = item.text
                view.setOnClickListener { item.promotion.onPromoClicked(it) }
            }
            is ListButtonItem -> {
                (view as TextView).text = item.text
                view.setOnClickListener { item.action(it) }
            }
            is QuotationTileItem -> (view as TextView).text = item.items.joinToString("\n\n") {
                val quote = it as Quote
                val context = item.localizedContext
                "\u201C" + context.getString(quote.textRes) + "\u201D\n\u2014 " + context.getString(quote.nameRes) +
                    ", " + context.getString(quote.jobRes)
            }
            // The rating count: its count, in the colour the screen passes as its second value, after the star.
            is OverallRatingTile -> (view as TextView).apply {
                text = item.title
                setTextColor(item.rating)
                setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, null, null, null)
            }
            is PurchaseProItem -> bindRow(view, item.icon, item.title, item.summary, 0, null, null)
            is StarReviewItem -> bindRow(
                view, item.avatar, item.author, item.text, item.rating, item.filledStar, item.outlineStar
            )
            is ReviewItem -> bindRow(view, item.avatar, item.author, item.text, 0, null, null)
            is FaqItem -> {
                bindRow(view, null, item.question, item.answerText(view.context), 0, null, null)
                val answer = view.findViewById<TextView>(R.id.purchase_list_summary)!!
                answer.visibility = if (item.expanded) View.VISIBLE else View.GONE
                // A tap on the question shows the answer, another hides it.
                view.setOnClickListener {
                    item.expanded = !item.expanded
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
            }
        }
    }

    /** A row with an icon, a title, [stars] filled stars out of five (none when 0) and a text. */
    private fun bindRow(
        view: View, icon: android.graphics.drawable.Drawable?, title: CharSequence, text: CharSequence?,
        stars: Int, filled: android.graphics.drawable.Drawable?, outline: android.graphics.drawable.Drawable?,
    ) {
        view.findViewById<ImageView>(R.id.purchase_list_icon)!!.apply {
            setImageDrawable(icon)
            visibility = if (icon != null) View.VISIBLE else View.GONE
        }
        view.findViewById<TextView>(R.id.purchase_list_title)!!.text = title
        view.findViewById<TextView>(R.id.purchase_list_summary)!!.apply {
            this.text = text
            visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            movementMethod = LinkMovementMethod.getInstance()
        }
        val row = view.findViewById<LinearLayout>(R.id.purchase_list_stars)!!
        row.removeAllViews()
        if (filled != null && outline != null) {
            for (i in 0 until 5) {
                val star = ImageView(view.context)
                star.setImageDrawable(if (i < stars) filled else outline)
                val size = (16 * view.resources.displayMetrics.density).toInt()
                row.addView(star, LinearLayout.LayoutParams(size, size))
            }
        }
    }
}
