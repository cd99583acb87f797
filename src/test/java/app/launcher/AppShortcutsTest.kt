package app.launcher

import android.content.ComponentName
import android.content.Intent
import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Icon
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import dralalio.launcher.R
import dralalio.launcher.Start
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLauncherApps
import org.robolectric.util.ReflectionHelpers

/**
 * An app's own shortcuts (deep shortcuts, as LauncherApps reports them): a long press on an app
 * opens its pop-up, which loads them only with the licence; the pop-up's loading keeps the enabled
 * ones of the app's activity, in the app's order, and stores them; a stored one starts through
 * LauncherApps, or by its intent once the app no longer has it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HomeTests.RecordingLauncherApps::class], qualifiers = "w400dp-h1600dp")
class AppShortcutsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A shortcut of the mail app for one of its activities (built in its own context, as the app builds it). */
    private fun shortcut(id: String, label: String, rank: Int, activity: String = "MainActivity", icon: Icon? = null): ShortcutInfo =
        ShortcutInfo.Builder(app.createPackageContext("com.example.mail", 0), id)
            .setActivity(ComponentName("com.example.mail", "com.example.mail.$activity"))
            .setShortLabel(label).setRank(rank).apply { if (icon != null) setIcon(icon) }
            .setIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$id"))).build()

    private fun addShortcuts(vararg shortcuts: ShortcutInfo) {
        val launcherApps = shadowOf(app.getSystemService(LauncherApps::class.java))
        shortcuts.forEach { launcherApps.addDynamicShortcut(it) }
    }

    /** The Shortcut table's rows: package/shortcut id/label, in insertion order. */
    private fun storedShortcuts(): List<String> {
        val db = GlobalContext.get().get<Database>()
        val rows = ArrayList<String>()
        db.openHelper.readableDatabase.query("SELECT package_name, shortcut_id, label FROM Shortcut ORDER BY id").use { c ->
            while (c.moveToNext()) rows.add("${c.getString(0)}/${c.getString(1)}/${c.getString(2)}")
        }
        return rows
    }

    @Test
    fun aLongPressOpensTheAppsPopupWhichWithoutTheLicenceLoadsNoAppShortcuts() {
        Start.installApps()
        addShortcuts(shortcut("compose", "Compose", 0), shortcut("inbox", "Inbox", 1))
        val home = HomeTests.openHome()
        HomeTests.settle()
        (HomeTests.get(AppLifecycle::class.java) as LauncherModelImpl).homeApps.add(HomeTests.installedApp("com.example.mail"))
        HomeTests.settle()

        val list: RecyclerView = HomeTests.laidOut(home)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.home_app_title)?.text?.toString() == "com.example.mail" }
        assertTrue(row.performLongClick())
        HomeTests.settle()

        // The pop-up's view is not in the sources: the app's options sheet shows for it.
        assertEquals("com.example.mail", (home.cleanupTask as ItemOptionsFragment).itemState.itemContext.packageName)
        // Without Pro the pop-up adds no app shortcuts, so none is loaded, stored or listed.
        assertEquals(emptyList<String>(), storedShortcuts())
        assertEquals(null, textView((home.cleanupTask as ItemOptionsFragment).rootView, "Compose"))
    }

    /** The visible text view under view that shows text. */
    private fun textView(view: View, text: String): View? = when {
        view is TextView && view.visibility == View.VISIBLE && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun withProTheAppsSheetListsItsShortcutsAndATapStartsOne() {
        Start.installApps()
        addShortcuts(shortcut("compose", "Compose", 0), shortcut("inbox", "Inbox", 1))
        val home = HomeTests.openHome()
        HomeTests.settle()
        (HomeTests.get(AppLifecycle::class.java) as LauncherModelImpl).homeApps.add(HomeTests.installedApp("com.example.mail"))
        HomeTests.settle()
        HomeTests.RecordingLauncherApps.shortcutsStarted.clear()
        // Pro, as only test code may give it.
        ReflectionHelpers.setField(HomeTests.get(AccountState::class.java), "snapshot", AccountSnapshot(true))

        val list: RecyclerView = HomeTests.laidOut(home)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.home_app_title)?.text?.toString() == "com.example.mail" }.performLongClick()
        HomeTests.settle()

        val sheet = (home.cleanupTask as ItemOptionsFragment).rootView
        assertTrue(textView(sheet, "Inbox") != null)
        textView(sheet, "Compose")!!.performClick()
        HomeTests.settle()
        assertEquals(listOf("com.example.mail/compose"), HomeTests.RecordingLauncherApps.shortcutsStarted)
        // The sheet closed.
        assertTrue(home.cleanupTask !is ItemOptionsFragment)
        HomeTests.RecordingLauncherApps.shortcutsStarted.clear()
    }

    @Test
    fun thePopupsAppShortcutsAreTheEnabledOnesOfItsActivityInTheAppsOrderAndStartThroughLauncherApps() {
        Start.installApps()
        val drafts = shortcut("drafts", "Drafts", 2)
        // A shortcut the app has disabled is not offered.
        ReflectionHelpers.callInstanceMethod<Any>(drafts, "addFlags", ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, ShortcutInfo.FLAG_DISABLED))
        addShortcuts(shortcut("inbox", "Inbox", 1), shortcut("compose", "Compose", 0), drafts,
            shortcut("settings", "Settings", 0, activity = "SettingsActivity"))
        HomeTests.openHome()
        HomeTests.settle()
        val manager = GlobalContext.get().get<PinnedShortcutManager>()
        val mail = HomeTests.installedApp("com.example.mail")

        val la = app.getSystemService(LauncherApps::class.java)
        val q = LauncherApps.ShortcutQuery().setPackage("com.example.mail").setQueryFlags(9)
        val children = runBlocking { manager.getChildItems(mail) }.map { it as ShortcutItem }
        assertEquals(listOf("Compose", "Inbox"), children.map { it.title })
        assertEquals(listOf("com.example.mail/compose/Compose", "com.example.mail/inbox/Inbox"), storedShortcuts())
        // Loading again finds the stored rows rather than storing them twice.
        assertEquals(listOf("Compose", "Inbox"), runBlocking { manager.getChildItems(mail) }.map { it.title })
        assertEquals(2, storedShortcuts().size)
        // An app without shortcuts has none.
        assertEquals(emptyList<AppInfo>(), runBlocking { manager.getChildItems(HomeTests.installedApp("com.example.maps")) }.toList())

        val columns = GlobalContext.get().get<ItemColumns>()
        children[0].launch(columns, null, null, null)
        assertEquals(listOf("com.example.mail/compose"), HomeTests.RecordingLauncherApps.shortcutsStarted)

        // Once the app has removed its shortcuts, a stored one opens by its own intent.
        ReflectionHelpers.setStaticField(ShadowLauncherApps::class.java, "shortcuts", ArrayList<ShortcutInfo>())
        children[1].launch(columns, null, null, null)
        assertEquals(listOf("com.example.mail/compose"), HomeTests.RecordingLauncherApps.shortcutsStarted)
        assertEquals(Uri.parse("mailto:inbox"), shadowOf(app).nextStartedActivity.data)
    }

    @Test
    fun aShortcutShowsItsOwnIconElseItsAppsAtTheIconSize() {
        Start.installApps()
        val red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        addShortcuts(shortcut("compose", "Compose", 0, icon = Icon.createWithBitmap(red)), shortcut("inbox", "Inbox", 1))
        HomeTests.openHome()
        HomeTests.settle()
        val (compose, inbox) = runBlocking { GlobalContext.get().get<PinnedShortcutManager>().getChildItems(HomeTests.installedApp("com.example.mail")) }.toList()
        val size = ((GlobalContext.get().get<Home>() as IconSizeManager).cache as IconCache).iconSize

        // Its own 8-pixel icon, drawn at the icon size.
        assertEquals(size, (runBlocking { (compose as AppInfo).loadIcon(app) } as BitmapDrawable).bitmap.width)
        // A shortcut without an icon of its own shows its app's.
        assertEquals(size, (runBlocking { (inbox as AppInfo).loadIcon(app) } as BitmapDrawable).bitmap.width)
    }
}
