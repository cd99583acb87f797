package app.launcher;

/**
 * Koin type of the haptic pattern settings (ServiceFactory2 case 19). The haptic lambdas only
 * touch its Companion before they write an AnimationHost pattern; no member is called through it,
 * and StartupDefinitions registers an empty one.
 */
public interface AnimationConfig {
    Companion Companion = new Companion();

    final class Companion {
        private Companion() {
        }
    }
}
