package app.launcher;

/** The icon editor's controller (IconEditor.controller): its model and the services it works with. */
public final class EditorController {
    public final EditorModel model;
    public final Object settings;
    public final Object positions;
    public final Object apps;
    public final Object layout;

    public EditorController(EditorModel model, Object settings, Object positions, Object apps, Object layout) {
        this.model = model;
        this.settings = settings;
        this.positions = positions;
        this.apps = apps;
        this.layout = layout;
    }
}
