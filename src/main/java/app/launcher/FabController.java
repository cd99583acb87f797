package app.launcher;

/**
 * Drives the home screen's floating action button (HomeScreenController builds it with its
 * dependencies). Its members come with the home screen controllers; only the type stands here.
 */
public final class FabController {
}
