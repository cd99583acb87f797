package app.launcher

/**
 * Whether web suggestions stay paused because the network counts as metered (ActionListener's
 * "load suggestions" row re-checks it before searching again): WebSearchSuggestions.isMetered().
 */
internal fun WebSearchSuggestions.isMeteredBlocked(): Boolean = isMetered()
