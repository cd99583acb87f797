package app.launcher

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of IconListAdapter: one icon image. The row layout is the inflated view; its image is the
 * view itself when that is an ImageView, else an ImageView filling it is added. (IconViewHolder.java
 * is another holder: its own layout, iconView, the options list's delegate.)
 */
class IconItemHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    val icon: ImageView = view as? ImageView ?: ImageView(view.context).also { image ->
        (view as ViewGroup).addView(
            image,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }
}
