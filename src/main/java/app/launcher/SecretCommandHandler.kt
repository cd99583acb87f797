package app.launcher

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.secretcmd.SecretCommandException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * What the secret command dialogs capture (UiCallback 11, ThemeTaskLambda 20-21, CollectValueAction):
 * the context their icons and texts load from, and the current value of the command's tile.
 */
class SecretCommandHandler(@JvmField val context: Context) {
    @JvmField
    val tileController: MutableStateFlow<Any?> = MutableStateFlow(null)

    /**
     * A "/" command typed into the search field (SearchLaunchBlock): its dialog (UiCallback 11)
     * shows through the dialog navigator, naming the command, whether it is allowed, and its run
     * and learn-more buttons. The run button (the dialog's positive one, which has no action of its
     * own) runs the command; a command that fails is reported in the error dialog
     * (ThemeTaskLambda 20: its message, else the generic error).
     */
    fun show(navigator: CacheableEntry, command: ParsedShortcut) {
        (context as LifecycleOwner).lifecycleScope.launch {
            if (navigator.showDialogForResult(UiCallback(command, 11, this@SecretCommandHandler)) == DialogResult.POSITIVE) {
                try {
                    run(command)
                } catch (error: SecretCommandException) {
                    navigator.showDialog(ThemeTaskLambda(20, error))
                }
            }
        }
    }

    /**
     * Runs command. GUESS: no command's own action is in the sources (the share and shortcut links
     * that ShortcutActionHandler opens go through a navigator route that is not in them, and the
     * command that shows the app-link test, ThemeTaskLambda 21, is not named), so each one fails
     * as a command that cannot run does: with a SecretCommandException without a message.
     */
    @Throws(SecretCommandException::class)
    fun run(@Suppress("UNUSED_PARAMETER") command: ParsedShortcut) {
        throw SecretCommandException(null)
    }
}
