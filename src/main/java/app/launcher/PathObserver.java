package app.launcher;

/** One observer of a watched path (DialogActionContinuation case 9 removes it when its job ends). */
public interface PathObserver {
}
