package app.launcher

import java.lang.ref.WeakReference

class WeakTargetAction(
    private val holder: WeakTargetHolder,
) : suspend (HelpScreen) -> Unit {
    override suspend fun invoke(screen: HelpScreen) {
        // Only a weak reference is passed, so the holder alone does not keep the screen alive.
        val ref = WeakReference(screen)
        holder.dispatch(ref)
    }
}
