package app.launcher;

/**
 * The first-start dialogs' manager as InstantFactory holds it; FirstStartDialog hands it to its
 * StartupTask. Nothing is called through this name.
 */
public interface DialogManager {
}
