package app.launcher

import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.CoroutineScope

class FilterDispatchJob(
	private val owner: AppOptionsBuilder,
	private val label: OptionEntry,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// While the repository is disabled, both pin and unpin do nothing.
		if(!owner.suggestionRepo.isEnabled())
			return;

		when(label.kind) {
			AccountScreenAction.item9 -> {
				val item = owner.editSet;
				// A recent shortcut with the setting off locks the executor and is never pinned.
				if(item is ShortcutEntry && item.isRecent() && !owner.settingsProvider.currentState().enabled) {
					owner.executor.lock(ServiceFactory.loader)
					return;
				}

				owner.suggestionRepo.setPinned(owner.editSet, true)
					?.let { pinned -> owner.eventBus.presenter.let { presenter -> owner.appActions.attach(pinned, presenter) } }
			}
			AccountScreenAction.item29 -> {
				owner.suggestionRepo.setPinned(owner.editSet, false)
			}
			else -> throw SwitchCaseException(label.kind)
		}
	}
}
