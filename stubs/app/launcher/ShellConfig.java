// Stand-in for libsu's shell configuration (merged by R8 into the launcher's classes as
// app.launcher.ShellConfig; libsu is served by no registry): RootShellProvider only locks on it
// while it opens a shell; this stand-in keeps no configuration.
package app.launcher;

public final class ShellConfig {
    private ShellConfig() {
    }
}
