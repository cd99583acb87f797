package app.launcher;

/**
 * The adaptive-icon shape as Koin hands it out (SecondaryBindingOptions.ICON_SHAPE_MANAGER);
 * IconShapeManager implements it. The shape itself is published in AdaptiveIconPath.reference.
 */
public interface IconShapeSource {
    AdaptiveIconPath Companion = AdaptiveIconPath.INSTANCE;
}
