/*
 * Runs one sync of the source, reporting any SQLException to the reporter instead of rethrowing
 * it.
 */
package app.launcher

import android.database.SQLException

class AccountSync(
    private val source: AccountRef,
    private val reporter: ErrorReporter2
) {
    suspend fun run() {
        try {
            source.sync()
        } catch (e: SQLException) {
            reporter.report(e, null)
        }
    }
}
