package app.launcher;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** The voting results' icon grid (DialogActionContinuation case 2). */
public final class VoteIconGrid {
    private VoteIconGrid() {
    }

    /**
     * Adds a grid of columns icons whose items the adapter loads (a suspend step run in the sheet's
     * scope once the content is shown).
     */
    public static void register(DialogBuilder dialog, IconListAdapter adapter, int columns) {
        dialog.setContentView(R.layout.dialog_sheet_recycler_view, (Function3<Object, Object, Object, Object>) (sheet, view, continuation) -> {
            ViewGroup frame = (ViewGroup) view;
            RecyclerView grid = new RecyclerView(frame.getContext());
            grid.setLayoutManager(new GridLayoutManager(frame.getContext(), Math.max(1, columns)));
            grid.setAdapter(adapter);
            frame.addView(grid, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return adapter.loadItems(frame.getContext(), (Continuation) continuation);
        });
    }
}
