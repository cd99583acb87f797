package app.launcher;

/**
 * Koin type of the home item binder (ComponentFactory 10 hands it to ItemPresenter, ServiceFactory3
 * to AppSettings). Not served here: HomeActionContinuation's bind(BindTarget, BindData) (both
 * types missing) and SwitchLambda's 11-argument view binder `new ItemBinder(...)`, another role.
 */
public interface ItemBinder {
}
