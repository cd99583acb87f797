package app.launcher;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The icon editor's model (IconEditor.model): its catalog and preview and the parts it is built from
 * (EditorDependencies, in AppBootstrap's order). It must exist before the controller.
 */
public final class EditorModel {
    public final Object catalog;
    public final Object preview;
    public final List<Object> dependencies;

    public EditorModel(Object catalog, Object preview, Object... dependencies) {
        this.catalog = catalog;
        this.preview = preview;
        this.dependencies = Collections.unmodifiableList(Arrays.asList(dependencies));
    }
}
