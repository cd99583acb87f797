/*
 * Matches two lists by delegating to host.compareRange with the stored start and a step of 1. It
 * returns false without comparing only when the host has a fragment, start is negative and that
 * fragment's adapter accepts range (-1, 0).
 */
package app.launcher;

import java.util.ArrayList;

public final class ListComparator implements app.launcher.ItemMatcher {
	public final app.launcher.ListHost host;
	public final int start;
	public final int step = 1;

	public ListComparator(app.launcher.ListHost listHost, int i) {
		this.host = listHost;
		this.start = i;
	}

	@Override
	public final boolean matches(ArrayList arrayList, ArrayList arrayList2) {
		app.launcher.OperationFragment fragment = this.host.fragment;
		// For a negative start the fragment's own stack is tried first.
		if (fragment == null || this.start >= 0 || !fragment.getAdapter().isValidRange(-1, 0)) {
			return this.host.compareRange(arrayList, arrayList2, this.start, this.step);
		}
		return false;
	}
}
