/*
 * A ProgressPage subclass that adds nothing beyond passing its LayoutHost up.
 */
package app.launcher;

public final class LicensesAdapter extends ProgressPage {
	public LicensesAdapter(LayoutHost layoutHost) {
		super(layoutHost);
	}
}
