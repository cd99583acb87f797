/*
 * Handles a pin request the system sends to the launcher. onCreate reads the PinItemRequest from
 * the intent, keeps it only if it is a shortcut or app-widget request, applies a transparent theme
 * and starts handlePinRequest in the activity's lifecycle scope. A shortcut request is checked and
 * accepted on the main thread, then its ShortcutInfo and the user id go to the shortcut creator. A
 * widget request is bound and configured through the widget binder, its widget id goes back
 * through accept, and the item joins the launcher model's widgets. Each path ends in
 * completeRequest on success, or in finish after a caught failure.
 */
package dralalio.launcher.shortcut

import android.appwidget.AppWidgetManager
import android.content.pm.LauncherApps
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.launcher.AccessLevel
import app.launcher.AppLifecycle
import app.launcher.CoroutineScopeHolder
import app.launcher.DispatcherHolder
import app.launcher.ErrorReporter
import app.launcher.LauncherModelImpl
import app.launcher.PinRequestHost
import app.launcher.PinRequestMover
import app.launcher.SdkVersion
import app.launcher.ShortcutCreator
import app.launcher.AppWidgetItem
import app.launcher.WidgetBinder
import app.launcher.WidgetHost
import app.launcher.WidgetHostHolder
import app.launcher.WidgetManagerGlue
import app.launcher.WidgetWidgetRegistry
import dralalio.launcher.R
import dralalio.launcher.theming.ThemeController
import dralalio.launcher.ui.BaseActivity
import dralalio.launcher.util.SwitchCaseException
import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class AddItemActivity : BaseActivity(), PinRequestHost {

    private val widgetHostHolder by inject<WidgetHostHolder>()
    private val widgetRegistry by inject<WidgetWidgetRegistry>()
    private val widgetHost by inject<WidgetHost>()

    private val widgetManager by inject<WidgetManagerGlue>()
    private val widgetBinder by inject<WidgetBinder>()

    private val pinRequestTracker by inject<PinRequestMover>()
    private val dispatcherHolder by inject<DispatcherHolder>()
    private val shortcutRepository by inject<ShortcutCreator>()

    private val scopeHolder by inject<CoroutineScopeHolder>()

    private val errorHandler by inject<ErrorReporter>()

    /** What the pin dialog's shortcut preview is read with (PinShortcutBinder). */
    @JvmField val launcherModel: Lazy<app.launcher.UserProfileManager> = inject()
    @JvmField val iconService: Lazy<app.launcher.IconService> = inject()

    override fun getAccessLevel(): AccessLevel =
        AccessLevel.ADD_ITEM

    override fun getSystemUiFlags(): Int = 512

    override fun getContainer(): ViewGroup? = container

    /**
     * Assigned only in onCreate, and only for a supported request. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pinItemRequest: LauncherApps.PinItemRequest

    /**
     * A new bundle is made for each widget request. It goes to bindAndConfigure, gets the bound
     * widget id and is then passed to accept.
     */
    private var widgetOptions: Bundle? = null

    /**
     * Set only after bindAndConfigure returns without throwing. From then on, onPause closes the
     * activity.
     */
    private var widgetBound: Boolean = false

    /**
     * Returned by getContainer. It stays null until the layout is set, and it stays null for good
     * when the request is missing.
     */
    private var container: ViewGroup? = null

    companion object {

        /**
         * Dispatches on the request type. The shortcut checks run on Dispatchers.Main, and
         * completeRequest runs only after that block returns without an exception.
         */
        @JvmStatic suspend fun handlePinRequest(addItemActivity: AddItemActivity) = with(addItemActivity) {
            when (pinItemRequest.requestType) {
                LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT -> {
                    try {
                        withContext(Dispatchers.Main) {
                            // Both checks throw ShortcutCreationException, so a stale or refused
                            // request reaches the report-and-finish branch below.
                            if (pinItemRequest.isValid == false) {
                                throw ShortcutCreationException.RequestNotValidException
                            }

                            if (pinItemRequest.accept() == false) {
                                throw ShortcutCreationException.RequestAcceptFailedException
                            }

                            shortcutRepository.removePinnedShortcut(pinItemRequest.shortcutInfo!!, userId())
                        }

                        completeRequest()
                    } catch (e: ShortcutCreationException) {
                        ErrorReporter.report(e, null)
                        // A refused request leaves nothing to confirm: the transparent screen closes.
                        finish()
                    }
                }
                LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET -> {
                    // The bundle is created before binding, so bindAndConfigure gets a non-null
                    // options object.
                    widgetOptions = Bundle()

                    val providerInfo = pinItemRequest.getAppWidgetProviderInfo(addItemActivity)
                    val appWidgetProviderInfo = AppWidgetItem(0, providerInfo, widgetHostHolder.validateKey)

                    try {
                        val appUsageEntry = widgetBinder.bindAndConfigure(appWidgetProviderInfo, shortcutRepository.action, widgetOptions, false, addItemActivity)
                        // The flag is set before accept, so a pause that happens from here on
                        // still closes the screen.
                        widgetBound = true

                        // Putting the id under EXTRA_APPWIDGET_ID is how accept(Bundle) tells the
                        // platform which widget was bound for this request.
                        widgetOptions?.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, appUsageEntry.widgetId)

                        pinItemRequest.accept(widgetOptions)
                        // The bound widget joins the home screen's widgets (the launcher model's list type 5).
                        (get<AppLifecycle>() as LauncherModelImpl).widgets.addItem(appUsageEntry)

                        completeRequest()
                    } catch (e: UserCanceledWidgetCreationException) {
                        // The user backed out of widget creation; nothing to report.
                        finish()
                    } catch (e: WidgetCreationException) {
                        ErrorReporter.report(e, null)
                        finish()
                    }
                }
                else -> throw SwitchCaseException(pinItemRequest.requestType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From Android T onward the typed getParcelableExtra overload is used. Older versions read
        // an untyped Parcelable and cast it.
        val pinItemRequest = (if (SdkVersion.isAtLeastT) {
            intent.getParcelableExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, LauncherApps.PinItemRequest::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(LauncherApps.EXTRA_PIN_ITEM_REQUEST)
        } as LauncherApps.PinItemRequest?)?.takeIf {
            it.requestType in listOf(LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT, LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET)
        }

        if (pinItemRequest != null) {
            this.pinItemRequest = pinItemRequest

            // The theme is set before setContentView so that the inflated layout uses it.
            if ((currentThemeController() as ThemeController).useBlackAsDarkTheme) {
                setTheme(R.style.TransparentTheme_Black)
            } else {
                setTheme(R.style.TransparentTheme)
            }

            setContentView(R.layout.activity_add_item)
            container = findViewById<ViewGroup>(R.id.add_item_activity_container)

            // lifecycleScope cancels this coroutine when the activity is destroyed.
            lifecycleScope.launch { handlePinRequest(this@AddItemActivity) }
        } else {
            // Without a request there is nothing to handle. The activity reports the problem and
            // closes, leaving pinItemRequest unassigned.
            ErrorReporter.report(NullPointerException("Pin item request null"), null)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Runs after super.onDestroy and cancels whatever is still running in the scope that
        // activityScope() returns.
        activityScope().cancel()
    }

    override fun onPause() {
        super.onPause()

        // Before binding, a pause, such as one caused by a configuration screen opened during
        // bindAndConfigure, leaves the activity open.
        if (widgetBound) {
            finish()
        }
    }
}
