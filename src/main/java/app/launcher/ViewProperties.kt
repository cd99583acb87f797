package app.launcher

import android.view.View
import androidx.dynamicanimation.animation.FloatPropertyCompat

/** View properties that DynamicAnimation does not define, for the springs of DialogStateHolder. */
object ViewProperties {
    /** The view's own elevation (View.getElevation/setElevation, in pixels): PropertyAccessor's type 0. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val ELEVATION: FloatPropertyCompat<View> = PropertyAccessor(0) as FloatPropertyCompat<View>
}
