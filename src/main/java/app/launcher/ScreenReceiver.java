package app.launcher;

/**
 * One Kustom app that KustomVariableSender sends its variables to: kind 0 the widget app
 * (KWGT, org.kustom.widget), kind 1 the live wallpaper app (KLWP, org.kustom.wallpaper). active is
 * whether that app is installed, set when the receiver is registered with the launcher-apps
 * service (ItemTransition.register); the sender broadcasts only while one of them is active.
 */
public final class ScreenReceiver {
    public final KustomVariableSender sender;
    public final int kind;
    public final String packageName;
    public volatile boolean active;

    public ScreenReceiver(KustomVariableSender sender, int kind) {
        this.sender = sender;
        this.kind = kind;
        this.packageName = kind == 0 ? "org.kustom.widget" : "org.kustom.wallpaper";
    }
}
