package app.launcher;

/**
 * Where a tap leaves the launcher for (AppointmentItem: a notification's app, its AppDetailsTarget);
 * the dialog navigator is told before the app opens (Navigator.navigate).
 */
public interface Navigable {
}
