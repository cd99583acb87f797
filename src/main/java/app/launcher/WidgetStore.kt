package app.launcher

import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.invite.InviteAcceptException
import kotlinx.coroutines.CoroutineScope

/**
 * The class ComponentFactory 27 builds (AccountScreenAction registers it and binds it as
 * InviteService; AppBootstrap starts it): the invite repository. It keeps the accepted invite's
 * link in the preferences. The invite backend and its remote flags are not in the code: no flag is
 * known, so InviteAcceptor keeps accepting invites off, and an accept request is refused.
 */
class WidgetStore(
    val context: Context,
    val scope: CoroutineScope,
    val preferences: SharedPreferences,
) : InviteService {

    override val flags: InviteFlags = InviteFlags { null }

    override suspend fun getPendingInvite(): Any? = preferences.getString(KEY_INVITATION_LINK, null)

    override suspend fun acceptInvite(account: FileEvent?, link: String) {
        throw InviteAcceptException(LibInviteError.OTHER, "No invite backend is configured")
    }

    override fun saveInvitationLink(link: String) {
        preferences.edit().putString(KEY_INVITATION_LINK, link).apply()
    }

    companion object {
        const val KEY_INVITATION_LINK = "dralalio.launcher.key.INVITATION_LINK"
    }
}
