package app.launcher;

/**
 * Koin type of the search screen's vibrator (ServiceFactory4 hands it to SearchViewModel, which
 * keeps it untyped). Its Kotlin companion is touched by ContactAvatarLoader; nothing is called
 * through either.
 */
public final class Vibrator2 {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
