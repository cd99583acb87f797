package app.launcher;

/**
 * The binder of the row whose view was tapped, as ItemActionHandler's default case (a function
 * reference (View, ViewBinder, String) -> Unit) hands it to IconAssistantHost.showIconAssistant.
 * Nothing in the tree builds that case, so no member is read yet.
 */
public interface ViewBinder {
}
