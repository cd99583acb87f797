/*
 * Dispatches a single four-argument callback type over eleven numbered behaviours plus a fallback.
 * Branches 0, 7 and 9 take a view, an insets-like value and two rects and adjust padding, margins
 * or offsets from window insets. The branches taking host, view, LaunchCallback and Bundle start
 * coroutine work, format text, launch a store search or refresh web suggestions. Branch 5 builds
 * an SQLite cursor, and branch 6 reacts to edited text. Each branch casts its arguments and ctx to
 * the types it expects, so pairing a kind with the wrong ctx throws ClassCastException.
 */
package app.launcher

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import np.NPFog

// Shared four-argument callback; [kind] selects which behaviour runs on the captured [ctx].
internal class ActionListener(@JvmField val kind: Int, @JvmField val ctx: Any?) : kotlin.jvm.internal.Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Any kind not matched from 0 to 10 falls to the else branch. Most branches yield Unit, while
     * branch 5 returns the new cursor and branches 0 and 6 return their last call's result.
     */
    override fun invoke(a: Any?, b: Any?, c: Any?, d: Any?): Any? = when (kind) {
        0 -> run {
        val v = a as View; val pm = b as Insets; val r1 = c as Rect; val r2 = d as Rect
            val holder = ctx as FavoritesHolder
            // The !! throws if the favourites view has no child with this id.
            val dock = holder.favorites.findViewById<View>(NPFog.d(2122457986))!!
            // Top padding adds the rect top, the inset top and the controller's favoritesPadding;
            // for example 10 + 24 + 16 gives 50.
            val top = r1.top + pm.top + (holder.controller as HomeTopPaddingController).favoritesPadding
            val bottom = r1.bottom + pm.bottom
            dock.setPadding(dock.paddingLeft, top, dock.paddingRight, bottom)
        }
        1 -> run {
        val h = a as app.launcher.Host; val v = b as View; val lcb = c as app.launcher.LaunchCallback; val b0 = d as Bundle
            val viewModel = this.ctx as VotingViewModel
            // The load block gets the view model and runs through CoroutineLauncher with the
            // model's job; the other arguments are ignored.
            CoroutineLauncher.launch(viewModel.job, null, LoadVotableAppsBlock(viewModel, null), 3)
            Unit
        }
        2 -> run {
        val h = a as app.launcher.Host; val v = b as View; val lcb = c as app.launcher.LaunchCallback; val b0 = d as Bundle
            val screen = ctx as IconEditorScreen
            // This follows the same pattern as branch 1, but with the icon editor screen and its
            // block.
            CoroutineLauncher.launch(screen.job, null, IconEditorBlock(screen, null), 3)
            Unit
        }
        3 -> run {
        val h = a as app.launcher.Host; val v = b as View; val lcb = c as app.launcher.LaunchCallback; val b0 = d as Bundle
            val state = (ctx as SearchStateHolder).searchState as SearchState
            // Branches 3 and 4 run the same formatting step and differ only in how the state is
            // reached from ctx.
            val fn = BoundAction(10, state)
            TextFormatter.apply(state.text, fn)
            Unit
        }
        4 -> run {
        val h = a as app.launcher.Host; val v = b as View; val lcb = c as app.launcher.LaunchCallback; val b0 = d as Bundle
            val state = (ctx as StateHolder).state
            val fn = BoundAction(10, state)
            TextFormatter.apply(state.text, fn)
            Unit
        }
        5 -> run {
        val db = a as android.database.sqlite.SQLiteDatabase; val drv = b as android.database.sqlite.SQLiteCursorDriver; val tbl = c as String; val q = d as android.database.sqlite.SQLiteQuery
            // The SupportSQLiteQuery binds its arguments through a tracker wrapping the
            // SQLiteQuery before the cursor is created over that query.
            val tracker = QueryTracker(q)
            (this.ctx as androidx.sqlite.db.SupportSQLiteQuery).bindTo(tracker)
            android.database.sqlite.SQLiteCursor(drv, tbl, q)
        }
        6 -> run {
        val r = a as LauncherCallback; val s = b as CharSequence; val l = c as TextInputLayout; val pAny = d as EditText
            // The end icon shows only while the typed text does not match the ctx string under
            // QueryMatcher.
            l.setEndIconVisible(!QueryMatcher.matches(s.toString(), ctx as String))
        }
        7 -> run {
        val v = a as View; val eq = b as LayoutCache; val r1 = c as Rect; val r2 = d as Rect
            // Gesture insets count only when flag10 is set; otherwise Insets.NONE drives the
            // margin to 0.
            val newPadding = if (FeatureFlags2.flag10) eq.layoutHelper.getInsets(WindowInsetsCompat.Type.systemGestures()) else Insets.NONE
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            // The margin is compared first so layout params are reassigned only on a real change,
            // since each assignment requests a new layout.
            if (params.topMargin != newPadding.bottom) {
                params.topMargin = newPadding.bottom
                (this.ctx as MarginHolder).target.setLayoutParams(params)
            }
            Unit
        }
        8 -> run {
        val h = a as app.launcher.Host; val v = b as View; val lcb = c as app.launcher.LaunchCallback; val b0 = d as Bundle
            val item = ctx as AppSearchItem
            val query = (item.source as AppSource).query
            // The query is percent-encoded, so "maps app" becomes "maps%20app" in the market
            // search URI.
            val intent = Intent("android.intent.action.VIEW", Uri.parse("market://search?q=" + Uri.encode(query)))
            ActivityLauncher.launch(item.context, intent, v)
            Unit
        }
        9 -> run {
        val v = a as View; val eq = b as LayoutCache; val r1 = c as Rect; val anchor = d as Rect
            val helper = eq.layoutHelper
            val padH = helper.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            val padV = helper.getInsets(WindowInsetsCompat.Type.ime())
            val lp = v.layoutParams as ViewGroup.MarginLayoutParams
            // The top uses system-bar insets ignoring visibility, so space is still reserved while
            // the bars are hidden.
            lp.topMargin = anchor.top + padH.top
            v.layoutParams = lp
            val updater = this.ctx as PaddingUpdater
            val content = updater.view()
            // Bottom padding takes the larger of the bar and IME bottoms plus 8dp; with 48, 300
            // and density 2.75 this gives 322.
            content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, maxOf(padH.bottom, padV.bottom) + (8 * updater.view().resources.displayMetrics.density).toInt())
            val rootHeight = updater.context.rootView().height
            val clamped = (updater.controller as HomeTopPaddingController).clampTopPadding(rootHeight, padH.top)
            // For example, a root of 2400, a clamped padding of 2000 and a top of 80 give an
            // offset of 320.
            val offset = rootHeight - clamped - padH.top
            updater.fab.setBottomOffset(offset)
            // The state is recomputed only after the margin, padding and offset are set.
            updater.update(updater.computeState())
            Unit
        }
        10 -> run {
        val h = a as app.launcher.Host; val v = b as View; val lcb = c as app.launcher.LaunchCallback; val b0 = d as Bundle
            val p = ctx as AppSearchProvider
            CoroutineLauncher.launch(p.resultSink, null, SuggestionLoader(p, null), 3)
            Unit
        }
        else -> run {
        val h = a as app.launcher.Host; val v = b as View; val lcb = c as app.launcher.LaunchCallback; val b0 = d as Bundle
            val ws = ctx as WebSearchSuggestions
            // The refresh is skipped while isMeteredBlocked reports true.
            if (!ws.isMeteredBlocked()) ws.config.refreshSearch()
            Unit
        }
    }
}
