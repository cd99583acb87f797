package app.launcher

/**
 * Dresses a home row before the home page shows it (the page's decorator slot,
 * BaseScreenPresenter.decorator, which HomeScreenController casts to this): the row to show for
 * the row a source made.
 */
interface ItemDecoratorImpl {
    fun decorate(item: Any): HomeRow
}
