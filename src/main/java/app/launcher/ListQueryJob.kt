/*
 * Runs a task callable over the items on the context's dispatcher, wrapping SQL failures in
 * PrException.
 */
package app.launcher

import android.database.SQLException
import dralalio.launcher.util.exception.PrException
import java.util.ArrayList

class ListQueryJob(private val owner: TaskHost, private val items: List<*>) {
	suspend fun run() {
		try {
			// items must be an ArrayList, or the cast throws.
			TaskRunner.runOn(owner.context.dispatcher, TaskCallable(owner.context, 7, items as ArrayList<*>))
		}
		catch(ex: SQLException) {
			throw PrException(1, ex)
		}
	}
}
