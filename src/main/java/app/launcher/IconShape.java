package app.launcher;

/**
 * The icon-shape chooser's model (a Koin single, ArgLambda kind 3): the icon pack repository (an
 * icon pack in use adds a notice to the chooser) and the shape manager that holds the stored
 * shape and the reshape-non-adaptive-icons switch (LambdaDispatcher 26 builds the sheet from
 * them).
 */
public final class IconShape {
    public final IconPackRepository repository;
    public final IconShapeManager manager;

    public IconShape(IconPackRepository repository, IconShapeManager manager) {
        this.repository = repository;
        this.manager = manager;
    }

    /**
     * The label of shape id 1..4 (1 the system's shape, 2 circle, 3 squircle, 4 rounded square).
     */
    public static int labelFor(IconShape shape, int shapeId) {
        switch (shapeId) {
            case 1: return dralalio.launcher.R.string.icon_shape_system;
            case 2: return dralalio.launcher.R.string.icon_shape_circle;
            case 3: return dralalio.launcher.R.string.icon_shape_squircle;
            case 4: return dralalio.launcher.R.string.icon_shape_rounded_square;
            default: throw new dralalio.launcher.util.SwitchCaseException(shapeId);
        }
    }
}
