package app.launcher;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import org.koin.core.context.GlobalContext;

/**
 * Taps on two rows of the advanced settings screen (ConfirmListener):
 * 0 "restart launcher": the home screen is scheduled to start again 100 ms later and the process
 *   ends, as a finished restore restarts it (BackupRestoreManager.restoreFromUri);
 * 1 "backup and restore": the backup menu (BackupRestoreManager.showBackupMenu, the launcher's
 *   Koin singleton, WizardStep's StepLambda 13), run in the screen's scope.
 */
public final class AdvancedClickListener implements PrefDefinition.OnClickListener {
    /** The restart's PendingIntent request code (BackupRestoreManager's). */
    static final int RC_RESTART = 15476;

    public final ConfirmListener screen;
    public final int kind;

    public AdvancedClickListener(ConfirmListener screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public boolean onClick(PrefItem preference, PrefViewHolder holder) {
        switch (kind) {
            case 0:
                restart(screen.context);
                return true;
            case 1:
                final BackupRestoreManager manager = (BackupRestoreManager) GlobalContext.INSTANCE.get()
                        .getScopeRegistry().getRootScope()
                        .get(JvmClassMappingKt.getKotlinClass(BackupRestoreManager.class), null, null);
                CoroutineLauncher.launch(screen.scope, null, new Function2() {
                    @Override
                    public Object invoke(Object scope, Object continuation) {
                        return manager.showBackupMenu((Continuation) continuation);
                    }
                }, 3);
                return true;
            default:
                throw new IllegalStateException("No known action for kind " + kind);
        }
    }

    static void restart(Context context) {
        AlarmManager alarmManager = ContextCompat.getSystemService(context, AlarmManager.class);
        if (alarmManager == null) {
            return;
        }
        int flags = PendingIntent.FLAG_CANCEL_CURRENT;
        if (Build.VERSION.SDK_INT >= 23) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // The launcher's own HOME activity.
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .setPackage(context.getPackageName());
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100,
                PendingIntent.getActivity(context, RC_RESTART, home, flags));
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
