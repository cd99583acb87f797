/*
 * Applies a pin or unpin menu choice to the owner's edited item, but only while the suggestion
 * repository is enabled; any other kind throws.
 */
package app.launcher

import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.CoroutineScope

class FilterDispatchJob(
	private val owner: AppOptionsBuilder,
	private val label: OptionEntry,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		if(!owner.suggestionRepo.isEnabled())
			return;

		when(label.kind) {
			AppMenuItem.SHORTCUT_PIN_AND_ADD_TO_APP_LIST -> {
				val item = owner.editSet;
				// A recent shortcut is not pinned while the settings state is disabled; the
				// executor is locked instead.
				if(item is ShortcutEntry && item.isRecent() && !owner.settingsProvider.currentState().enabled) {
					owner.executor.lock(ItemSizeState.PIN_RECENT_SHORTCUT)
					return;
				}

				owner.suggestionRepo.setPinned(owner.editSet, true)
					?.let { pinned -> owner.eventBus.presenter.let { presenter -> owner.appActions.attach(pinned, presenter) } }
			}
			AppMenuItem.SHORTCUT_REMOVE_FROM_APP_LIST -> {
				owner.suggestionRepo.setPinned(owner.editSet, false)
			}
			else -> throw SwitchCaseException(label.kind)
		}
	}
}
