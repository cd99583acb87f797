package app.launcher;

/**
 * The media found playing when a break starts (CoordinatorBehaviorHolder.callback); a TimedCallback
 * also knows when it ends.
 */
public interface BehaviorCallback {
}
