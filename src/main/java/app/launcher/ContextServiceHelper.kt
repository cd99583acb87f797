package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * The Anycons voting helper (a Koin single: WizardStep's StepLambda(2, 17), AnyconsVotingClient):
 * what the icon vote dialogs ask about apps and their built-in style icons; the members are those
 * its callers use
 * (ContextServiceAction, ContextCoroutine.kt, ImageListLoadTask).
 */
interface ContextServiceHelper {
    companion object {
        /** The column count of the voting results' icon grid (DialogActionContinuation 2; GUESS). */
        const val flagTotal = 5
    }

    /** Whether the app of [item] already has its own icon in the built-in style. */
    suspend fun isPinned(context: Context, item: AppShortcutItem): Any?

    /** The vote information of [item]'s app. */
    suspend fun fetchItemInfo(context: Context, item: AppShortcutItem): Any?

    /** The label of the app [packageName]. */
    suspend fun fetchLabel(context: Context, packageName: String): String

    /** The packages whose icons the votes added (the voting results' icon list). */
    fun addedIconPackages(): List<String>

    /**
     * The confirm-choice dialog's Anycons answer for [item]'s app (ContextServiceAction variant 1,
     * through ServiceBlock; variant 0, the default answer, calls [isPinned]).
     */
    suspend fun chooseAnycon(context: Context, item: AppShortcutItem): Any?

    /**
     * The built-in style's icon of the app [packageName] ([provider]'s "app_" icon, else its
     * category or unknown-app icon), drawn over the app's own icon at the launcher icon size.
     */
    suspend fun resolveIcon(
        context: Context,
        provider: ShortcutIconProvider,
        packageName: String,
        background: Boolean,
    ): Drawable? {
        val size = context.resources.getDimensionPixelSize(android.R.dimen.app_icon_size)
        val own: suspend () -> Drawable? = {
            try {
                context.packageManager.getApplicationIcon(packageName)
            } catch (e: Exception) {
                null
            }
        }
        return provider.resolveIcon("app_$packageName", IconKey(packageName, packageName), size, own, background) as Drawable?
    }
}

/** The package names of the voting results' icon list (ImageListLoadTask). */
fun ImageLoadFunction(helper: ContextServiceHelper): List<String> = helper.addedIconPackages()

/** ContextServiceAction's variant 1 (run on Dispatchers.Default): [ContextServiceHelper.chooseAnycon]. */
class ServiceBlock(
    private val service: ContextServiceHelper,
    private val item: AppShortcutItem,
    private val context: Context,
) {
    suspend operator fun invoke(): Any? = service.chooseAnycon(context, item)
}
