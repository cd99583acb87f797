package app.launcher

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import dralalio.launcher.R
import org.koin.core.context.GlobalContext

/**
 * The action a row takes on its state's text (ActionListener kinds 3 and 4 build it with kind 10,
 * the only kind built, and hand it the text through TextFormatter.apply): kind 10 puts the text on
 * the clipboard and confirms it, as the calculator row does (ContextActionHandler 0). GUESS: the
 * decompiled action's body is not in the tree.
 */
class BoundAction(@JvmField val kind: Int, @JvmField val state: Any?) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) {
        val context = (state as? SearchState)?.presenter?.context
            ?: GlobalContext.get().get<Context>(Context::class)
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
        Toast.makeText(context, R.string.dialog_debug_copied_text_confirmation, Toast.LENGTH_SHORT).show()
    }
}
