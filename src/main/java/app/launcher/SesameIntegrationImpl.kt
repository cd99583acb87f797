package app.launcher

import android.content.Context
import ninja.sesame.lib.bridge.v1.SesameFrontend

/**
 * The Sesame integration behind the Haptics Koin slot (PinnedShortcutManager casts it): the
 * context the bridge is asked with and the user profiles its shortcuts are mapped for.
 */
class SesameIntegrationImpl(@JvmField val context: Context, @JvmField val launcher: UserProfileManager) : Sdk(context) {
    override fun isEnabled(): Boolean = SesameFrontend.isConnected()
}
