package app.launcher

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The adapter of a list-editing screen's rows (BaseAppList.adapter()): app rows as check boxes
 * that report to their list, action rows as tappable texts. GUESS: the rows' layouts are not in
 * the tree, so the views are plain framework views.
 */
class AppListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var rows: List<Any> = emptyList()

    class RowHolder(view: View) : RecyclerView.ViewHolder(view)

    /** Shows rows (a copy is kept); animate is left to the RecyclerView's default animator. */
    fun submitRows(rows: List<Any>, animate: Boolean) {
        this.rows = ArrayList(rows)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = when (rows[position]) {
        is AppItemRow -> 1
        is ActionItem -> 2
        is TopPaddingItem -> 3
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RowHolder(
            when (viewType) {
                1 -> CheckBox(parent.context)
                3 -> View(parent.context)
                else -> TextView(parent.context)
            }
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = rows[position]) {
            is AppItemRow -> (holder.itemView as CheckBox).apply {
                setOnCheckedChangeListener(null)
                text = row.text
                isChecked = row.showCheckmark
                setOnCheckedChangeListener { _, checked -> row.callbacks.onItemChecked(row.item, checked, row.selection) }
            }
            is ActionItem -> (holder.itemView as TextView).apply {
                val description = row.description
                    ?: if (row.descriptionRes != 0) context.getText(row.descriptionRes) else null
                val title = row.titleText(context)
                text = if (description != null) "$title\n$description" else title
                setCompoundDrawablesRelativeWithIntrinsicBounds(row.iconRes, 0, 0, 0)
                isEnabled = row.enabled
                if (row.clickable) setOnClickListener { row.onClick() } else setOnClickListener(null)
            }
            is TopPaddingItem -> holder.itemView.minimumHeight = row.height
            is TitleItem -> (holder.itemView as TextView).text =
                row.text?.let { "${row.title}\n$it" } ?: row.title
            // The custom icon overview's app row: a tap opens the app's custom icon picker through its navigator.
            is AppIconRow -> (holder.itemView as TextView).apply {
                text = row.item.title
                setOnClickListener { OpenIconPickerAction(row.item).invoke(row.navigator, it, null) }
            }
            is ItemRow -> (holder.itemView as TextView).text = row.item.title
            // The icon picker's rows (CustomIconSearchFragment): a pack's name, an icon to choose.
            is PackRow -> (holder.itemView as TextView).apply {
                text = row.label(context)
                setCompoundDrawablesRelative(null, null, null, null)
                setOnClickListener { row.onClick() }
            }
            is IconChoice -> (holder.itemView as TextView).apply {
                text = row.entry.resourceName
                val icon = row.entry.packageName?.let { IconPackResources.load(context, it) }
                    ?.getDrawable(row.entry.resourceName ?: "")
                icon?.setBounds(0, 0, row.size, row.size)
                setCompoundDrawablesRelative(icon, null, null, null)
                setOnClickListener { row.onClick() }
            }
            else -> (holder.itemView as TextView).text = row.toString()
        }
    }
}
