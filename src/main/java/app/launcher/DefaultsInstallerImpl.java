package app.launcher;

import android.content.SharedPreferences;

/**
 * Installs the defaults on a setup start (BOOT_STATE 1, AppBootstrap): records the current version
 * as a fresh install does and sets the boot state back to 0, so the next start runs normally.
 * GUESS: what else the defaults are is not in the tree; BOOT_STATE 1 read as "set up on next start".
 */
public final class DefaultsInstallerImpl implements DefaultsInstaller {
    public final SharedPreferences preferences;

    public DefaultsInstallerImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void install() {
        preferences.edit()
                .putInt("dralalio.launcher.key.VERSION_NAME", 1302)
                .putInt("dralalio.launcher.key.BOOT_STATE", 0)
                .apply();
    }
}
