/*
 * Checks the session's token and refreshes it only when it is expired, undated or outside the
 * configured interval; a missing account cancels scheduled work and fails.
 */
package app.launcher

import dralalio.launcher.niagarald.RefreshNiagaraldUserDataWorker
import dralalio.launcher.util.exception.VeException

internal suspend fun RefreshNiagaraldUserDataWorker.refreshUserData(): Any {
    val account = session.value.accountInfo
    if (account == null) {
        scheduler.value.cancelWork(4)
        return androidx.work.ListenableWorker.Result.failure()
    }

    val options = options.value

    // A token that is not expired and whose date lies within the refresh interval is kept
    var needsRefresh = true
    if (!JwtUtils.isExpired(account.jwt)) {
        val now = System.currentTimeMillis()
        val tokenDate = account.jwt.payload.issuedAt
        // A null issuedAt leaves needsRefresh true.
        if (tokenDate != null) {
            val time = tokenDate.time
            val interval = options.getLong("niagarald_jwt_refresh_interval") ?: 86400000L
            // Example: with the 86400000 ms default, a token dated 1000 checked at now 5000 is
            // kept; a date later than now forces a refresh.
            needsRefresh = !(time <= now && now <= time + interval)
        }
    }
    if (!needsRefresh) {
        return androidx.work.ListenableWorker.Result.success()
    }

    try {
        session.value.refresh()
        return androidx.work.ListenableWorker.Result.success()
    } catch (e: VeException) {
        ErrorReporter.report(e)
        return androidx.work.ListenableWorker.Result.success()
    }
}
