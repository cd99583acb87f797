/*
 * Stateless singleton implementing kotlinx NotCompleted, shared through INSTANCE and printed as
 * "Active".
 */
package app.launcher;

public final class ActiveState implements kotlinx.coroutines.NotCompleted {
	public static final app.launcher.ActiveState INSTANCE = new app.launcher.ActiveState();

	@Override
	public final String toString() {
		return "Active";
	}
}
