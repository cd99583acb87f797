package dralalio.launcher.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.launcher.AccessLevel
import app.launcher.ActivityLauncher
import app.launcher.AdapterContext
import app.launcher.AdapterOptions
import app.launcher.BaseActivity2

/**
 * The launcher's settings screen, an activity of its own (the manifest must declare it). The
 * settings pages show in its container and take it as their AdapterContext; its [viewModel] hears
 * when a page's item changes. It is opened from an app's options, the drawer's menu and the
 * notification summary (the page to open, when one is named, comes as [EXTRA_PAGE]); a settings
 * action that asks the current activity to close finishes it (FinishActivityAction).
 */
class SettingsActivity : BaseActivity2(), AdapterContext {
    val viewModel = SettingsViewModel()

    private lateinit var rootLayout: FrameLayout

    override fun getAccessLevel(): AccessLevel = AccessLevel.SETTINGS

    override fun getContainer(): ViewGroup = rootLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootLayout = FrameLayout(this)
        setContentView(rootLayout)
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
