/*
 * Holds one Koin module built once at class load, not created at start, with its definitions taken
 * from the DialogAction2 constant.
 */
package app.launcher;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class DefaultSettings {
    public static final Module sharedInstance = ModuleDSLKt.module(false, DialogAction2.BACKUP_RESTORE_FAILED_DIALOG);
}
