package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dralalio.launcher.R
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/**
 * The button of the "edit icon or name" hint (LambdaDispatcher 12, for the options sheet's app):
 * opens the custom icon picker (CustomIconSearchFragment) for that app, over the launcher in a
 * sheet. GUESS: the launcher's own host of its picker pages is not in the sources. A tap on an app's
 * row of the custom icon overview runs it too, with the row's navigator (the icon settings page) as
 * [sheet]: the pick goes through that page's custom-icon store (SettingsScreen.keyboard).
 */
class OpenIconPickerAction(@JvmField val app: AppInfo) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(sheet: Any?, view: Any?, continuation: Any?): Any? {
        val koin = GlobalContext.get()
        val repository = koin.get<IconPackRepository>(IconPackRepository::class)
        val context = koin.get<Context>(Context::class)
        val store = (sheet as? SettingsScreen)?.keyboard ?: CustomIconStore(koin.get(Database::class), repository)
        val page = CustomIconSearchFragment(
            IconPackLoader(repository, context, store), app, koin.get(ResourceKey::class),
            koin.get(ActivityLiveData::class), IconLook(koin.get<Home>(Home::class) as IconSizeManager, repository),
            store, repository, koin.get(BuilderContext::class), object : ScreenScope {}, koin.get(CacheableEntry::class)
        )
        showPickerPage(context, page)
        return kotlin.Unit
    }
}

/**
 * The picker's "edit icons individually" row (EditIconsAction): the custom icon overview
 * (IconEditorScreen) of the icon pack in use, in a sheet (ListScreenHost): a built-in style's apps
 * by where their icon comes from (AnyconIconSource), an installed pack's apps it has no icon for
 * (IconPackSourceImpl). With no pack in use there is nothing to list and nothing opens.
 */
fun openIconEditor(service: NotificationService) {
    val koin = GlobalContext.get()
    val repository = koin.get<IconPackRepository>(IconPackRepository::class)
    val source = repository.getCurrentIconPack() ?: return
    val navigator = IconSettingsScreen(koin.get(ScreenContext2::class), CustomIconStore(koin.get(Database::class), repository))
    val settings = object : IconSettings {}
    val iconDao = koin.get<Database>(Database::class).iconDao
    val screen = if (source is ShortcutIconProvider) {
        IconEditorScreen(koin.get<ItemManager>(ItemManager::class), navigator, SourceIconPack(source), settings, iconDao,
            koin.get(RowFactory::class), koin.get(Analytics::class), koin.get(ResourceKey::class))
    } else {
        val pack = IconPackSourceImpl(null, source, koin.get(AppRepository::class), koin.get(android.content.SharedPreferences::class),
            service.settings.isIconAssistantEnabled)
        IconEditorScreen(navigator, pack, settings, iconDao, koin.get(RowFactory::class), koin.get(Analytics::class), koin.get(ResourceKey::class))
    }
    ListScreenHost.show(koin.get(Context::class), screen)
}

/**
 * The icon settings page (SettingsScreen): the custom icon overview's navigator, holding the
 * custom-icon store its rows pick and reset icons through. GUESS: the page's own rows are not in
 * the sources; it builds an empty sub-screen and is reached only from the overview.
 */
class IconSettingsScreen(screenContext: ScreenContext2, store: KeyboardHandler) : SettingsScreen(screenContext, null, store) {
    override fun getKey(): String? = null

    override fun buildScreen(activity: BaseActivity2, parent: PrefScreenBuilder): PrefScreenResult =
        PrefScreenBuilder(parent, key).build()
}

/** Shows a picker page in an expanded sheet: its rows (its adapter), loaded when shown; closing it ends the page. */
fun showPickerPage(appContext: Context, page: IconPickerFragment): BottomSheetDialog {
    val dialog = BottomSheetDialog(appContext)
    val context = dialog.context
    val density = context.resources.displayMetrics.density
    val title = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        setPadding((24 * density).toInt(), (16 * density).toInt(), (24 * density).toInt(), (8 * density).toInt())
        text = context.getText(R.string.app_options_edit_icon_or_name)
    }
    val list = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = page.adapter()
    }
    val column = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(title)
        addView(list)
    }
    page.onClose = { dialog.dismiss() }
    dialog.setOnDismissListener {
        page.onPause()
        page.onStop()
        page.onDestroy()
    }
    dialog.setContentView(column)
    dialog.behavior.skipCollapsed = true
    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    dialog.show()
    page.onResume()
    return dialog
}

/**
 * The custom-icon store (KeyboardHandler): an app's chosen icon is its CustomIcon row for the icon
 * pack in use (launcher_ippn, "" for none; the table's unique index keeps one a pack), drawn from
 * the pack that holds it in place of the app's own or pack icon (DrawableFetcher).
 */
class CustomIconStore(private val database: Database, private val packs: IconPackRepository) : KeyboardHandler {
    private val context: Context get() = GlobalContext.get().get(Context::class)
    private val launcherIppn: String get() = packs.getIconPack() ?: ""

    override fun deliver(app: AppInfo, icon: CustomIconEntry?, notify: Boolean) {
        val db = database.openHelper.writableDatabase
        if (icon == null) {
            db.execSQL(
                "DELETE FROM CustomIcon WHERE item_id = ? AND item_type = ? AND launcher_ippn = ?",
                arrayOf<Any>(app.key.sub, app.key.typ, launcherIppn)
            )
        } else {
            db.execSQL(
                "INSERT OR REPLACE INTO CustomIcon (item_id, item_type, flags, source_ippn, icon_package_name, " +
                    "icon_resource_name, launcher_ippn, timestamp, icon_class_name) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                arrayOf<Any?>(
                    app.key.sub, app.key.typ, icon.flags, icon.sourceIppn ?: icon.packageName ?: "", icon.packageName,
                    icon.resourceName, launcherIppn, icon.timestamp, icon.className
                )
            )
        }
        if (notify) update(app, true)
    }

    /** The icons are loaded again (as after a pack change: DismissListener). */
    override fun update(app: AppInfo, force: Boolean) {
        val home = GlobalContext.get().get<Home>(Home::class)
        if (home is IconSizeManager) home.cache = null
        GlobalContext.get().get<AppComponents4>(AppComponents4::class).requestReload(LoadCallback.ALL_ICONS)
    }

    override fun loadIcon(app: AppInfo, original: Boolean): Drawable =
        (if (original) null else customIcon(database.iconDao, app)) ?: try {
            context.packageManager.getApplicationIcon(app.itemContext.packageName)
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            android.graphics.drawable.ColorDrawable(0)
        }

    private fun customIcon(dao: IconPackDao, app: AppInfo): Drawable? {
        val row = dao.query(
            "SELECT * FROM CustomIcon WHERE item_id = ? AND item_type = ? AND launcher_ippn = ? ORDER BY timestamp DESC LIMIT 1",
            app.key.sub, app.key.typ, launcherIppn
        ).firstOrNull() ?: return null
        val pack = row.packageName ?: return null
        return IconPackResources.load(context, pack)?.getDrawable(row.resourceName ?: return null)
    }

    companion object {
        /** [app]'s custom icon for the pack in use, null when it has none (DrawableFetcher). */
        @JvmStatic
        suspend fun iconOf(app: AppInfo): Drawable? = withContext(Dispatchers.IO) {
            val koin = GlobalContext.get()
            val store = CustomIconStore(koin.get(Database::class), koin.get(IconPackRepository::class))
            store.customIcon(store.database.iconDao, app)
        }
    }
}
