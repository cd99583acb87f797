package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayDeque;

/**
 * The settings list's adapter as a row tap sees it (MultiActionClickListener 2; the preference
 * library's adapter with its stack of open screens). A tapped sub-screen row opens through state,
 * the launcher's own navigation over its settings tree, when there is one; otherwise the screen is
 * pushed on stack, shown by this adapter (getState(), the top screen, gets it as its listModel).
 */
public abstract class NavigatorHost extends RecyclerView.Adapter<PrefViewHolder> {
    /** The launcher's navigation over its settings tree; null when screens are stacked here. */
    public NavigatorState state;
    public final ArrayDeque<PrefScreenResult> stack = new ArrayDeque<>();

    /** The screen shown now: the top of the stack (null before the first is pushed). */
    public final PrefScreenResult getState() {
        return stack.peek();
    }
}
