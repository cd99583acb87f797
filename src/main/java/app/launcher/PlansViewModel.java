package app.launcher;

/** Dependencies of the all-plans sheet (PurchaseProActivity, ViewAllPlans): the sheets' shared RateStore. */
public final class PlansViewModel {
    public final RateStore config;

    public PlansViewModel(RateStore config) {
        this.config = config;
    }
}
