package app.launcher

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.secretcmd.SecretCommandException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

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
     * Runs command: "share" shares the command its path names (ShortcutActionHandler, mode 2: that
     * command's share URL, which the navigator opens). A share that names no known command ("/share"
     * alone, "/share.notes") fails as a command that cannot run does: with a SecretCommandException
     * without a message. GUESS: the sources hold no other command's action (the command that shows
     * the app-link test, ThemeTaskLambda 21, is not named).
     */
    @Throws(SecretCommandException::class)
    fun run(command: ParsedShortcut) {
        val koin = GlobalContext.get()
        val shared = if (command.target == ShareTarget.SHARE && command.path.isNotEmpty())
            ShortcutParser.parse(command.path.joinToString("."), koin.get<ActivityHost>()) else null
        shared ?: throw SecretCommandException(null)
        ShortcutActionHandler(koin.get<Navigator>(), shared.target, 2).invoke(null, null, null, null)
    }
}
