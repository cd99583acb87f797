package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * ClickAction 15's launch block, run in the entry's scope after a tap on the card: the card is
 * asked for again from its store, as ClickAction 7's block ends (NotificationPermissionTask), so
 * the notice list reflects the tap. What the loader did before that is not in the sources (GUESS);
 * the last constructor argument is the continuation slot its Java caller passes as null.
 */
class ScopeBlock(
    @Suppress("UNUSED_PARAMETER") entry: ScopeEntry,
    @Suppress("UNUSED_PARAMETER") loader: ItemLoader,
    private val card: NoticeCard,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        card.source.load(card.target, card.itemSource)
    }
}
