package app.launcher;

/**
 * Koin type of a singleton DialogAction2 registers (definition CHANNEL_15: an empty instance, its class
 * is not in the sources); the LauncherApps callback (ShortcutCallback) is handed it as its options. None of
 * its users calls a member through this type. (BridgeCallTask's bridge, with an api and settings,
 * is another role under the same name.)
 */
public interface Bridge {
}
