package app.launcher

import android.content.Context
import org.koin.core.context.GlobalContext

/**
 * The Anycons voting list's error reporter (VotingViewModel's): its messages are toasts
 * (showMessage). The list lays out no items through it, so the item-layout members of the shared
 * ErrorReporter base (another role R8 merged into that name) have nothing to lay out.
 */
class VotingErrorReporter : ErrorReporter() {
    override fun getItemHeight(item: Any?): Float = 0f
    override fun layoutItem(item: ItemLayout?, width: Float, target: Float) {}
    override fun applyItemOffset(item: Any?, f: Float) {}
}

/**
 * The vote button of the voting cover (UiActionFunction 11, which the voting notice's button and
 * the icon pack picker's voting row show): opens the Anycons voting list (VotingViewModel over the
 * votes, VoteRepository) in the list screen host.
 */
class OpenVotingAction : (Any?, Any?, Any?) -> Any? {
    override fun invoke(sheet: Any?, view: Any?, continuation: Any?): Any? {
        val koin = GlobalContext.get()
        val votes = koin.get<ItemKind2>(ItemKind2::class) as VoteRepository
        val list = VotingViewModel(koin.get(ResourceKey::class), votes, object : VotingSettings {}, VotingErrorReporter(), koin.get(RowFactory::class))
        ListScreenHost.show(koin.get(Context::class), list)
        return Unit
    }
}
