/*
 * Immutable holder pairing a behavior result with its callback, both fixed at construction.
 */
package app.launcher;

public final class CoordinatorBehaviorHolder extends BehaviorBase {
  public final ResultWithErrors behavior;

  public final BehaviorCallback callback;

  public CoordinatorBehaviorHolder(
      ResultWithErrors behavior,
      BehaviorCallback callback
  ) {
    this.behavior = behavior;
    this.callback = callback;
  }
}
