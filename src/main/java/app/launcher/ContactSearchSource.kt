package app.launcher

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/**
 * The contacts the search lists (SearchComponents.contactsProvider; the search engine,
 * SearchObserver, asks it for each query). It lists only while contact search is on
 * (CONTACT_SEARCH_ENABLED, the search settings' Pro-gated row, SearchViewModel.permissionState).
 * With READ_CONTACTS it lists the contacts whose name matches the query, as the contacts provider
 * filters them (the rows DialogAction 0 reads: _id, lookup, display_name); a tap opens the contact.
 * Without the permission it lists one row that asks for it (DeferredAction 1 through PermissionHost:
 * the permission is requested, then the search runs again).
 * GUESS: the original source is not in the sources; the rows' look and order are the search's other
 * action rows' (SearchActionRow, the user icon: ContactAvatarLoader stays out of the build).
 */
class ContactSearchSource(
    private val context: Context,
    private val prefs: SharedPreferences,
    private val page: AppSource,
    scope: CoroutineScope?,
) : ContactsProvider {
    private val permissions: PermissionRequester = GlobalContext.get().get(PermissionRequester::class)

    /** What the permission row's tap hands the permission request: the scope, the requester and the search to run again. */
    @JvmField
    val permissionHost = PermissionHost({ page.refreshSearch() }, scope ?: page.scope, permissions, Refreshable { page.refreshSearch() })

    suspend fun rows(query: String): List<LaunchCallback> {
        if (!prefs.getBoolean("dralalio.launcher.key.CONTACT_SEARCH_ENABLED", false)) {
            return emptyList()
        }
        if (!permissions.hasPermission(Manifest.permission.READ_CONTACTS)) {
            return listOf(SearchActionRow.create(R.string.button_grant_permission, null, R.drawable.ic_ip_act_user_circled,
                null, false, null, 0L, DeferredAction(permissionHost, 1), 2048 or 512))
        }
        val contacts = withContext(Dispatchers.IO) { find(query) }
        return contacts.map { contact ->
            SearchActionRow.create(0, contact.name, R.drawable.ic_ip_act_user_circled, null, false, null, 0L,
                ContactOpener(context, contact), 2048 or 512)
        }
    }

    /** The personal profile's contacts whose name matches query. */
    private fun find(query: String): List<ContactItem> {
        val uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_FILTER_URI, Uri.encode(query))
        val found = ArrayList<ContactItem>()
        context.contentResolver.query(uri, arrayOf("_id", "lookup", "display_name"), null, null, null)?.use {
            DialogAction(found, false, 0).transform(it)
        }
        return found
    }
}

/** A contact row's tap: the contact opens in the contacts app (its lookup URI). */
class ContactOpener(private val context: Context, private val contact: ContactItem) : QuadFunction {
    override fun invoke(host: Any?, view: Any?, row: Any?, extras: Any?): Any {
        val uri = ContactsContract.Contacts.getLookupUri(contact.id, contact.lookupKey)
        ActivityLauncher.launch(context, Intent(Intent.ACTION_VIEW, uri), view as View?)
        return Unit
    }
}
