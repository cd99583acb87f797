package app.launcher;

/** Koin type AppBootstrap resolves on a setup start to install the defaults (DefaultsInstallerImpl). */
public interface DefaultsInstaller {
    void install();
}
