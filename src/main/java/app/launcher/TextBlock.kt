package app.launcher

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Fills the highlighted-text dialog content (ClickAction 13, layout dialog_content_highlighted_text,
 * e.g. the secret-command path UiCallback shows): the text goes into the text view, the icon (when
 * one is given) into the image view, which is hidden without one. The last constructor argument is
 * the continuation slot its Java caller passes as null.
 */
class TextBlock(
    private val root: View,
    private val text: String,
    private val icon: Drawable?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        root.findViewById<TextView>(R.id.content_text_view)?.text = text
        root.findViewById<ImageView>(R.id.icon_image_view)?.let { image ->
            image.setImageDrawable(icon)
            image.visibility = if (icon != null) View.VISIBLE else View.GONE
        }
    }
}
