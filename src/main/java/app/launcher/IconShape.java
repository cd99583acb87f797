package app.launcher;

/**
 * The icon-shape chooser's model (a Koin single, ArgLambda kind 3): the icon pack repository (an
 * icon pack in use adds a notice to the chooser) and the shape manager that holds the stored
 * shape and the reshape-non-adaptive-icons switch (LambdaDispatcher 26 builds the sheet from
 * them). The shapes' labels (labelFor) need four strings that are not in the resources yet.
 */
public final class IconShape {
    public final IconPackRepository repository;
    public final IconShapeManager manager;

    public IconShape(IconPackRepository repository, IconShapeManager manager) {
        this.repository = repository;
        this.manager = manager;
    }

    /**
     * The label of shape id 1..4 (1 the system's shape, 2 circle, 3 squircle, 4 rounded square). The
     * four strings are not in the resources yet: looked up by name, the chooser's title until then.
     */
    public static int labelFor(IconShape shape, int shapeId) {
        String name;
        switch (shapeId) {
            case 1: name = "icon_shape_system"; break;
            case 2: name = "icon_shape_circle"; break;
            case 3: name = "icon_shape_squircle"; break;
            case 4: name = "icon_shape_rounded_square"; break;
            default: throw new dralalio.launcher.util.SwitchCaseException(shapeId);
        }
        android.content.Context context = shape.manager.context;
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? id : dralalio.launcher.R.string.icon_shape;
    }
}
