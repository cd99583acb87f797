/*
 * Shows, hides and animates a search bar above a recycler view, and hides the soft keyboard once
 * the user scrolls far enough while the search field has focus. The constructor finds the bar, its
 * edit text and clear button, sizes the bar, and registers the observers and listeners for the
 * query and visibility state. Scroll callbacks call updateVisibility, which works out whether the
 * bar should be hidden and calls animateSearchBar only when that differs from barHidden.
 */
package app.launcher

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.ui.HomeActivity
import np.NPFog

class SearchBarController(
    val activity: HomeActivity,
    val recyclerView: RecyclerView,
    val searchViewModel: LazyHolder,
    val searchListener: CacheableEntry,
    val viewModel: ViewModelHolder,
    val metrics: AppGridController,
    val toolbarState: IconEditor,
    val searchState: FragmentManagerRef,
    val transitions: ActivityHost
) : ScrollListener2() {

    companion object
    /**
     * When set, the bar hides while the first fully visible item is above this position; when
     * null, scrolling skips the visibility check.
     */
    var itemLimit: Int? = null
    /**
     * Signed running total of dy, so scrolling down then up can cancel out before the threshold is
     * reached.
     */
    var scrollDistance = 0
    /**
     * The bar can only slide in while this is true; otherwise animateSearchBar can only slide it
     * out.
     */
    var enabled = false
    var barHidden = false
    val bar: View
    val editText: SearchEditText
    val clearButton: AppCompatImageView
    val swipeThreshold: Float
    /** The activity, seen for its input method service (HomeActionContinuation 2, SearchBarHost). */
    val host: SearchBarHost get() = SearchBarHost(activity)

    init {
        bar = activity.container.findViewById<View>(NPFog.d(2122458036))!!
        editText = activity.container.findViewById<SearchEditText>(NPFog.d(2122458034))!!
        clearButton = activity.container.findViewById<AppCompatImageView>(NPFog.d(2122458035))!!
        // 0.7 cm expressed in pixels
        val density = activity.resources.displayMetrics
        // At a ydpi of 254 this gives 254 / 2.54 * 0.7 = 70 pixels.
        swipeThreshold = density.ydpi / 2.54f * 0.7f
        applyMargins()

        // Observe search query
        viewModel.searchQuery.observe(activity, ObserverWrapper(8, SearchCallback(this, 0)))


        // Observe search visibility
        searchState.visibleState.observe(activity, ObserverWrapper(8, SearchCallback(this, 1)))

        // Set up focus listener
        editText.onFocusChangeListener = FocusListener(3, this)

        // Set up editor action listener
        editText.setOnEditorActionListener(
            EditorActionListener(
                intArrayOf(3, 0), true,
                LauncherTaskDispatcher(4, this)
            )
        )

        // Set up text changed listener
        editText.addTextChangedListener(QueryTextWatcher(2, this))
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        itemLimit?.let {
            updateVisibility()
        }
        val view = editText
        if (view.hasFocus()) {
            scrollDistance += dy
            if (Math.abs(scrollDistance).toFloat() > swipeThreshold) {
                // Reset so that hiding the keyboard again takes another full threshold of
                // scrolling.
                scrollDistance = 0
                activity.getInputMethodManager().hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    fun applyMargins() {
        val layoutParams = bar.layoutParams as ConstraintLayout.LayoutParams
        // Top margin and height are taken from the grid controller's maxColumns and minRows as
        // they are.
        layoutParams.topMargin = metrics.maxColumns
        layoutParams.height = metrics.minRows
        bar.layoutParams = layoutParams
    }

    fun updateVisibility() {
        val itemCount = itemLimit
        val shouldHide = searchState.visibleState.value as Boolean ||
                (itemCount != null &&
                        (recyclerView.layoutManager as (LinearLayoutManager)).findFirstCompletelyVisibleItemPosition() < itemCount)
        // Comparing with the previous state keeps each scroll event from restarting the animation.
        if (shouldHide != barHidden) {
            barHidden = shouldHide
            animateSearchBar()
        }
    }

    fun animateSearchBar() {
        activity.onSearchBarVisibilityChanged()
        val shouldAnimateIn = enabled && !barHidden
        val view = bar
        if (shouldAnimateIn) {
            // Starts one full bottom offset above its place, so it slides down into view over 400
            // ms.
            view.translationY = -view.bottom.toFloat()
            view.visibility = View.VISIBLE
            view.animate().translationY(0f).setDuration(400).setInterpolator(Interpolators.DECELERATE).start()
        } else if (view.visibility == View.VISIBLE) {
            view.animate().translationY(-view.bottom.toFloat()).setDuration(250).setInterpolator(Interpolators.ACCELERATE).withEndAction(
                AnimationEndAction(3, this)).start()
        }
    }
}
