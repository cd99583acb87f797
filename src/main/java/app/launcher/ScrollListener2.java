/*
 * Scroll listener base whose two callbacks do nothing, so subclasses override only the events they
 * need.
 */
package app.launcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListener2 extends RecyclerView.OnScrollListener {

	public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
	}

	public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
	}
}
