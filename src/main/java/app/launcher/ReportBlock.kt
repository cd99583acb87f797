package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

/**
 * The account error sheet's info button (ClickAction kind 8; the sheet says Google Play reports a
 * purchase that the launcher account has no Pro for): the Play purchases and the account's licence
 * are synced again (AccountRef.sync); a failed sync goes to the crash reporter. The licence is only
 * read back from the account; nothing here grants Pro. The third constructor argument is the
 * continuation slot its Java caller passes as null.
 */
class ReportBlock(
    private val accountRef: AccountRef,
    private val errorReporter: ErrorReporter2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            accountRef.sync()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorReporter.report(e, null)
        }
    }
}
