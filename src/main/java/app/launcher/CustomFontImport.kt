package app.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.Toast
import dralalio.launcher.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * "Add custom font" (the custom font dialog's button, OpenSettingsAction kind 6): the user picks a
 * font file, it is copied into FontManager.fontsDir under its own name, room is made for it
 * (makeRoomFor), and a file that loads as a typeface becomes the custom font (setCustomFont, which
 * keeps its Pro requirement). A file that is not a font is deleted again and an error is shown.
 */
object CustomFontImport {
    private const val RC_PICK_FONT = 5405

    @JvmStatic
    suspend fun importFont(manager: FontManager, holder: FontManagerHolder?) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
        val result = manager.activityLiveData.startForResult(intent, RC_PICK_FONT)
        if (result.resultCode != Activity.RESULT_OK) return
        val uri = result.data?.data ?: return
        val context = manager.context
        val file = withContext(Dispatchers.IO) { copyFont(context, uri, manager.fontsDir) }
        if (file == null || !manager.makeRoomFor(file)) {
            showError(context)
            return
        }
        val typeface = FontManager.loadTypeface(file)
        if (typeface == null) {
            file.delete()
            showError(context)
            return
        }
        manager.setCustomFont(file, typeface)
    }

    /** The picked file copied into dir under its display name; null when it cannot be read. */
    private fun copyFont(context: Context, uri: Uri, dir: File): File? = try {
        val name = displayName(context, uri)?.replace(Regex("[^A-Za-z0-9._ -]"), "_")
            ?.takeIf { it.isNotBlank() } ?: "custom_font.ttf"
        dir.mkdirs()
        val file = File(dir, name)
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
            file
        }
    } catch (e: Exception) {
        ErrorReporter.report(e)
        null
    }

    private fun displayName(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) it.getString(0) else null
        } ?: uri.lastPathSegment?.substringAfterLast('/')

    private fun showError(context: Context) {
        Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
    }
}
