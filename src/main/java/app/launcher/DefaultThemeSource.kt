package app.launcher

import android.content.Context
import android.view.ContextThemeWrapper
import dralalio.launcher.theming.ThemeController

/**
 * A context in the launcher's theme: ThemeController.createThemedContext builds it from its
 * MaterialYou tint context and the home theme style (dark text, black background).
 */
class DefaultThemeSource(base: Context, themeStyle: Int) : ContextThemeWrapper(base, themeStyle) {
    companion object {
        /** The themed context for the current dark-text state of the given ThemeController. */
        @JvmStatic
        fun from(provider: ThemeProvider): DefaultThemeSource {
            val controller = provider as ThemeController
            return controller.createThemedContext(controller.isDarkText)
        }
    }
}
