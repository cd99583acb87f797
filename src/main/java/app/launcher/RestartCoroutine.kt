/*
 * Asks the user through a dialog and, on a positive answer, schedules HomeActivity through
 * AlarmManager and then ends the process. If no AlarmManager is available, it shows a toast and
 * returns without exiting.
 */
package app.launcher

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.content.ContextCompat
import android.content.Intent
import android.widget.Toast
import dralalio.launcher.ui.HomeActivity
import np.NPFog
import kotlin.system.exitProcess

suspend fun restartApp(host: MigrationTipManager, callback: LauncherCallback) {
	showDialog(host.cacheableEntry, UiActionFunction.SHOW_ERROR_REPORTS)
		.takeIf {
			// This is an identity check: any result other than POSITIVE makes takeIf yield null,
			// so the restart is skipped.
			it === DialogResult.POSITIVE
		}?.let {
			val context: Context = callback.context;
			val alarmManager = AlarmManager::class.java.let {
				ContextCompat.getSystemService(context, it)
					?: run {
						val msg = context.getString(NPFog.d(2124030742));
						Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
						// Returns from restartApp itself, not just from the lambda, so the process
						// keeps running.
						return;
					}
			};
			// Relaunch the home screen shortly after the process has been killed
			alarmManager.set(
				AlarmManager.RTC,
				System.currentTimeMillis() + 100,
				PendingIntent.getActivity(
					context,
					15476,
					Intent(context, HomeActivity::class.java),
					if (!CompileConfig.useMutableFlags) 268435456 else 335544320
				)
			);

			// Ends the process right after the alarm is set.
			exitProcess(0);
		};
}
