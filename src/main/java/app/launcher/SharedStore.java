package app.launcher;

/** The process-wide store LauncherTaskDispatcher case 6 hands out (members left to its users). */
public interface SharedStore {
}
