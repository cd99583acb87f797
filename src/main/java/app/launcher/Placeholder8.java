package app.launcher;

/**
 * Koin type that ServiceFactory2 hands to ComponentBundle, which does not keep it; DialogAction2
 * registers it with DialogSlot kind 27, whose class is not in the code yet.
 */
public interface Placeholder8 {
}
