package app.launcher;

/**
 * The clock's display settings (ComponentFactory case 1, no dependencies). fixedTime makes the
 * clock (Launcher) show a fixed instant instead of the real time; nothing in the app turns it on,
 * so the clock shows the real time. Launcher registers itself in listeners.
 */
public final class Resources2Impl implements Resources2 {
    public boolean fixedTime;
    public final ListenerRegistry listeners = new ListenerRegistry();
}
