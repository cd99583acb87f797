/*
 * Hands each weak activity reference to the holder's dispatch unchanged.
 */
package app.launcher

import java.lang.ref.WeakReference

class WeakTargetAction(
    private val holder: WeakTargetHolder,
) : (WeakReference<BaseActivity2>) -> Unit {
    override fun invoke(ref: WeakReference<BaseActivity2>) {
        holder.dispatch(ref)
    }
}
