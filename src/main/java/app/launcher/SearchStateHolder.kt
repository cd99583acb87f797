package app.launcher

/**
 * What holds a search row's state (ActionListener kind 3's ctx: the state whose text the row's
 * action takes). No site builds kind 3, so nothing implements it yet.
 */
interface SearchStateHolder {
    val searchState: Any?
}
