package app.launcher

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Shows a list screen (a BaseAppList: the Anycons voting list, VotingViewModel) over the launcher,
 * in an expanded sheet: its title (the screen's toolbar state), its rows (its adapter) and its
 * floating button (its FabState; a tap goes to the screen). The screen starts (loads its rows) when
 * shown and is destroyed when the sheet closes; finishEditing closes it. GUESS: the launcher's own
 * host of its list screens is not in the sources.
 */
object ListScreenHost {
    @JvmStatic
    fun show(appContext: Context, screen: BaseAppList): BottomSheetDialog {
        val dialog = BottomSheetDialog(appContext)
        // The sheet's themed context: the floating button needs a Material theme.
        val context = dialog.context
        val density = context.resources.displayMetrics.density
        val title = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            setPadding((24 * density).toInt(), (16 * density).toInt(), (24 * density).toInt(), (8 * density).toInt())
        }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = screen.adapter()
        }
        val fab = FloatingActionButton(context)
        fun update() {
            title.text = screen.getSelectionHeader()?.text
            val state = screen.getFabState()
            fab.visibility = if (state == null) View.GONE else View.VISIBLE
            if (state != null) {
                fab.setImageResource(state.imageRes)
                fab.contentDescription = state.contentDescription
            }
        }
        screen.adapter().registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = update()
        })
        fab.setOnClickListener { screen.onFabClicked(fab) }
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        val root = FrameLayout(context).apply {
            addView(column)
            addView(fab, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END)
                .apply { setMargins(0, 0, (16 * density).toInt(), (16 * density).toInt()) })
        }
        screen.onClose = { dialog.dismiss() }
        dialog.setOnDismissListener { screen.onDestroy() }
        dialog.setContentView(root)
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.show()
        screen.onStart()
        update()
        return dialog
    }
}
