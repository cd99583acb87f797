/*
 * Drives a wallpaper collection screen. onCreate picks the theme, wires the views, the grid list,
 * window insets and two back callbacks, then launches the initial load. loadCollection fetches a
 * collection manifest off the main thread and fills the adapter with wallpapers, two fixed action
 * tiles or an error tile. A fetch failing with ServerUnreachableException starts at most one
 * background retry job, kept in loadJob, which a later success cancels and clears.
 * animateWallpaperPreview and showBottomControls hide or show the floating buttons and switch the
 * system bar appearance, and setAnimationColor tints and fades in the Lottie view.
 */
package dralalio.launcher.theming.wallpapers

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.theming.ThemeController
import dralalio.launcher.ui.MotionLayoutRubberBandChild
import dralalio.launcher.ui.RubberBandLayout
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.launcher.AccessLevel
import app.launcher.WallpaperTile
import app.launcher.AnalyticsLogger
import app.launcher.Analytics
import kotlinx.coroutines.Job
import app.launcher.BackCallback
import app.launcher.BaseActivity2
import app.launcher.SectionCallback
import app.launcher.LoadCollectionBlock
import app.launcher.CoroutineLauncher
import app.launcher.DependencyLookup
import app.launcher.DispatchLambda
import app.launcher.ErrorState
import app.launcher.WallpaperPickerLauncher
import app.launcher.FeatureFlags
import common.GridSpanLookup
import app.launcher.applyWindowInsets
import common.InsetsListener
import app.launcher.Interpolators
import app.launcher.WizardStep
import app.launcher.LayoutChangeListener
import androidx.core.view.WindowCompat
import common.ListenerOptions
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import app.launcher.PaddingAdjuster
import app.launcher.OutlineRestoreListener
import app.launcher.WallpaperRefreshBlock
import app.launcher.ResultUtils
import app.launcher.RetryAction
import common.SystemBarsController
import app.launcher.TextFormatter
import common.ThemeObserver
import app.launcher.ErrorReporter2
import org.koin.android.ext.android.inject
import app.launcher.AnimHelper
import app.launcher.WallpaperClickListener
import app.launcher.WallpaperCollectionAdapter
import app.launcher.WallpaperItem
import app.launcher.DeviceUtils
import app.launcher.FeatureFlags2
import app.launcher.WindowInsetsHelper2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import np.NPFog

class WallpaperCollectionActivity : BaseActivity2(), SectionCallback {

    override fun getAccessLevel(): AccessLevel = AccessLevel.NIAGARA_WALLPAPERS

