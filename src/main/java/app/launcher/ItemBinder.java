package app.launcher;

/**
 * Koin type of the home item binder (ComponentFactory 10 hands it to ItemPresenter, ServiceFactory3
 * to AppSettings). SwitchLambda's 11-argument view binder `new ItemBinder(...)` is another role.
 */
public interface ItemBinder {
    /** Binds the emitted data to the target (HomeActionContinuation's default label). */
    void bind(BindTarget target, BindData data);
}
