package app.launcher;

/** The data a flow emits for ItemBinder.bind (HomeActionContinuation's default label). */
public interface BindData {
}
