package app.launcher

import android.content.Context
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// What the home page hands to the activity that shows it: the FAB's events (FabController.events,
// which the shown activity collects) and the info pop-ups it asks its pop-up host to show.

/** The FAB has no app to launch yet: the user picks one (DEFAULT: the app a tap opens). */
enum class PickAppEvent { DEFAULT }

/** A prompt about the FAB ([kind] 7: its swipe action needs Pro). */
class FabPrompt(@JvmField val kind: Int, @JvmField val controller: FabController)

/** The FAB's icon settings or its app changed: the button's icon is drawn again. */
object FabIconChanged

/** A pop-up request for the page's pop-up host (UiExtensions.showPopup); [content] is what it shows. */
class PopupRequest {
    @JvmField var content: Any? = null
}

/** An info pop-up's content about a button of the launcher: its title, text and icon. */
class ButtonSpec(
    @JvmField val context: Context,
    @JvmField val title: CharSequence,
    @JvmField val text: CharSequence?,
    @JvmField val iconRes: Int,
    @JvmField val action: Any?,
    @JvmField val extra: Any?
) {
    companion object {
        /** The content for [titleRes] (the remaining arguments as given; mask is the defaults' mask). */
        @JvmStatic
        fun create(context: Context, titleRes: Int, text: CharSequence?, iconRes: Int, action: Any?, extra: Any?,
                   @Suppress("UNUSED_PARAMETER") mask: Int): ButtonSpec =
            ButtonSpec(context, context.getText(titleRes), text, iconRes, action, extra)
    }
}

/** Where the FAB reads the home page's widget state (the coin flip needs one): its page's. */
class WidgetStateSource(@JvmField val page: Any?) {
    /** The state now: the page's current one (HomeItemHost.currentWidgetState), null off the home page. */
    val current: WidgetStateRef
        get() = WidgetStateRef((page as? HomeItemHost)?.currentWidgetState())
}

/** One reading of the widget state. */
class WidgetStateRef(@JvmField val value: WidgetState?)

/** The FAB controller's widget-state source: its page. */
val FabController.stateSource: WidgetStateSource
    get() = WidgetStateSource(page)

/** Hands each event of the FAB ([FabController.events]) to [onEvent] while [owner] lives. */
fun FabController.collectEvents(owner: androidx.lifecycle.LifecycleOwner, onEvent: (Any) -> Unit) {
    owner.lifecycleScope.launch { events.collect { onEvent(it) } }
}

/** Runs [onChange] on each change of the calendar's agenda while [owner] lives (the at-a-glance row shows it). */
fun AgendaState.collectChanges(owner: androidx.lifecycle.LifecycleOwner, onChange: () -> Unit) {
    owner.lifecycleScope.launch { changes.collect { onChange() } }
}
