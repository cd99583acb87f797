package app.launcher

import kotlin.coroutines.Continuation

/**
 * The voting screen's load job (ActionListener kind 1, launched in the view model's scope when its
 * row is tapped): the view model collects the votable apps again and rebuilds its list
 * (VotingViewModel.reloadData). A (scope, continuation) function, like SuggestionLoader;
 * completion is the decompiled lambda's continuation slot (null at the call site). GUESS: the
 * row that launches it is not in the tree.
 */
class LoadVotableAppsBlock(
    private val viewModel: VotingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        viewModel.reloadData()
        return Unit
    }
}
