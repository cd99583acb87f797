package app.launcher

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import org.koin.core.context.GlobalContext

/**
 * The holder of the home widget stack's row (WidgetStackItem, view type 9): one frame per widget
 * the stack shows, top to bottom, each hosting that widget's view through a WidgetViewHolder. A
 * long press on a widget opens that widget's options sheet.
 */
class WidgetStackHolder private constructor(setup: ViewHolderSetup, private val stack: LinearLayout) :
    ContextViewHolder(setup, stack, true) {
    @JvmField val frames = ArrayList<WidgetViewHolder>()

    fun bind(widgets: List<HomeWidget>) {
        while (frames.size > widgets.size) {
            val holder = frames.removeAt(frames.size - 1)
            holder.container.removeAllViews()
            stack.removeView(holder.container)
        }
        while (frames.size < widgets.size) {
            val frame = FrameLayout(stack.context)
            // A long press on a widget opens its options sheet (resize, add widget, remove, ...).
            frame.setOnLongClickListener {
                val widget = frames.firstOrNull { it.container === frame }?.item ?: return@setOnLongClickListener false
                GlobalContext.get().get<Marker3>(Marker3::class).showDetails(widget, true)
                true
            }
            stack.addView(frame, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            frames.add(WidgetViewHolder(frame))
        }
        widgets.forEachIndexed { i, widget ->
            val holder = frames[i]
            holder.item = widget as AppUsageEntry
            holder.bindWidget(widget)
        }
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup, setup: ViewHolderSetup): ContextViewHolder {
            val stack = LinearLayout(parent.context)
            stack.orientation = LinearLayout.VERTICAL
            stack.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return WidgetStackHolder(setup, stack)
        }
    }
}
