package app.launcher

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.google.android.material.slider.Slider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * A home widget's resize (the widget options' resize rows, EditorBindJob): the app pop-up's resize
 * slider (QuickReplyPopup.kt, left out with the pop-up) as a plain dialog over home. The slider
 * runs over the heights the widget allows, from its shown height (ResizeDimensionsCompanion); moving
 * it resizes the widget's view (ResizableWidgetHostView: its height, and WidgetSizeUpdater tells the
 * provider its size); the button stores the height (WidgetBinder.storeHeight), and closing without
 * it gives the view its stored height back.
 */
object WidgetResizeSheet {
    /** Shows the resize of widget over the started activity (home). */
    @JvmStatic
    fun show(widget: AppUsageEntry) {
        GlobalContext.get().get<ActivityLiveData>().post { activity -> show(activity, widget) }
    }

    private fun show(activity: Activity, widget: AppUsageEntry) {
        val binder = GlobalContext.get().get<AboutStore>() as WidgetBinder
        val views = ArrayList<ResizableWidgetHostView>()
        collect(activity.window.decorView, widget.appWidgetId, views)
        val dimensions = ResizeDimensionsCompanion.Companion.calculate(binder, listOf(widget), views) ?: return
        val range = dimensions.sizing.range
        // A widget whose provider allows one height only has nothing to resize.
        if (range.first >= range.last) return
        fun resize(height: Int) = views.forEach { it.cachedViewHeightPixels = height; it.refreshLayout() }
        val slider = Slider(activity).apply {
            valueFrom = range.first.toFloat()
            valueTo = range.last.toFloat()
            value = dimensions.count.toFloat()
            addOnChangeListener { _, value, _ -> resize(value.toInt()) }
        }
        val dialog = Dialog(activity)
        var stored = false
        val confirm = Button(activity).apply {
            text = activity.getText(android.R.string.ok)
            setOnClickListener {
                stored = true
                dialog.dismiss()
                GlobalContext.get().get<CoroutineScope>().launch(Dispatchers.Main) { binder.storeHeight(widget, slider.value.toInt()) }
            }
        }
        dialog.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(slider, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(confirm, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
        dialog.setOnDismissListener { if (!stored) resize(dimensions.count) }
        dialog.show()
    }

    /** The host views under view that show the widget of widgetId. */
    private fun collect(view: View, widgetId: Int, out: MutableList<ResizableWidgetHostView>) {
        if (view is ResizableWidgetHostView && view.appWidgetId == widgetId) {
            out.add(view)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) collect(view.getChildAt(i), widgetId, out)
        }
    }
}
