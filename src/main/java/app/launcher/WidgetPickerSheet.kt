package app.launcher

import android.appwidget.AppWidgetManager
import dralalio.launcher.R
import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException
import java.text.Collator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The widget picker (the home menu's "add widget", MoveAction 1, and a widget's WIDGET_ADD,
 * ItemToggleJob), a sheet the navigator shows. The first commit's picker rows (WidgetPreviewBinder,
 * WidgetsAmountItem) stay out with the list that built them; this is the plainest list of the
 * installed widget providers, one row each sorted by label: the widget's label and its
 * description. A pick binds it (WidgetBinder.bindAndConfigure: Android's bind screen where the
 * launcher may not bind, then the provider's configure screen) and the bound widget joins the home
 * widgets; a declined bind or configuration places nothing. (The container's WidgetPicker singleton
 * only keeps the preferences, context and profiles it is built from; nothing reads it.)
 */
class WidgetPickerSheet : (Any?) -> Unit {
    override fun invoke(sheet: Any?) {
        val builder = sheet as DialogBuilder
        val context = builder.context
        builder.setTitle(context.getText(R.string.pref_custom_widget_add))
        val components = GlobalContext.get().get<ItemComponents>()
        val collator = Collator.getInstance()
        val widgets = AppWidgetManager.getInstance(context).installedProviders
            .map { AppWidgetItem(0, it, components) }
            .sortedWith { a, b -> collator.compare(a.title, b.title) }
        for (widget in widgets) {
            SheetRows.addItem(builder, widget.providerInfo.provider.flattenToString(), widget.title, widget.wrapperName, null,
                { shown: Any?, _: Any? -> (shown as DialogBuilder).dismiss(); pick(widget) }, false, false, 480)
        }
    }

    private fun pick(widget: AppWidgetItem) {
        val koin = GlobalContext.get()
        koin.get<CoroutineScope>().launch(Dispatchers.Main) {
            try {
                val entry = (koin.get<AboutStore>() as WidgetBinder).bindAndConfigure(widget, false, null, true, null)
                (koin.get<AppLifecycle>() as LauncherModelImpl).widgets.addItem(entry)
            } catch (e: UserCanceledWidgetCreationException) {
                // The user declined: nothing is placed.
            } catch (e: WidgetCreationException) {
                ErrorReporter.report(e, null)
            }
        }
    }
}
