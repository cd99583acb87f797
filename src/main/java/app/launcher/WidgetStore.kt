package app.launcher

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

/**
 * The class ComponentFactory 27 builds (AccountScreenAction registers it and binds it as
 * InviteService; AppBootstrap starts it): the invite repository, [InviteProviderImpl].
 */
class WidgetStore(
    context: Context,
    scope: CoroutineScope,
    preferences: SharedPreferences,
) : InviteProviderImpl(context, scope, preferences)