    /**
     * Created once on first read, under a lock, so concurrent first reads share one instance;
     * lazyRepository below works the same way.
     */
    val lazyService: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyLookup(this, 18))
    /**
     * Resolved through Koin injection on first access; loadCollection reads it only to report
     * connection errors other than ServerUnreachableException.
     */
    val lazyPrefs: Lazy<ErrorReporter2> = inject()
    val lazyRepository: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyLookup(this, 20))

    /**
     * Built while the activity object is constructed, so getThemeDelegate() and getState() are
     * read then, before onCreate runs.
     */
    val themeObserver = ThemeObserver(getThemeDelegate() as ThemeController, 14, getState())

    init {
        // Registered during construction, before onCreate; onCreate also installs a separate
        // InsetsListener on rootLayout.
        registerListener(InsetsListener(this), ListenerOptions(0))
    }

    lateinit var rootLayout: ViewGroup

    override fun getContainer(): ViewGroup = rootLayout

    lateinit var wallpaperAdapter: WallpaperCollectionAdapter
    lateinit var wallpaperList: RecyclerView

    /**
     * Holds the background retry job from loadCollection's failure branch. A non-null value stops
     * a second retry from starting, and a successful load cancels it and sets it back to null.
     */
    var loadJob: Job? = null

    lateinit var primaryFab: FloatingActionButton
    lateinit var secondaryFab: FloatingActionButton

    /**
     * Looked up without a non-null assertion, so it stays null if the layout has no such view.
     */
    var titleView: TextView? = null
    lateinit var animationView: LottieAnimationView
    @JvmField var placeholderDrawable: Drawable? = null

    lateinit var rubberBandLayout: RubberBandLayout
    lateinit var rubberBandChild: MotionLayoutRubberBandChild

    /**
     * When null, animateWallpaperPreview skips the animation and hides the thumbnail at once.
     */
    @JvmField var expandedImage: ImageView? = null
    lateinit var thumbnailImage: ImageView

    @JvmField var backCallback: BackCallback? = null
    lateinit var progressCallback: BackCallback

    lateinit var systemBarsController: SystemBarsController
    /**
     * Light status bar state captured in onCreate; animateWallpaperPreview restores both bars to
     * it, while showBottomControls turns light bars off.
     */
    var isLightStatusBar: Boolean = false

    @JvmField var externalSourceHelper: Job? = null
    @JvmField var pendingRefresh: Boolean = false

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val controller = getThemeDelegate() as ThemeController
        // The theme must be set before setContentView so inflated views resolve attributes from
        // it; applyStyle with force true then lets the overlay replace attributes already defined.
        if (controller.useBlackAsDarkTheme) {
            setTheme(R.style.DefaultTheme_Black)
        } else {
            setTheme(R.style.DefaultTheme)
        }
        theme.applyStyle(R.style.WallpapersThemeOverlay, true)
        setContentView(NPFog.d(2122654195))

        rootLayout = findViewById<ViewGroup>(NPFog.d(2122457917))!!
        // On API 30 and up the helper is used, below it WindowCompat; both stop the window fitting
        // system windows, so content draws behind the bars and the insets listeners set up here
        // apply the spacing.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsHelper2.setDecorFits(window, false)
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        systemBarsController = SystemBarsController(window, window.decorView)
        // True only when the flag allows light bars and bit 8192 is set; e.g. a visibility of 8208
        // ANDed with 8192 gives 8192, so true, while 16 gives 0.
        isLightStatusBar = FeatureFlags.lightSystemBarsSupported && (window.decorView.systemUiVisibility and 8192) == 8192

        rubberBandLayout = findViewById<RubberBandLayout>(NPFog.d(2122457910))!!
        titleView = findViewById<TextView>(NPFog.d(2122457160))

        wallpaperList = findViewById<RecyclerView>(NPFog.d(2122457873))!!
        animationView = findViewById<LottieAnimationView>(NPFog.d(2122457229))!!

        thumbnailImage = findViewById<ImageView>(NPFog.d(2122458092))!!
        primaryFab = findViewById<FloatingActionButton>(NPFog.d(2122457184))!!
        secondaryFab = findViewById<FloatingActionButton>(NPFog.d(2122457957))!!

        val titleOverlay: View? = findViewById(NPFog.d(2122458037))
        rubberBandChild = findViewById<MotionLayoutRubberBandChild>(NPFog.d(2122457270))!!

        rubberBandChild.applyWindowInsets(PaddingAdjuster.TOP_INSET)
        rubberBandChild.setRubberBandLayout(rubberBandLayout)

        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, InsetsListener(this))

        wallpaperAdapter = WallpaperCollectionAdapter(this, this)
        val recyclerView = wallpaperList

        // Inside apply, this is the layout manager, so GridSpanLookup receives both the activity
        // and the manager it serves.
        val layoutManager = WallpaperLayoutManager(this, rubberBandLayout).apply {
            spanSizeLookup = GridSpanLookup(this@WallpaperCollectionActivity, this, 1)
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = wallpaperAdapter

        // Keep the list clear of the title overlay once its height is known
        if (!ViewCompat.isLaidOut(recyclerView) || recyclerView.isLayoutRequested) {
            // Not laid out yet, or a layout is pending, so sizes are not final and the adjustment
            // is deferred to a layout change listener; if already laid out but the overlay is
            // absent, nothing changes.
            recyclerView.addOnLayoutChangeListener(LayoutChangeListener(2, recyclerView, titleOverlay))
        } else if (titleOverlay != null) {
            val overlayHeight = titleOverlay.height
            // The clip starts at half the overlay height while the top padding grows by the full
            // height; e.g. a 120 px overlay clips the top 60 px and pushes the first row 120 px
            // down. Int.MAX_VALUE leaves the bottom unclipped.
            recyclerView.clipBounds = Rect(0, overlayHeight / 2, recyclerView.width, Int.MAX_VALUE)
            recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop + overlayHeight, recyclerView.paddingRight, recyclerView.paddingBottom)
            // Returns to the first item so the new top padding shows from the start.
            recyclerView.scrollToPosition(0)
        }

        secondaryFab.setOnClickListener(WallpaperClickListener(this, 0))

        val backCall = BackCallback(false, WallpaperPickerLauncher(this, 1))
        // Registered with this activity as lifecycle owner, so the dispatcher drops it when the
        // activity is destroyed. Callbacks added later are asked first, so progressCall, added
        // next, takes precedence over this one when both are enabled.
        onBackPressedDispatcher.addCallback(this, backCall)
        this.backCallback = backCall

        val progressCall = BackCallback(false, WallpaperPickerLauncher(this, 2))
        onBackPressedDispatcher.addCallback(this, progressCall)
        this.progressCallback = progressCall

        // Launched last, after every lateinit view and callback above has been assigned.
        CoroutineLauncher.launch(
            lifecycleScope,
            null,
            LoadCollectionBlock(this, null),
            3
        )
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            systemBarsController.controller.onFocusGained()
        } else {
            systemBarsController.controller.setState(1)
        }
    }

    /** Sets the chosen wallpaper on the device (ApplyWallpaper.kt). */
    val viewModel: WallpaperSetter by lazy { WallpaperSetter(this) }

    /** The analytics ApplyWallpaper.kt logs the applied wallpaper to. */
    val firebase: Analytics
        get() = (getThemeDelegate() as ThemeController).analytics

    /**
     * A wallpaper was set: back to the home screen, which now shows it (GUESS: what the screen did
     * after applying is not in the sources; its buttons are hidden by then).
     */
    fun onWallpaperApplied() {
        finish()
    }

    fun refreshWallpapers() {
        // Each call launches a new refresh coroutine; calls are not merged, so loadCollection's
        // branch for other connection errors launches two in a row.
        CoroutineLauncher.launch(
            lifecycleScope,
            null,
            WallpaperRefreshBlock(this, null),
            3
        )
    }

    suspend fun fetchManifest(): Result<WallpaperCollectionManifest> {
        return try {
            // The loader runs on Dispatchers.IO and this call resumes in the caller's context with
            // its result. Only a ServerConnectionException becomes a failure; any other exception
            // propagates to the caller.
            Result.success(withContext(Dispatchers.IO, ManifestLoader(this, null)))
        } catch (e: ServerConnectionException) {
            Result.failure(e)
        }
    }

    fun animateWallpaperPreview() {
        primaryFab.hide()
        secondaryFab.hide()
        // Disabling this callback stops it from intercepting back presses while the preview is
        // shown.
        progressCallback.setEnabled(false)

        // Both bars take the status bar state saved in onCreate.
        systemBarsController.controller.setLightStatusBar(isLightStatusBar)
        systemBarsController.controller.setLightNavigationBar(isLightStatusBar)

        val expanded = expandedImage
        if (expanded != null) {
            // Move and scale the thumbnail between the computed bounds while animating its clip
            val targetView = thumbnailImage
            val view = AnimHelper.computeBounds(expanded, targetView)
            val animSet = AnimatorSet()
            // 16dp in pixels; e.g. density 2.0 gives 32 px, and with scale 0.5 the value passed is
            // 32 / 0.5 = 64 in the view's unscaled units, which the scale draws back at 32 px.
            val padding = 16f * targetView.resources.displayMetrics.density
            val scale = view.scale
            val startBounds = view.start
            val endBounds = view.end

            val animate = animSet.play(
                AnimHelper.createAnimator(
                    targetView,
                    endBounds,
                    startBounds,
                    0f,
                    padding / scale
                )
            )

            // The position and scale animators run together with the clip animator, and the
            // interpolator and 250 ms duration set on the AnimatorSet below apply to all of them.
            animate.with(ObjectAnimator.ofFloat(targetView, View.X, *floatArrayOf(view.bounds.left)))
                .with(ObjectAnimator.ofFloat(targetView, View.Y, *floatArrayOf(view.bounds.top)))
                .with(ObjectAnimator.ofFloat(targetView, View.SCALE_X, *floatArrayOf(scale)))
                .with(ObjectAnimator.ofFloat(targetView, View.SCALE_Y, *floatArrayOf(scale)))

            // The lambda given to the listener makes the thumbnail invisible, matching the else
            // branch where there is nothing to animate from.
            animSet.addListener(
                OutlineRestoreListener(
                    targetView, { targetView.visibility = View.INVISIBLE }
                )
            )
            animSet.interpolator = DecelerateInterpolator()
            animSet.duration = 250L
            animSet.start()
        } else {
            thumbnailImage.visibility = View.INVISIBLE
        }
    }

    fun showBottomControls(resetAnimationColor: Boolean) {
        // Unlike the preview, this turns light bars off regardless of the state saved in onCreate.
        systemBarsController.controller.setLightStatusBar(false)
        systemBarsController.controller.setLightNavigationBar(false)

        val provider = getThemeDelegate() as ThemeController
        // From Android 7.0 the primary (apply) button is shown only where setting the wallpaper
        // is allowed; below it, always.
        if (FeatureFlags2.flagD) {
            if (DeviceUtils.isWallpaperSetAllowed(provider.wallpaperManager)) {
                primaryFab.show()
            }
        } else {
            primaryFab.show()
        }
        if (resetAnimationColor) {
            // -1 as an ARGB int has every bit set, which is opaque white, so the animation is
            // tinted white.
            setAnimationColor(-1)
        }
        secondaryFab.show()
    }

    fun setAnimationColor(color: Int) {
        // KeyPath("**") matches every layer in the composition, so one color filter tints the
        // whole animation before it is faded to full alpha over 300 ms and played.
        animationView.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, LottieValueCallback(SimpleColorFilter(color)))
        animationView.animate().alpha(1f).setInterpolator(Interpolators.DEFAULT).setDuration(300L).start()
        animationView.playAnimation()
    }

    companion object {
        @JvmStatic
        suspend fun loadCollection(activity: WallpaperCollectionActivity) {
            // Resolves the onBackgroundColor theme attribute to a color int from the animation
            // view's context, so the loading animation follows the current theme before the fetch
            // starts.
            val resolved = TextFormatter.resolveColor(
                activity.animationView.context,
                R.attr.onBackgroundColor,
                null,
                6
            )
            activity.setAnimationColor(resolved)

            // These two tiles are passed with every adapter update below, whether the fetch
            // succeeds or fails.
            val actions = ArrayList<Any>()

            val externalWallpapers = WallpaperTile(
                R.string.wallpaper_collection_external_wallpapers,
                null,
                R.drawable.ic_ip_act_launch,
                WallpaperPickerLauncher(activity, 3)
            )
            actions.add(externalWallpapers)

            val klwpPicker = WallpaperTile(
                R.string.klwp_integration,
                R.string.klwp_integration_summary,
                R.drawable.ic_ip_app_org_kustom_widget,
                WizardStep.Step14
            )
            actions.add(klwpPicker)

            // A read-only copy of the tiles, so each update below receives the same list.
            val wrapped = actions.toList()

            // Suspends until the manifest loader finishes; exceptions other than
            // ServerConnectionException escape this method.
            val manifestResult = activity.fetchManifest()
            manifestResult.onSuccess { collection ->
                activity.loadJob?.cancel(null)
                activity.primaryFab.setOnClickListener(WallpaperClickListener(activity, 1))

                activity.refreshWallpapers()

                // The first list is empty, so no error tile shows. Each manifest item is wrapped
                // with the collection's type; e.g. 12 items give 12 WallpaperItem entries.
                activity.wallpaperAdapter.updateItems(
                    emptyList<Any>(),
                    collection.items.map { WallpaperItem(it, collection.collectionType) },
                    wrapped
                )

                // Back to the top so the refreshed list starts at its first entry.
                activity.wallpaperList.layoutManager?.scrollToPosition(0)
                activity.loadJob = null
            }

            // A success leaves no exception, so the method ends here.
            val failure = manifestResult.exceptionOrNull() ?: return
            // The cast holds because fetchManifest turns only ServerConnectionException into a
            // failure.
            val exception = failure as ServerConnectionException
            val error = ErrorState(DispatchLambda(activity, 13, exception))
            // Waits half a second before the failure is shown.
            delay(500L)

            activity.refreshWallpapers()

            if (exception is ServerUnreachableException) {
                activity.wallpaperAdapter.updateItems(
                    listOf(error),
                    emptyList<Any>(),
                    wrapped
                )

                // Retry in the background until the server can be reached again
                if (activity.loadJob == null) {
                    // Started only when no job is stored, so repeated failures keep a single retry
                    // running.
                    activity.loadJob = CoroutineLauncher.launch(
                        activity.lifecycleScope,
                        null,
                        RetryAction(activity, null),
                        3
                    )
                }
            } else {
                // Other connection errors are sent to the injected reporter and show no error
                // tile; the adapter keeps its previous items.
                activity.lazyPrefs.value.report(exception, null)
                activity.refreshWallpapers()
            }
        }
    }
}
