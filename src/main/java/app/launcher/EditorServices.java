package app.launcher;

/**
 * The services the icon editor's controller works with (IconEditor.services; AppBootstrap hands them
 * to EditorController): the launcher's preferences, item positions, apps and layout. Only the
 * preferences are known in the tree; the others are set by whoever provides them.
 */
public final class EditorServices {
    public Object settings;
    public Object positions;
    public Object apps;
    public Object layout;
}
