package app.launcher;

/** Base of the purchase states that show the plans (ViewAllPlans). */
public abstract class PlansBase extends PurchaseState {
}
