package app.launcher;

/**
 * The purchase states that carry plans (PurchaseProActivity casts them to this and hands them to
 * the sheets as PlansView; BillingNotReadyPlans, ViewAllPlans). getUserData() is BillingNotReadyPlans'
 * name for the niagarald user data.
 */
public interface PurchaseEventArg extends PlansView {
    default FileEvent getUserData() {
        return getNiagaraldUserData();
    }
}
