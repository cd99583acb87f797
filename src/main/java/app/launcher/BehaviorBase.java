package app.launcher;

/**
 * A state of the usage breaker's monitor; CoordinatorBehaviorHolder is the break in progress
 * (the counted use and the media allowed to finish).
 */
public abstract class BehaviorBase extends MonitorState {
}
