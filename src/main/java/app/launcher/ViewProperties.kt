package app.launcher

import android.view.View
import androidx.dynamicanimation.animation.FloatPropertyCompat

/** View properties that DynamicAnimation does not define, for the springs of DialogStateHolder. */
object ViewProperties {
    /** The view's own elevation (View.getElevation/setElevation, in pixels). */
    @JvmField
    val ELEVATION: FloatPropertyCompat<View> = object : FloatPropertyCompat<View>("elevation") {
        override fun getValue(view: View): Float = view.elevation

        override fun setValue(view: View, value: Float) {
            view.elevation = value
        }
    }
}
