package app.launcher

/**
 * The home page as its list and widgets see it (HomeScreenController is the one): the rows it
 * shows, the widget the user selected and the largest widget row count, and the page's answers
 * to the home button, a search query and the keyboard.
 */
interface HomeItemHost {
    fun onItemEvent(position: Int, event: ItemEvent)

    fun currentItems(): List<HomeRow>

    fun showsKeyboard(): Boolean

    fun maxWidgetRows(): Int

    /** Explains the launcher's own button in a pop-up. */
    fun showNiagaraButtonInfo()

    /** The home button was pressed while the page shows; true when the page handled it. */
    fun onHomePressed(): Boolean

    /** A query typed in a search field; true when the page handled it. */
    fun handleQuery(field: SearchField, query: CharSequence): Boolean

    fun isEditable(): Boolean

    fun currentWidgetState(): WidgetState?

    fun selectWidget(presenter: HomeWidget)

    fun selectedWidget(): HomeWidget?
}
