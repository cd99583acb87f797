package app.launcher;

/**
 * Koin secondary type of Launcher (ActionKind case 14 adds it), the clock that formats times for
 * the usage breaker; ServiceFactory2 hands its lookup to BatchingDependencies' Clock slot.
 */
public interface Marker11 extends Clock {
}
