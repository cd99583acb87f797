package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * ActivityLiveData as FontManager uses it after reloading the fonts: observe restarts the started
 * activity, from scope, so it is drawn with the new font set.
 */
interface ActivityNotifier {
    fun observe(scope: CoroutineScope)
}
