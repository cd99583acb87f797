package app.launcher;

/** The supertype of DefaultBaseAction, made for its ActionHost. */
public abstract class BaseAction {
    public BaseAction(ActionHost host) {
    }
}
