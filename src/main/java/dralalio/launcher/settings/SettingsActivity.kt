package dralalio.launcher.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.launcher.AccessLevel
import app.launcher.ActivityLauncher
import app.launcher.AdapterContext
import app.launcher.AdapterOptions
import app.launcher.BaseActivity2
import app.launcher.BasePrefScreen
import app.launcher.NavigatorState
import app.launcher.PrefAdapter
import app.launcher.PrefScreenBuilder
import app.launcher.PrefScreenResult
import app.launcher.PrefTreeNode
import app.launcher.UpsellScreen
import android.content.SharedPreferences
import androidx.recyclerview.widget.RecyclerView
import de.Maxr1998.modernpreferences.PreferencesAdapter
import org.koin.android.ext.android.get

/**
 * The launcher's settings screen, an activity of its own (the manifest must declare it). The
 * settings pages show in its container and take it as their AdapterContext; its [viewModel] hears
 * when a page's item changes. It is opened from an app's options, the drawer's menu and the
 * notification summary (the page to open, when one is named, comes as [EXTRA_PAGE]); a settings
 * action that asks the current activity to close finishes it (FinishActivityAction).
 *
 * It shows one page of the settings tree at a time: first the root (UpsellScreen, from the
 * container), built into its rows; a tapped sub-screen row is posted as the next node (the
 * preference list's NavigatorState), whose screen opens as a new page; back shows the page before.
 */
class SettingsActivity : BaseActivity2(), AdapterContext {
    val viewModel = SettingsViewModel()

    private lateinit var rootLayout: FrameLayout

    /** The title of the page shown (the screen's title, as its builder set it). */
    private lateinit var titleView: TextView

    override fun getAccessLevel(): AccessLevel = AccessLevel.SETTINGS

    override fun getContainer(): ViewGroup = rootLayout

    /**
     * Hands each settings change to the shown page's screen (its rows' summaries follow them), once
     * the change's other listeners (the theme controller, ...) have taken it.
     */
    private val changes = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        Handler(Looper.getMainLooper()).post { node?.root?.onSharedPreferenceChanged(prefs, key) }
    }

    /** The page shown now, its node in the settings tree and its preference list. */
    private var page: PrefAdapter? = null
    var node: PrefTreeNode? = null
        private set
    var adapter: PreferencesAdapter? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootLayout = FrameLayout(this)
        titleView = TextView(this).apply { textSize = 22f }
        val pad = (16 * resources.displayMetrics.density).toInt()
        titleView.setPadding(pad, pad, pad, pad / 2)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(rootLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        if (isFinishing) return
        get<SharedPreferences>().registerOnSharedPreferenceChangeListener(changes)
        val root: BasePrefScreen = get<UpsellScreen>()
        show(PrefTreeNode(root, null, null, 0))
        // A named page (a sub-screen's key) opens over the root, as a tap on its row would.
        val key = intent.getStringExtra(EXTRA_PAGE) ?: return
        val rootScreen = node!!.parent!!
        val index = rootScreen.indexOf(key)
        val child = root.children.firstOrNull { (it as BasePrefScreen).key == key } as BasePrefScreen?
        if (index >= 0 && child != null) show(PrefTreeNode(child, rootScreen.get(index) as PrefScreenResult, node, 23))
    }

    /** Shows a node's screen as the page: the root's is built here, a sub-screen's row was built with its parent. */
    private fun show(next: PrefTreeNode) {
        val screen = next.parent ?: next.root.buildScreen(this, PrefScreenBuilder(this, get<SharedPreferences>()))
        val shown = if (next.parent == null) PrefTreeNode(next.root, screen, next.previous, next.flags) else next
        page?.onDestroy()
        val newPage = next.root.createPrefAdapter(this, screen)
        val list = findList(newPage.contentView)
        val listAdapter = PreferencesAdapter(screen)
        listAdapter.state = NavigatorState(shown) { show(it) }
        list?.adapter = listAdapter
        titleView.text = if (screen.titleRes != -1) getText(screen.titleRes) else screen.title
        rootLayout.removeAllViews()
        rootLayout.addView(newPage.contentView)
        page = newPage
        node = shown
        adapter = listAdapter
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Back shows the page before this one; on the root page the activity closes. */
    override fun isBackHandled(): Boolean {
        val previous = node?.previous ?: return false
        show(previous)
        return true
    }

    override fun onDestroy() {
        page?.onDestroy()
        get<SharedPreferences>().unregisterOnSharedPreferenceChangeListener(changes)
        super.onDestroy()
    }

    companion object {
        const val EXTRA_PAGE = "dralalio.launcher.settings.extra.PAGE"

        @JvmStatic
        fun launch(context: Context, view: View?) = openSettings(context, null, view)

        @JvmStatic
        fun start(context: Context, view: View?) = openSettings(context, null, view)

        @JvmStatic
        fun openSettings(context: Context, page: String?) = openSettings(context, page, null)

        @JvmStatic
        fun openSettings(context: Context, page: String?, view: View?) {
            val intent = Intent(context, SettingsActivity::class.java)
            if (page != null) intent.putExtra(EXTRA_PAGE, page)
            ActivityLauncher.launch(context, intent, view)
        }
    }
}

/** The settings screen's state: the item of the page whose content changed last (pages observe it to redraw). */
class SettingsViewModel {
    private val changed = MutableLiveData<AdapterOptions?>(null)

    val changedItem: LiveData<AdapterOptions?> get() = changed

    fun onSettingChanged(item: AdapterOptions) {
        changed.postValue(item)
    }
}
