package dralalio.launcher.theming

/**
 * Holds the ThemeController that themed contexts are built from (its palette mode, dark text and
 * black theme). In the first commit this was kind 0 of app.launcher.DelegatingWriter, a class R8
 * merged with unrelated library code.
 */
class ThemedContextProvider(@JvmField val loader: ThemeController)
