package app.launcher

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.koin.core.context.GlobalContext

/**
 * A list-editing screen (BaseAppList: the favourites editor, the notification apps) as an entry of
 * the dialog stack: IconEditor.submit shows one this way, and the options sheet's favourites rows
 * (ItemListDialog) show the favourites editor.
 */
class AppListEntry(@JvmField val page: BaseAppList) : BaseTitleProcessor() {
    override suspend fun resolveTitle(label: NavigationHost): LinkHandler = AppListScreen(label, this, page)
}

/**
 * Shows a list-editing screen: its rows (the page's adapter) in a full-screen dialog, with its
 * floating button when it has one. The page starts when shown; the button, or back, closes it,
 * and closing pauses (an app list saves its selection then) and destroys the page.
 */
class AppListScreen(host: NavigationHost, session: BaseTitleProcessor, @JvmField val page: BaseAppList) :
    LinkHandler(host, session, GlobalContext.get().get(Payload::class)) {
    @JvmField val dialog: Dialog

    init {
        val context = host as Context
        val content = FrameLayout(context)
        content.addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = page.adapter()
        }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        page.getFabState()?.let { state ->
            content.addView(FloatingActionButton(context).apply {
                setImageResource(state.imageRes)
                contentDescription = state.contentDescription
                setOnClickListener { page.onFabClicked(this) }
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.Gravity.BOTTOM or android.view.Gravity.END))
        }
        page.onClose = { refresh() }
        dialog = Dialog(context, android.R.style.Theme_DeviceDefault_NoActionBar)
        dialog.setContentView(content)
        dialog.setOnCancelListener { refresh() }
        page.onStart()
        dialog.show()
    }

    /** The entry is gone: the dialog closes and the page is paused and destroyed. */
    override fun scheduleDelayed() {
        super.scheduleDelayed()
        dialog.setOnCancelListener(null)
        dialog.dismiss()
        page.onPause()
        page.onDestroy()
    }
}
