package app.launcher;

import androidx.lifecycle.MutableLiveData;

/**
 * The icon editor's selection (IconEditor.selection, built by AppBootstrap with mode NONE and no
 * item): its mode and the selected item ids, published to observers by refresh(). As a
 * SelectionState, selecting a key makes that row the selected one.
 */
public final class EditorSelection implements SelectionState {
    public final Object settings;
    public SelectionMode mode;
    public int[] selectedItems;
    public final int flags;
    public ItemKey selectedKey;
    /** The selected item ids as last published. */
    public final MutableLiveData<int[]> selection = new MutableLiveData<>();

    public EditorSelection(Object settings, SelectionMode mode, int[] selectedItems, int flags) {
        this.settings = settings;
        this.mode = mode;
        this.selectedItems = selectedItems;
        this.flags = flags;
    }

    /** Publishes the current selection. */
    public void refresh() {
        selection.postValue(selectedItems);
    }

    @Override
    public void select(ItemKey key) {
        this.selectedKey = key;
        refresh();
    }
}
