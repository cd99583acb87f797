package app.launcher;

/**
 * Where the icon editor is hosted (IconEditor.host): its lifecycle's observers, to which AppBootstrap
 * adds the editor.
 */
public final class EditorHost {
    public final Lifecycle lifecycle = new Lifecycle();

    /** The host's lifecycle: who is told of it. */
    public static final class Lifecycle {
        public final ListenerRegistry observers = new ListenerRegistry();
    }
}
