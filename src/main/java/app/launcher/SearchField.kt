package app.launcher

/** A search field a page's query comes from. */
interface SearchField
